/*
 * Looks up AuntComplaintActivity's refresh layout and recycler view by id, assigns them to its
 * fields, and sets them back to null on unbind.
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

public class AuntComplaintActivity_ViewBinding implements Unbinder {

    private AuntComplaintActivity target;

    @UiThread
    public AuntComplaintActivity_ViewBinding(AuntComplaintActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuntComplaintActivity_ViewBinding(AuntComplaintActivity target, View source) {
        this.target = target;

        // Uses the same view ids as AuntCareActivity's binding. A missing id or wrong view type
        // raises an error naming the field given in the string.
        target.item_smart_refresh = Utils.findRequiredViewAsType(source, R.id.item_smart_refresh, "field 'item_smart_refresh'", SmartRefreshLayout.class);
        target.aunt_complaint_recycler = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'aunt_complaint_recycler'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AuntComplaintActivity target = this.target;
        // Throws on a repeated unbind, because target is cleared on the first call before the
        // fields are set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_smart_refresh = null;
        target.aunt_complaint_recycler = null;

    }
}
