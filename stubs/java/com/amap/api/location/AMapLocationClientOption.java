// Stand-in for AMap's location SDK (com.amap.api.location), a device position service: a plain stand-in written
// from the app's calls only (see AMapLocationClient). What a location request asks for; the client reads whether an
// address is needed. Purpose, mode, Wi-Fi scans and "latest fix" are hints the device's own providers take care of.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationPurpose { Transport }

    public enum AMapLocationMode { Hight_Accuracy }

    private boolean mNeedAddress = true;

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return mNeedAddress;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        return this;
    }
}
