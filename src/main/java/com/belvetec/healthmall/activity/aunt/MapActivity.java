/*
 * Gets one location fix from the AMap location client and returns its coordinates and an address
 * to the calling activity. initData starts the client, and onLocationChanged receives the fix. On
 * success it stores the coordinates and a fallback address, then starts an asynchronous reverse
 * geocode. onRegeocodeSearched puts lng, lat and the chosen address into the result and finishes.
 * A failed fix shows the error text and finishes without calling setResult, so the caller gets
 * Android's default cancelled result.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hjq.permissions.OnPermission;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyActivity;

import java.util.List;

public class MapActivity extends MyActivity implements OnPermission, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Written in onLocationChanged and read in onRegeocodeSearched, which only runs after that
     * write because the geocode query is started from it.
     */
    double lat;
    double lng;
    @BindView(R.id.my_map_img)
    ImageView my_map_img;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    GeocodeSearch geocoderSearch;
    /**
     * The address that came with the fix, for when AMap's reverse geocode does not answer.
     */
    String fixAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        // Asks for address details with the fix; without this, the district, street and area
        // fields that build fixAddress would not be filled.
        mLocationOption.setNeedAddress(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.setLocationListener(this);
        mlocationClient.startLocation();
    }

    @Override
    public void hasPermission(List<String> permissions, boolean all) {

    }

    @Override
    public void noPermission(List<String> permissions, boolean never) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Any error code ends the screen here, before the fields are written or a geocode is
        // started.
        if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            toast(aMapLocation.getErrorInfo());
            finish();
            return;
        }
        lat = aMapLocation.getLatitude();
        lng = aMapLocation.getLongitude();
        fixAddress = aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum() + aMapLocation.getAoiName();
        // The search is created per fix, and this activity is registered as its listener so
        // onRegeocodeSearched receives the answer.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Queries the stored coordinates with a search radius of 200, in AMap's own coordinate
        // type.
        geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(lat, lng), 200, GeocodeSearch.AMAP));
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // Uses the geocoder's formatted address only when the result code is the AMap success
        // code; any other code falls back to the address built from the fix.
        String address = resultCode == AMapException.CODE_AMAP_SUCCESS ? regeocodeResult.getRegeocodeAddress().getFormatAddress() : fixAddress;
        // The caller reads "lng" and "lat" as doubles and "address" as a String.
        setResult(RESULT_OK, new Intent().putExtra("lng", lng).putExtra("lat", lat).putExtra("address", address));
        finish();
    }
}
