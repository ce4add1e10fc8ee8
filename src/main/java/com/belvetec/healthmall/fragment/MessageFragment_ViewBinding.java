/*
 * Connects a MessageFragment to the views of its layout. The five category rows are looked up,
 * cast to LinearLayout, stored on the fragment and given click listeners that call its onClick.
 * The fifteen title, badge and count views are looked up already typed and stored as plain fields.
 * unbind reverses all of this once, clearing every field and detaching the five listeners, and
 * refuses to run a second time.
 */
package com.belvetec.healthmall.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. It is null after unbind, which makes a second unbind call throw.
   */
  private MessageFragment target;

  /**
   * Row views that carry listeners, kept so unbind can detach them, with one field per clickable
   * row.
   */
  private View spListenedView;

  private View ggListenedView;

  private View dbListenedView;

  private View srListenedView;

  private View xtListenedView;

  /**
   * Runs on the UI thread. Every lookup is required, so a layout missing any of these ids makes
   * construction throw with the quoted field description in the message. The rows are bound before
   * the other views, but the order has no effect on the result.
   */
  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sp, "field 'sp' and method 'onClick'");
    target.sp = Utils.castView(view, R.id.sp, "field 'sp'", LinearLayout.class);
    spListenedView = view;
    // Debounced, so a quick double tap does not reach onClick twice. All five rows forward to the
    // same onClick, which picks its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gg, "field 'gg' and method 'onClick'");
    target.gg = Utils.castView(view, R.id.gg, "field 'gg'", LinearLayout.class);
    ggListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.db, "field 'db' and method 'onClick'");
    target.db = Utils.castView(view, R.id.db, "field 'db'", LinearLayout.class);
    dbListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sr, "field 'sr' and method 'onClick'");
    target.sr = Utils.castView(view, R.id.sr, "field 'sr'", LinearLayout.class);
    srListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xt, "field 'xt' and method 'onClick'");
    target.xt = Utils.castView(view, R.id.xt, "field 'xt'", LinearLayout.class);
    xtListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, badge and count views take no clicks, so they are fetched already typed and no
    // view reference is kept for them here.
    target.sp_t = Utils.findRequiredViewAsType(source, R.id.sp_t, "field 'sp_t'", TextView.class);
    target.gg_t = Utils.findRequiredViewAsType(source, R.id.gg_t, "field 'gg_t'", TextView.class);
    target.db_t = Utils.findRequiredViewAsType(source, R.id.db_t, "field 'db_t'", TextView.class);
    target.sr_t = Utils.findRequiredViewAsType(source, R.id.sr_t, "field 'sr_t'", TextView.class);
    target.xt_t = Utils.findRequiredViewAsType(source, R.id.xt_t, "field 'xt_t'", TextView.class);
    target.sp_r = Utils.findRequiredViewAsType(source, R.id.sp_r, "field 'sp_r'", RelativeLayout.class);
    target.gg_r = Utils.findRequiredViewAsType(source, R.id.gg_r, "field 'gg_r'", RelativeLayout.class);
    target.db_r = Utils.findRequiredViewAsType(source, R.id.db_r, "field 'db_r'", RelativeLayout.class);
    target.sr_r = Utils.findRequiredViewAsType(source, R.id.sr_r, "field 'sr_r'", RelativeLayout.class);
    target.xt_r = Utils.findRequiredViewAsType(source, R.id.xt_r, "field 'xt_r'", RelativeLayout.class);
    target.sp_r_t = Utils.findRequiredViewAsType(source, R.id.sp_r_t, "field 'sp_r_t'", TextView.class);
    target.gg_r_t = Utils.findRequiredViewAsType(source, R.id.gg_r_t, "field 'gg_r_t'", TextView.class);
    target.db_r_t = Utils.findRequiredViewAsType(source, R.id.db_r_t, "field 'db_r_t'", TextView.class);
    target.sr_r_t = Utils.findRequiredViewAsType(source, R.id.sr_r_t, "field 'sr_r_t'", TextView.class);
    target.xt_r_t = Utils.findRequiredViewAsType(source, R.id.xt_r_t, "field 'xt_r_t'", TextView.class);
  }

  /**
   * Fails if the bindings were already cleared. Any subclass that overrides this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these twenty fields ends the fragment's hold on the views of its layout.
    target.sp = null;
    target.gg = null;
    target.db = null;
    target.sr = null;
    target.xt = null;
    target.sp_t = null;
    target.gg_t = null;
    target.db_t = null;
    target.sr_t = null;
    target.xt_t = null;
    target.sp_r = null;
    target.gg_r = null;
    target.db_r = null;
    target.sr_r = null;
    target.xt_r = null;
    target.sp_r_t = null;
    target.gg_r_t = null;
    target.db_r_t = null;
    target.sr_r_t = null;
    target.xt_r_t = null;

    // The listeners capture the fragment, so removing them cuts the views' references to it. Each
    // field was set in the constructor, so none is null at this point.
    spListenedView.setOnClickListener(null);
    spListenedView = null;
    ggListenedView.setOnClickListener(null);
    ggListenedView = null;
    dbListenedView.setOnClickListener(null);
    dbListenedView = null;
    srListenedView.setOnClickListener(null);
    srListenedView = null;
    xtListenedView.setOnClickListener(null);
    xtListenedView = null;
  }
}
