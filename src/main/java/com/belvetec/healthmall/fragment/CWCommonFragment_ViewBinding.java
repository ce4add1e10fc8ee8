/*
 * Lets Butter Knife fill and clear the RecyclerView field of CWCommonFragment. The constructor
 * looks the view up by id in the given root. unbind nulls the field and drops the target, so a
 * second call is rejected.
 */
package com.belvetec.healthmall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public class CWCommonFragment_ViewBinding implements Unbinder {
    private CWCommonFragment target;

    @UiThread
    public CWCommonFragment_ViewBinding(CWCommonFragment target, View source) {
        this.target = target;

        // Throws when the root has no view with this id or that view is not a RecyclerView, and
        // the message names the field.
        target.check_work_all_recycler = Utils.findRequiredViewAsType(source, R.id.check_work_all_recycler, "field 'check_work_all_recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CWCommonFragment target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.check_work_all_recycler = null;
    }
}
