/*
 * Binds MeFragment to its inflated view. The constructor looks up each required view by id and
 * stores it in the fragment's field, then gives every id in CLICK_IDS a debouncing listener that
 * forwards to MeFragment.onClick. unbind reverses both steps, nulling the fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.belvetec.healthmall.health.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds MeFragment's views, and its 24 click ids to onClick.
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Every id here must exist in source, since findRequiredView throws when one is missing.
     * headImg and shenqing are also bound as fields, so those two views get both a field and a
     * click listener.
     */
    private static final int[] CLICK_IDS = {R.id.setting, R.id.headImg, R.id.baoming, R.id.activity_r, R.id.money,
            R.id.yuyue, R.id.shenqing, R.id.renwu, R.id.shop_yuyue, R.id.shopedit, R.id.order, R.id.addr,
            R.id.collect, R.id.jfshop, R.id.scan, R.id.yue_, R.id.jifen_, R.id.team, R.id.service, R.id.message,
            R.id.invite, R.id.ex_r, R.id.qiandao, R.id.dongtai};

    /**
     * The constructor sets this and unbind clears it; null marks a binding that has already been
     * undone.
     */
    private MeFragment target;

    /**
     * Keeps each view that got a listener, so unbind can detach them without looking them up
     * again.
     */
    private final List<View> clickViews = new ArrayList<>();

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // names the field in its message.
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", CircleImageView.class);
        target.hhr = Utils.findRequiredViewAsType(source, R.id.hhr, "field 'hhr'", ImageView.class);
        target.shenqing = Utils.findRequiredViewAsType(source, R.id.shenqing, "field 'shenqing'", LinearLayout.class);
        target.shenqing_v = Utils.findRequiredView(source, R.id.shenqing_v, "field 'shenqing_v'");
        target.shenqing_t = Utils.findRequiredViewAsType(source, R.id.shenqing_t, "field 'shenqing_t'", TextView.class);
        target.shop_r = Utils.findRequiredViewAsType(source, R.id.shop_r, "field 'shop_r'", RelativeLayout.class);
        target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
        target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
        target.yongjin = Utils.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", TextView.class);
        for (int id : CLICK_IDS) {
            View view = Utils.findRequiredView(source, id, "method 'onClick'");
            clickViews.add(view);
            // Clicks go through DebouncingOnClickListener, which drops clicks that repeat in quick
            // succession before doClick forwards the click to the fragment.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        MeFragment target = this.target;
        // A second unbind throws instead of passing silently, because target is already null by
        // then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first; the local copy still serves the resets below.
        this.target = null;

        target.username = null;
        target.name = null;
        target.headImg = null;
        target.hhr = null;
        target.shenqing = null;
        target.shenqing_v = null;
        target.shenqing_t = null;
        target.shop_r = null;
        target.yue = null;
        target.jifen = null;
        target.yongjin = null;

        // Removing the listeners drops their reference to target, so the views no longer hold the
        // fragment after unbind.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Clearing the list also releases the views themselves.
        clickViews.clear();
    }
}
