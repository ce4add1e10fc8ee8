package com.belvetec.healthmall.health.activity.dynamic;

import androidx.appcompat.app.AppCompatActivity;

import com.belvetec.healthmall.health.event.MsgEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Named by MeFragment and MyEventBusIndex only; this screen has no content in this app.
public class MyDynamicActivity extends AppCompatActivity {

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleData(MsgEvent event) {
    }
}
