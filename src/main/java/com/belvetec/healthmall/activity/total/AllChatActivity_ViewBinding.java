/*
 * Connects AllChatActivity's main_tab and main_viewpager fields to views found by id, and unbind
 * clears them again.
 */
package com.belvetec.healthmall.activity.total;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.viewpager.MyViewPager;

public final class AllChatActivity_ViewBinding implements Unbinder {
    private AllChatActivity target;

    @UiThread
    public AllChatActivity_ViewBinding(AllChatActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllChatActivity_ViewBinding(AllChatActivity target, View source) {
        this.target = target;

        // A view that is missing or of another type makes this throw, with the field name in the
        // message.
        target.main_tab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'main_tab'", TabLayout.class);
        target.main_viewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'main_viewpager'", MyViewPager.class);
    }

    @Override
    public void unbind() {
        AllChatActivity target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.main_tab = null;
        target.main_viewpager = null;
    }
}
