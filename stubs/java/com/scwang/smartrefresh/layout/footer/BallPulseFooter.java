/*
 * Stand-in for SmartRefreshLayout 1.x's BallPulseFooter (com.scwang.smartrefresh.layout.footer): a spinning
 * progress view that the layout shows below its content while more is loading.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends ProgressBar {

    public BallPulseFooter(Context context) {
        super(context);
    }

    /**
     * The stand-in shows its footer one way, whatever the style.
     */
    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        return this;
    }
}
