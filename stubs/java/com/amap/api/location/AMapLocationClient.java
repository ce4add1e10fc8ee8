// Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationClient), a device position service: a plain
// stand-in written from the app's calls only. AMap's own SDK needs AMap's servers and a key for positions and
// addresses, so this one hands on to the device: each startLocation() takes one fix from
// android.location.LocationManager (the newest last-known one, else the next one an enabled provider reports) and,
// when the option asks for an address, looks the fix up with android.location.Geocoder on a worker thread. The
// listener hears the result on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {

    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private LocationListener mPendingRequest;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        stopRequest();
        try {
            Location newest = null;
            for (String provider : mLocationManager.getProviders(true)) {
                Location fix = mLocationManager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            }
            if (newest != null) {
                onFix(newest);
            } else {
                requestFix();
            }
        } catch (SecurityException e) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, e.getMessage()));
        }
    }

    private void requestFix() {
        List<String> providers = mLocationManager.getProviders(true);
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (providers.isEmpty()) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location provider is enabled"));
            return;
        }
        mPendingRequest = new LocationListener() {
            @Override
            public void onLocationChanged(Location fix) {
                stopRequest();
                onFix(fix);
            }
        };
        for (String provider : providers) {
            mLocationManager.requestLocationUpdates(provider, 0L, 0f, mPendingRequest, Looper.getMainLooper());
        }
    }

    private void onFix(Location fix) {
        final AMapLocation location = new AMapLocation(fix);
        if (!mOption.isNeedAddress()) {
            deliver(location);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> addresses = new Geocoder(mContext).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        location.setAddress(addresses.get(0));
                    }
                } catch (IOException e) {
                    // the position stands without an address
                }
                deliver(location);
            }
        }).start();
    }

    private void deliver(final AMapLocation location) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onLocationChanged(location);
                }
            }
        });
    }

    private void stopRequest() {
        if (mPendingRequest != null) {
            mLocationManager.removeUpdates(mPendingRequest);
            mPendingRequest = null;
        }
    }

    /** Stops a pending request; nothing more reaches the listener. */
    public void onDestroy() {
        stopRequest();
        mListener = null;
    }
}
