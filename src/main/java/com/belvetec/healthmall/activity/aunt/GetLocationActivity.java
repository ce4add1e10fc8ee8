/*
 * Sets up a screen whose only working step is in initView, which reads sign from the launching
 * intent. It declares location client fields and implements the permission and location callbacks,
 * whose bodies are empty here.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.OnPermission;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyActivity;

import java.util.List;

public class GetLocationActivity extends MyActivity implements OnPermission, AMapLocationListener {

    AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    AMapLocationClientOption mLocationOption;

    /**
     * page, size and sign start at 1, 10 and 1.
     */
    private int page = 1;
    private int size = 10;
    private int sign = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_location;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = this.getIntent();
        if(intent!=null){
            // A missing sign extra gives the default 1, the same as the field's starting value, so
            // sign is 1 either way.
            sign = intent.getIntExtra("sign",1);
        }

    }

    @Override
    public void noPermission(List<String> permissions, boolean never) {
    }

    @Override
    public void hasPermission(List<String> permissions, boolean all) {
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
    }
}
