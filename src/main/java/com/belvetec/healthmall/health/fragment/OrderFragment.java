package com.belvetec.healthmall.health.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belvetec.healthmall.health.event.MsgEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// One tab of OrderListActivity: the user's orders of one status ("" for all).
public class OrderFragment extends Fragment {

    public static Fragment newInstance(String status) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleData(MsgEvent event) {
    }
}
