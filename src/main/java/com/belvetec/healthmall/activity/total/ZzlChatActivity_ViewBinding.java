/*
 * The two-argument constructor finds the required views in source, stores them on the target
 * activity, and routes choose_gd's clicks to target.onClick through a debouncing listener. The
 * one-argument form uses the activity's decor view as the source. unbind clears those fields and
 * the listener, and throws if it is called a second time.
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

/**
 * Binds ZzlChatActivity's views and its choose_gd click.
 */
public final class ZzlChatActivity_ViewBinding implements Unbinder {
    private ZzlChatActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View chooseGdClickView;

    @UiThread
    public ZzlChatActivity_ViewBinding(ZzlChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZzlChatActivity_ViewBinding(final ZzlChatActivity target, View source) {
        this.target = target;

        View view;
        // Fails when choose_gd is absent from source; the description string names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.choose_gd, "field 'choose_gd' and method 'onClick'");
        target.choose_gd = Utils.castView(view, R.id.choose_gd, "field 'choose_gd'", RelativeLayout.class);
        chooseGdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.type_t = Utils.findRequiredViewAsType(source, R.id.type_t, "field 'type_t'", TextView.class);
        target.yg_t = Utils.findRequiredViewAsType(source, R.id.yg_t, "field 'yg_t'", TextView.class);
    }

    @Override
    public void unbind() {
        ZzlChatActivity target = this.target;
        // target is nulled right after this check, so a second unbind always fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.choose_gd = null;
        target.type_t = null;
        target.yg_t = null;

        chooseGdClickView.setOnClickListener(null);
        chooseGdClickView = null;
    }
}
