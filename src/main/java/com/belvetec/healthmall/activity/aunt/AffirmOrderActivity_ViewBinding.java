/*
 * Binds the fourteen views of AffirmOrderActivity's order form into its fields and clears them on
 * unbind. The one-argument constructor searches the activity's window decor view, and the other
 * accepts any root view. Both fill every field before returning, so the activity's content view
 * must be set first. After unbind the binding holds no activity, and any further unbind throws.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.view.RegexEditText;
import com.belvetec.healthmall.R;

public class AffirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state guards against a second unbind.
   */
  private AffirmOrderActivity target;

  @UiThread
  public AffirmOrderActivity_ViewBinding(AffirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AffirmOrderActivity_ViewBinding(AffirmOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing under
    // source or the view is not of the given type. A layout change that drops or retypes one of
    // these views therefore fails at bind time rather than at first use.
    target.affirm_order_title = Utils.findRequiredViewAsType(source, R.id.affirm_order_title, "field 'affirm_order_title'", RegexEditText.class);
    target.affirm_order_select_employer = Utils.findRequiredViewAsType(source, R.id.affirm_order_select_employer, "field 'affirm_order_select_employer'", LinearLayout.class);
    target.affirm_order_ok_time = Utils.findRequiredViewAsType(source, R.id.affirm_order_ok_time, "field 'affirm_order_ok_time'", LinearLayout.class);
    target.affirm_order_money_type = Utils.findRequiredViewAsType(source, R.id.affirm_order_money_type, "field 'affirm_order_money_type'", LinearLayout.class);
    target.affirm_order_have_time1 = Utils.findRequiredViewAsType(source, R.id.affirm_order_have_time1, "field 'affirm_order_have_time1'", TextView.class);
    target.affirm_order_have_time2 = Utils.findRequiredViewAsType(source, R.id.affirm_order_have_time2, "field 'affirm_order_have_time2'", TextView.class);
    target.affirm_order_status = Utils.findRequiredViewAsType(source, R.id.affirm_order_status, "field 'affirm_order_status'", LinearLayout.class);
    target.affirm_order_detail = Utils.findRequiredViewAsType(source, R.id.affirm_order_detail, "field 'affirm_order_detail'", RegexEditText.class);
    target.affirm_order_money_num = Utils.findRequiredViewAsType(source, R.id.affirm_order_money_num, "field 'affirm_order_money_num'", RegexEditText.class);
    // The submit button is looked up as AppCompatButton, matching the type declared on the
    // activity's field.
    target.affirm_order_btn = Utils.findRequiredViewAsType(source, R.id.affirm_order_btn, "field 'affirm_order_btn'", AppCompatButton.class);
    // The text views that display chosen values are bound after the clickable rows. Each lookup is
    // independent, so this order does not change the result.
    target.affirm_order_select_name = Utils.findRequiredViewAsType(source, R.id.affirm_order_select_name, "field 'affirm_order_select_name'", TextView.class);
    target.affirm_order_ok_time_tv = Utils.findRequiredViewAsType(source, R.id.affirm_order_ok_time_tv, "field 'affirm_order_ok_time_tv'", TextView.class);
    target.affirm_order_money_type_tv = Utils.findRequiredViewAsType(source, R.id.affirm_order_money_type_tv, "field 'affirm_order_money_type_tv'", TextView.class);
    target.affirm_order_status_tv = Utils.findRequiredViewAsType(source, R.id.affirm_order_status_tv, "field 'affirm_order_status_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AffirmOrderActivity target = this.target;
    // Throws on the second call, since the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references. A click handler or result
    // callback that reads these fields after this point would hit null.
    target.affirm_order_title = null;
    target.affirm_order_select_employer = null;
    target.affirm_order_ok_time = null;
    target.affirm_order_money_type = null;
    target.affirm_order_have_time1 = null;
    target.affirm_order_have_time2 = null;
    target.affirm_order_status = null;
    target.affirm_order_detail = null;
    target.affirm_order_money_num = null;
    target.affirm_order_btn = null;
    target.affirm_order_select_name = null;
    target.affirm_order_ok_time_tv = null;
    target.affirm_order_money_type_tv = null;
    target.affirm_order_status_tv = null;
  }
}
