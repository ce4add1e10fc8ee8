package com.belvetec.healthmall.other;

/**
 * Build settings.
 */
public final class AppConfig {

    /** The build's version name: the pom's version (Gradle's BuildConfig.VERSION_NAME on Android) */
    private static final String VERSION_NAME = "1.0";

    public static String getVersionName() {
        return VERSION_NAME;
    }
}
