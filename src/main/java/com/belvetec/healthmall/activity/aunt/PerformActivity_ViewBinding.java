/*
 * Butter Knife binding that assigns PerformActivity's table from its layout and nulls it on
 * unbind.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public class PerformActivity_ViewBinding implements Unbinder {
  private PerformActivity target;

  @UiThread
  public PerformActivity_ViewBinding(PerformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformActivity_ViewBinding(PerformActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no perform_table or it is not a TableLayout.
    target.perform_table = Utils.findRequiredViewAsType(source, R.id.perform_table, "field 'perform_table'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformActivity target = this.target;
    // Target is cleared before the field, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.perform_table = null;
  }
}
