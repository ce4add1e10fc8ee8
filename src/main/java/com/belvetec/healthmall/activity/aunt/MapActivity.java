package com.belvetec.healthmall.activity.aunt;

import android.widget.ImageView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hjq.permissions.OnPermission;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyActivity;

import java.util.List;

/**
 * Screen for R.layout.activity_map. It is registered as the receiver for permission results, AMap
 * location updates and geocode / reverse-geocode results, so those callbacks below are where such
 * data arrives.
 */
public class MapActivity extends MyActivity implements OnPermission, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Coordinate pair held by this screen, as doubles.
     */
    double lat;
    double lng;
    @BindView(R.id.my_map_img)
    ImageView my_map_img;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    GeocodeSearch geocoderSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void hasPermission(List<String> permissions, boolean all) {

    }

    @Override
    public void noPermission(List<String> permissions, boolean never) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
}
