/*
 * Binds the views of a CheckinFragment layout to the fragment's fields and sends clicks on five of
 * them to the fragment's single onClick handler. The constructor looks up each id in the given
 * root view, casts it to the declared widget type and assigns it to the fragment. The five
 * clickable views are also kept in fields of their own so unbind can later detach their listeners.
 * unbind may run only once: it clears every bound field on the fragment, then removes the click
 * listeners, and after that this object is spent.
 */
package com.belvetec.healthmall.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.view.CircleImageView;

public class CheckinFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private CheckinFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view. The other four ...ListenedView
   * fields do the same job for their own views.
   */
  private View historyListenedView;

  private View shangbanCardListenedView;

  private View xiabanCardListenedView;

  private View locationListenedView;

  private View location2ListenedView;

  /**
   * Must run on the UI thread. Every lookup is required, so if any id below is absent from source,
   * construction throws with the quoted field description in the message. Clickable views are
   * found untyped and then cast, because the untyped View reference is also needed to attach the
   * listener and to remember it for unbind.
   */
  @UiThread
  public CheckinFragment_ViewBinding(final CheckinFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onClick'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", RelativeLayout.class);
    historyListenedView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a rapid double tap reaches onClick once. All five click targets forward to the
    // same onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kq_head = Utils.findRequiredViewAsType(source, R.id.kq_head, "field 'kq_head'", CircleImageView.class);
    target.kq_name = Utils.findRequiredViewAsType(source, R.id.kq_name, "field 'kq_name'", TextView.class);
    target.kq_date = Utils.findRequiredViewAsType(source, R.id.kq_date, "field 'kq_date'", TextView.class);
    target.shangban_t = Utils.findRequiredViewAsType(source, R.id.shangban_t, "field 'shangban_t'", TextView.class);
    target.shangban_dk = Utils.findRequiredViewAsType(source, R.id.shangban_dk, "field 'shangban_dk'", TextView.class);
    target.shangban_addr1_r = Utils.findRequiredViewAsType(source, R.id.shangban_addr1_r, "field 'shangban_addr1_r'", RelativeLayout.class);
    target.shangban_addr1 = Utils.findRequiredViewAsType(source, R.id.shangban_addr1, "field 'shangban_addr1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shangban_card, "field 'shangban_card' and method 'onClick'");
    target.shangban_card = Utils.castView(view, R.id.shangban_card, "field 'shangban_card'", RelativeLayout.class);
    shangbanCardListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shangban_time = Utils.findRequiredViewAsType(source, R.id.shangban_time, "field 'shangban_time'", TextView.class);
    target.shangban_addr2_r = Utils.findRequiredViewAsType(source, R.id.shangban_addr2_r, "field 'shangban_addr2_r'", RelativeLayout.class);
    target.shangban_addr2 = Utils.findRequiredViewAsType(source, R.id.shangban_addr2, "field 'shangban_addr2'", TextView.class);
    target.shangban_dkaddr = Utils.findRequiredViewAsType(source, R.id.shangban_dkaddr, "field 'shangban_dkaddr'", RelativeLayout.class);
    target.xiaban_t = Utils.findRequiredViewAsType(source, R.id.xiaban_t, "field 'xiaban_t'", TextView.class);
    target.xiaban_dk = Utils.findRequiredViewAsType(source, R.id.xiaban_dk, "field 'xiaban_dk'", TextView.class);
    target.xiaban_addr1_r = Utils.findRequiredViewAsType(source, R.id.xiaban_addr1_r, "field 'xiaban_addr1_r'", RelativeLayout.class);
    target.xiaban_addr1 = Utils.findRequiredViewAsType(source, R.id.xiaban_addr1, "field 'xiaban_addr1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiaban_card, "field 'xiaban_card' and method 'onClick'");
    target.xiaban_card = Utils.castView(view, R.id.xiaban_card, "field 'xiaban_card'", RelativeLayout.class);
    xiabanCardListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiaban_time = Utils.findRequiredViewAsType(source, R.id.xiaban_time, "field 'xiaban_time'", TextView.class);
    target.xiaban_addr2_r = Utils.findRequiredViewAsType(source, R.id.xiaban_addr2_r, "field 'xiaban_addr2_r'", RelativeLayout.class);
    target.xiaban_addr2 = Utils.findRequiredViewAsType(source, R.id.xiaban_addr2, "field 'xiaban_addr2'", TextView.class);
    target.sw_r = Utils.findRequiredViewAsType(source, R.id.sw_r, "field 'sw_r'", RelativeLayout.class);
    target.xw_r = Utils.findRequiredViewAsType(source, R.id.xw_r, "field 'xw_r'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onClick'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
    locationListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location2, "field 'location2' and method 'onClick'");
    target.location2 = Utils.castView(view, R.id.location2, "field 'location2'", TextView.class);
    location2ListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields ends its hold on the views of this layout.
    target.history = null;
    target.kq_head = null;
    target.kq_name = null;
    target.kq_date = null;
    target.shangban_t = null;
    target.shangban_dk = null;
    target.shangban_addr1_r = null;
    target.shangban_addr1 = null;
    target.shangban_card = null;
    target.shangban_time = null;
    target.shangban_addr2_r = null;
    target.shangban_addr2 = null;
    target.shangban_dkaddr = null;
    target.xiaban_t = null;
    target.xiaban_dk = null;
    target.xiaban_addr1_r = null;
    target.xiaban_addr1 = null;
    target.xiaban_card = null;
    target.xiaban_time = null;
    target.xiaban_addr2_r = null;
    target.xiaban_addr2 = null;
    target.sw_r = null;
    target.xw_r = null;
    target.location = null;
    target.location2 = null;

    // Each listener captures the fragment through the constructor's final parameter, so detaching
    // it removes the views' path back to the fragment. None of these fields is null here, because
    // the constructor set all five before returning.
    historyListenedView.setOnClickListener(null);
    historyListenedView = null;
    shangbanCardListenedView.setOnClickListener(null);
    shangbanCardListenedView = null;
    xiabanCardListenedView.setOnClickListener(null);
    xiabanCardListenedView = null;
    locationListenedView.setOnClickListener(null);
    locationListenedView = null;
    location2ListenedView.setOnClickListener(null);
    location2ListenedView = null;
  }
}
