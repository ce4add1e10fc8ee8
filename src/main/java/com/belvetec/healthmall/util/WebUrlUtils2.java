package com.belvetec.healthmall.util;

/**
 * Addresses on the health server, used through MyOkHttpLoginUtils: WebUrlUtils.BASE + the constant's name.
 */
public class WebUrlUtils2 {

    public static final String getAppVersion = WebUrlUtils.BASE + "getAppVersion";
    public static final String memberorder = WebUrlUtils.BASE + "memberorder";
    public static final String memberorder_view = WebUrlUtils.BASE + "memberorder_view";
    public static final String ordercancel = WebUrlUtils.BASE + "ordercancel";
    public static final String profile = WebUrlUtils.BASE + "profile";
    public static final String viewUserOrder = WebUrlUtils.BASE + "viewUserOrder";

    // Image paths in the health server's replies are relative to its root
    public static final String server_img_url = WebUrlUtils.BASE;
}
