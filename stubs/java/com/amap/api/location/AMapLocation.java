// Stand-in for AMap's location SDK (com.amap.api.location), a device position service: a plain stand-in written
// from the app's calls only (see AMapLocationClient). A position (latitude, longitude, ... of the device's fix) with
// the address fields the device's Geocoder found for it ("" where it found none), or an error code and text.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** No provider could give a position. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    /** The app may not read the position. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int mErrorCode = LOCATION_SUCCESS;
    private String mErrorInfo = "success";
    private String mDistrict = "";
    private String mStreet = "";
    private String mStreetNum = "";
    private String mAoiName = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        mErrorCode = errorCode;
        mErrorInfo = errorInfo;
    }

    void setAddress(Address address) {
        mDistrict = orEmpty(address.getSubLocality());
        mStreet = orEmpty(address.getThoroughfare());
        mStreetNum = orEmpty(address.getSubThoroughfare());
        mAoiName = orEmpty(address.getPremises());
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getStreetNum() {
        return mStreetNum;
    }

    public String getAoiName() {
        return mAoiName;
    }
}
