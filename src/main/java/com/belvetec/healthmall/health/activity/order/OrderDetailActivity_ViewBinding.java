/*
 * Connects OrderDetailActivity's view fields and click handling to its layout. The constructor
 * finds each view by id, casts it to the field's type and assigns it to the target. Four views
 * (fuzhi, order_pay, order_cancel, back) also get a DebouncingOnClickListener that calls
 * target.onClick, whose switch picks the action by view id. unbind reverses this by nulling every
 * target field and detaching the listeners, and it can succeed only once.
 */
package com.belvetec.healthmall.health.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meetsl.scardview.SCardView;
import com.belvetec.healthmall.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, which is how a second unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * The clicked views are kept here because unbind must remove each listener, and back has no
   * field on the target to reach it through.
   */
  private View fuzhiView;
  private View orderPayView;
  private View orderCancelView;
  private View backView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With no source view given, the window's whole decor view is searched, so the content layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the field when the
    // id is absent or the view has another type. A layout change therefore fails at bind time
    // rather than later.
    target.type_t = Utils.findRequiredViewAsType(source, R.id.type_t, "field 'type_t'", TextView.class);
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.addr_name = Utils.findRequiredViewAsType(source, R.id.addr_name, "field 'addr_name'", TextView.class);
    target.addr_phone = Utils.findRequiredViewAsType(source, R.id.addr_phone, "field 'addr_phone'", TextView.class);
    target.addr_content = Utils.findRequiredViewAsType(source, R.id.addr_content, "field 'addr_content'", TextView.class);
    target.order_title = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'order_title'", TextView.class);
    target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
    target.order_date = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'order_date'", TextView.class);
    View view;
    // Each clickable view is found once, cast for the field, remembered for unbind and wired to a
    // listener that ignores rapid repeat clicks before calling onClick.
    view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onClick'");
    target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", ImageView.class);
    fuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sccard = Utils.findRequiredViewAsType(source, R.id.sccard, "field 'sccard'", SCardView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RelativeLayout.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.order_b = Utils.findRequiredViewAsType(source, R.id.order_b, "field 'order_b'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_pay, "field 'order_pay' and method 'onClick'");
    target.order_pay = Utils.castView(view, R.id.order_pay, "field 'order_pay'", ImageView.class);
    orderPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_cancel, "field 'order_cancel' and method 'onClick'");
    target.order_cancel = Utils.castView(view, R.id.order_cancel, "field 'order_cancel'", ImageView.class);
    orderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back is only a click source, so no target field is set; its view is kept only in backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    OrderDetailActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_t = null;
    target.order_img = null;
    target.addr_name = null;
    target.addr_phone = null;
    target.addr_content = null;
    target.order_title = null;
    target.order_money = null;
    target.order_num = null;
    target.money = null;
    target.order_no = null;
    target.order_date = null;
    target.fuzhi = null;
    target.sccard = null;
    target.qrcode = null;
    target.r2 = null;
    target.jifen = null;
    target.order_b = null;
    target.order_pay = null;
    target.order_cancel = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity as target.
    fuzhiView.setOnClickListener(null);
    fuzhiView = null;
    orderPayView.setOnClickListener(null);
    orderPayView = null;
    orderCancelView.setOnClickListener(null);
    orderCancelView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
