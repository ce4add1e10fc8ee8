/*
 * Butter Knife binding that fills CheckinHistoryActivity's refresh layout and list fields from the
 * view tree and clears them again on unbind.
 */
package com.belvetec.healthmall.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvetec.healthmall.R;

public final class CheckinHistoryActivity_ViewBinding implements Unbinder {
    private CheckinHistoryActivity target;

    @UiThread
    public CheckinHistoryActivity_ViewBinding(CheckinHistoryActivity target) {
        // This form searches the window's decor view, so it only finds the views after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckinHistoryActivity_ViewBinding(CheckinHistoryActivity target, View source) {
        this.target = target;

        // A lookup throws if the id is missing or the view has another type, so construction never
        // leaves either field null.
        target.followRefresh = Utils.findRequiredViewAsType(source, R.id.follow_refresh, "field 'followRefresh'", SmartRefreshLayout.class);
        target.followRv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'followRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CheckinHistoryActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.followRefresh = null;
        target.followRv = null;
    }
}
