package com.belvetec.healthmall.common;

import com.hjq.base.BaseLazyFragment;

/**
 * Base of the main tabs' fragments.
 */
public abstract class MyLazyFragment<A extends MyActivity> extends BaseLazyFragment<A> {

    /**
     * Whether the page draws under the status bar (沉浸式状态栏); the tabs that do pad their header
     * themselves.
     */
    public boolean isStatusBarEnabled() {
        return false;
    }
}
