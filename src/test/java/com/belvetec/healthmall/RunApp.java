package com.belvetec.healthmall;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Starts the app's launcher activity outside the test run: `mvn -q test-compile exec:exec@run-app` (see README). */
public final class RunApp {

    private RunApp() {
    }

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
