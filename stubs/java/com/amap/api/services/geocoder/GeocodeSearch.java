// Stand-in for AMap's search SDK (com.amap.api.services.geocoder.GeocodeSearch): AMap's geocoder answers from
// AMap's servers with a key, which can't be had here, so this one hands the reverse geocode on to the device's
// android.location.Geocoder on a worker thread; the listener hears the result on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    /** the code of a reverse geocode that found no address */
    private static final int CODE_NO_ADDRESS = 1800;

    private final Geocoder geocoder;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        geocoder = new Geocoder(context);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String found = null;
                try {
                    List<Address> addresses = geocoder.getFromLocation(query.point.getLatitude(), query.point.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                        found = addresses.get(0).getAddressLine(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(found));
                final int code = found == null ? CODE_NO_ADDRESS : AMapException.CODE_AMAP_SUCCESS;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRegeocodeSearched(result, code);
                    }
                });
            }
        }).start();
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
