/*
 * Connects AyChatActivity's yg_t and yg_i fields to views found by id, and unbind clears them.
 */
package com.belvetec.healthmall.activity.total;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public final class AyChatActivity_ViewBinding implements Unbinder {
    private AyChatActivity target;

    @UiThread
    public AyChatActivity_ViewBinding(AyChatActivity target) {
        // Uses the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AyChatActivity_ViewBinding(AyChatActivity target, View source) {
        this.target = target;



        // Throws if either view is missing or is not of the expected type.
        target.yg_t = Utils.findRequiredViewAsType(source, R.id.yg_t, "field 'yg_t'", TextView.class);
        target.yg_i = Utils.findRequiredViewAsType(source, R.id.yg_i, "field 'yg_i'", ImageView.class);

    }

    @Override
    public void unbind() {
        AyChatActivity target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yg_t = null;
        target.yg_i = null;


    }
}
