package com.belvetec.healthmall.common;

import android.app.Application;
import android.content.Context;

import com.belvetec.healthmall.MyEventBusIndex;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.helper.ActivityStackManager;
import com.belvetec.healthmall.ui.dialog.AddressDialog;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.MainTabUtils;
import com.belvetec.healthmall.util.MyOkHttpLoginUtils;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.json.JSONArray;

/**
 * Sets up what no screen does: stored user values, the HTTP client, the static option lists, the
 * EventBus index and the list of open activities.
 */
public class MyApplication extends Application {

    public static final int REQUEST_SELECT_IMAGES_CODE = 0x01;

    /** Glide options for pictures from the server */
    public static RequestOptions options;

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        SharedPreUtils.init(this);
        options = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
        // Both go through the one static client, so the one run last is in force.
        MyOkHttpLoginUtils.initUtils(this);
        MyOkHttpUtils.initUtils(this);
        MainTabUtils.initData();
        DataUtils.initData();
        // 籍贯要求 lists the provinces the address picker knows
        DataUtils.initProvince(new JSONArray(AddressDialog.getProvinces(this)));
        try {
            EventBus.builder().addIndex(new MyEventBusIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // already installed: a second Application in the same process (as under Robolectric) keeps it
        }
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
    }

    public static RequestOptions getOptions() {
        return options;
    }

    public static Context getmContext() {
        return mContext;
    }
}
