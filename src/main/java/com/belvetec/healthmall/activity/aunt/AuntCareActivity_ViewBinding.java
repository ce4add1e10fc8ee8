/*
 * Binds AuntCareActivity's refresh layout and recycler view fields to views found by id under a
 * root view, and clears them again in unbind.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvetec.healthmall.R;

public class AuntCareActivity_ViewBinding implements Unbinder {

    private AuntCareActivity target;

    @UiThread
    public AuntCareActivity_ViewBinding(AuntCareActivity target) {
        // Uses the window's decor view as the root, so both ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuntCareActivity_ViewBinding(AuntCareActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised if the id is missing or the
        // view has another type.
        target.item_smart_refresh = Utils.findRequiredViewAsType(source, R.id.item_smart_refresh, "field 'item_smart_refresh'", SmartRefreshLayout.class);
        target.aunt_care_recycler = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'aunt_care_recycler'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AuntCareActivity target = this.target;
        // A second unbind fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_smart_refresh = null;
        target.aunt_care_recycler = null;
    }
}
