package com.belvetec.healthmall.activity.total.fragment;

import android.os.Bundle;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyActivity;
import com.hjq.base.BaseLazyFragment;

//自定义统计: one kind's monthly chart (type "1" orders, "2" aunts, "3" employers)
public final class GdChatFragment extends BaseLazyFragment<MyActivity> {

    public static GdChatFragment newInstance(String type) {
        GdChatFragment fragment = new GdChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_gd_chat;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
