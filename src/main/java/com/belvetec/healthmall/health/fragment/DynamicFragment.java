package com.belvetec.healthmall.health.fragment;

import androidx.fragment.app.Fragment;

import com.belvetec.healthmall.health.event.MsgEvent;
import com.belvetec.healthmall.health.event.VideoRPEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Named by MyEventBusIndex only; this page has no content in this app.
public class DynamicFragment extends Fragment {

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleData(MsgEvent event) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleData(VideoRPEvent event) {
    }
}
