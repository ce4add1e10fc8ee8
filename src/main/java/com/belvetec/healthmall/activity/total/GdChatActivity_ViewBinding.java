/*
 * Connects GdChatActivity's choose_yg, yg_t and hint_t fields to views found by id and routes
 * clicks on choose_yg to the activity's onClick. unbind clears the fields and removes that
 * listener.
 */
package com.belvetec.healthmall.activity.total;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public final class GdChatActivity_ViewBinding implements Unbinder {
    private GdChatActivity target;

    /**
     * Kept so that unbind can detach the click listener; the choose_yg field is nulled separately.
     */
    private View chooseYgView;

    @UiThread
    public GdChatActivity_ViewBinding(GdChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GdChatActivity_ViewBinding(final GdChatActivity target, View source) {
        this.target = target;

        // One lookup serves both the field and the click handler; a missing view throws with a
        // message naming both.
        View view = Utils.findRequiredView(source, R.id.choose_yg, "field 'choose_yg' and method 'onClick'");
        target.choose_yg = Utils.castView(view, R.id.choose_yg, "field 'choose_yg'", RelativeLayout.class);
        chooseYgView = view;
        // The debouncing listener drops extra clicks that arrive before the first has been
        // handled, so a quick double tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.yg_t = Utils.findRequiredViewAsType(source, R.id.yg_t, "field 'yg_t'", TextView.class);
        target.hint_t = Utils.findRequiredViewAsType(source, R.id.hint_t, "field 'hint_t'", TextView.class);

    }

    @Override
    public void unbind() {
        GdChatActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.choose_yg = null;
        target.yg_t = null;
        target.hint_t = null;

        chooseYgView.setOnClickListener(null);
        chooseYgView = null;

    }
}
