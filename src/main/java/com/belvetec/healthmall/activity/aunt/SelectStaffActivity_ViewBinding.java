/*
 * Connects SelectStaffActivity's recycler and confirm-button fields to their views by id through
 * ButterKnife, and nulls them again on unbind. Binding has to happen before initView uses either
 * field.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public class SelectStaffActivity_ViewBinding implements Unbinder {
  private SelectStaffActivity target;

  @UiThread
  public SelectStaffActivity_ViewBinding(SelectStaffActivity target) {
    // Without an explicit source view, the id lookups run over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectStaffActivity_ViewBinding(SelectStaffActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted
    // field name appears in the error if the view is missing.
    target.select_staff_recycler = Utils.findRequiredViewAsType(source, R.id.select_staff_recycler, "field 'select_staff_recycler'", RecyclerView.class);
    target.select_staff_btn = Utils.findRequiredViewAsType(source, R.id.select_staff_btn, "field 'select_staff_btn'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStaffActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_staff_recycler = null;
    target.select_staff_btn = null;
  }
}
