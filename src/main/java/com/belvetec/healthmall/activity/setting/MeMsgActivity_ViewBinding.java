/*
 * Connects MeMsgActivity's annotated fields to views in a layout and routes clicks on date_e, nan,
 * nv, head_img and save to its onClick. The one-argument constructor looks up views under the
 * activity window's decor view, while the two-argument one works on any root view. Each required
 * view is found by id and cast to the field's type, and binding fails if the view is absent or of
 * another type. unbind reverses every field assignment and listener, and it may run only once.
 */
package com.belvetec.healthmall.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.view.CircleImageView;

public final class MeMsgActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which marks the binding as cleared.
     */
    private MeMsgActivity target;

    /**
     * The five clickable views are kept so that unbind can detach their listeners after clearing
     * the activity's fields.
     */
    private View dateEView;
    private View nanView;
    private View nvView;
    private View headImgView;
    private View saveView;

    @UiThread
    public MeMsgActivity_ViewBinding(MeMsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeMsgActivity_ViewBinding(final MeMsgActivity target, View source) {
        this.target = target;

        View view;
        // The message string names both the field and the method, for use in the error when the id
        // is missing or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.date_e, "field 'date_e' and method 'onClick'");
        target.date_e = Utils.castView(view, R.id.date_e, "field 'date_e'", EditText.class);
        dateEView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before passing a click on to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // name_e and phone_e get no click listener, so only date_e, nan, nv, head_img and save
        // reach onClick.
        target.name_e = Utils.findRequiredViewAsType(source, R.id.name_e, "field 'name_e'", EditText.class);
        target.phone_e = Utils.findRequiredViewAsType(source, R.id.phone_e, "field 'phone_e'", EditText.class);
        view = Utils.findRequiredView(source, R.id.nan, "field 'nan' and method 'onClick'");
        target.nan = Utils.castView(view, R.id.nan, "field 'nan'", RelativeLayout.class);
        nanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.icon_nan = Utils.findRequiredViewAsType(source, R.id.icon_nan, "field 'icon_nan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.nv, "field 'nv' and method 'onClick'");
        target.nv = Utils.castView(view, R.id.nv, "field 'nv'", RelativeLayout.class);
        nvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.icon_nv = Utils.findRequiredViewAsType(source, R.id.icon_nv, "field 'icon_nv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.head_img, "field 'head_img' and method 'onClick'");
        target.head_img = Utils.castView(view, R.id.head_img, "field 'head_img'", CircleImageView.class);
        headImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeMsgActivity target = this.target;
        // A second call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.date_e = null;
        target.name_e = null;
        target.phone_e = null;
        target.nan = null;
        target.icon_nan = null;
        target.nv = null;
        target.icon_nv = null;
        target.head_img = null;
        target.save = null;

        // The listeners are removed so that these views no longer hold listeners that reference
        // the activity.
        dateEView.setOnClickListener(null);
        dateEView = null;
        nanView.setOnClickListener(null);
        nanView = null;
        nvView.setOnClickListener(null);
        nvView = null;
        headImgView.setOnClickListener(null);
        headImgView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
