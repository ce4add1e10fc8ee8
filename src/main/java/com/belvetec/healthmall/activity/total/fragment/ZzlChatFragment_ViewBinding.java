/*
 * Connects ZzlChatFragment to its inflated layout by writing choose_gd, yg_t and type_t and
 * sending choose_gd clicks to the fragment's onClick. unbind reverses all of this and may run only
 * once.
 */
package com.belvetec.healthmall.activity.total.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public class ZzlChatFragment_ViewBinding implements Unbinder {
  private ZzlChatFragment target;

  private View chooseGdView;

  @UiThread
  public ZzlChatFragment_ViewBinding(final ZzlChatFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes this throw, and the message names the field and method that needed the
    // view.
    view = Utils.findRequiredView(source, R.id.choose_gd, "field 'choose_gd' and method 'onClick'");
    target.choose_gd = Utils.castView(view, R.id.choose_gd, "field 'choose_gd'", RelativeLayout.class);
    chooseGdView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.yg_t = Utils.findRequiredViewAsType(source, R.id.yg_t, "field 'yg_t'", TextView.class);
    target.type_t = Utils.findRequiredViewAsType(source, R.id.type_t, "field 'type_t'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZzlChatFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choose_gd = null;
    target.yg_t = null;
    target.type_t = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    chooseGdView.setOnClickListener(null);
    chooseGdView = null;
  }
}
