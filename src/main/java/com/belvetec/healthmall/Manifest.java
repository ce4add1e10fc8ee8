/*
 * Holds the app's custom JPush message permission name as a compile-time string constant.
 */
package com.belvetec.healthmall;

/**
 *  编译apk后生成的文件
 */
public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.belvetec.healthmall.permission.JPUSH_MESSAGE";
    }
}
