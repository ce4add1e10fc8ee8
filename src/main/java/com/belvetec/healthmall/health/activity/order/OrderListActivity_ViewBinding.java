/*
 * Connects OrderListActivity's fields to views found by id under a root view, and sends clicks on
 * the back view to the activity's onClick; unbind undoes both. Every lookup is required, so a
 * missing id throws, with the quoted field name in the message. unbind works once, and a second
 * call throws IllegalStateException.
 */
package com.belvetec.healthmall.health.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds OrderListActivity's views and its back click.
 */
public final class OrderListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private OrderListActivity target;

    /**
     * Kept apart from target.back so unbind can still remove the listener after that field has
     * been cleared.
     */
    private View backClickView;

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.search_editText = Utils.findRequiredViewAsType(source, R.id.search_editText, "field 'search_editText'", EditText.class);
        target.s_icon_close_search = Utils.findRequiredViewAsType(source, R.id.s_icon_close_search, "field 's_icon_close_search'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        // The view is fetched once as a plain View, so the same instance serves both as the cast
        // field and as the click source.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backClickView = view;
        // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks before doClick
        // forwards the view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target has been nulled.
        OrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.search_editText = null;
        target.s_icon_close_search = null;
        target.magicIndicator = null;
        target.back = null;

        // Removing the listener breaks the link from the view back to the activity through the
        // anonymous class.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
