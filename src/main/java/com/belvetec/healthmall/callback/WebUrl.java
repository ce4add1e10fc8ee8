package com.belvetec.healthmall.callback;

import com.belvetec.healthmall.util.WebUrlUtils;

/**
 * Server address of the document search, on the same server as WebUrlUtils.
 */
public class WebUrl {

    public static final String SEARCHUSERINFO = WebUrlUtils.BASE + "SEARCHUSERINFO";
}
