/*
 * Binds the two recycler views and the Next button of AddAuntThreeActivity by id from a root view,
 * and nulls them on unbind. The one-argument constructor uses the window's decor view, so the
 * layout must be set first. A missing or differently typed view makes its lookup throw with the
 * field name.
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

public class AddAuntThreeActivity_ViewBinding implements Unbinder {
  private AddAuntThreeActivity target;

  @UiThread
  public AddAuntThreeActivity_ViewBinding(AddAuntThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAuntThreeActivity_ViewBinding(AddAuntThreeActivity target, View source) {
    this.target = target;

    target.add_aunt_th_left_recycler = Utils.findRequiredViewAsType(source, R.id.add_aunt_th_left_recycler, "field 'add_aunt_th_left_recycler'", RecyclerView.class);
    target.add_aunt_th_right_recycler = Utils.findRequiredViewAsType(source, R.id.add_aunt_th_right_recycler, "field 'add_aunt_th_right_recycler'", RecyclerView.class);
    target.add_aunt_th_next = Utils.findRequiredViewAsType(source, R.id.add_aunt_th_next, "field 'add_aunt_th_next'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    AddAuntThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_aunt_th_left_recycler = null;
    target.add_aunt_th_right_recycler = null;
    target.add_aunt_th_next = null;
  }
}
