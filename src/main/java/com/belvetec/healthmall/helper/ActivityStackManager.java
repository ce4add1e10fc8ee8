/*
 * A single shared instance tracks live activities through lifecycle callbacks. onActivityCreated
 * adds each activity and onActivityDestroyed removes it, so after registration the list holds
 * every activity created but not yet destroyed. The other callbacks do nothing.
 */
package com.belvetec.healthmall.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, in the order they were created; MyApplication registers it for the
 * activity lifecycle.
 */
public final class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    /**
     * Holds a strong reference to each activity until its onActivityDestroyed arrives.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * 销毁所有的 Activity
     */
    public void finishAllActivities() {
        // The loop runs over a copy, so removals from onActivityDestroyed cannot disturb it.
        // finish() only requests closing; each entry leaves mActivities later, when its destroy
        // callback runs.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
