/*
 * Binds the refresh layout and the recycler view of AuntOrderActivity by resource id, and sets
 * both fields back to null on unbind.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvetec.healthmall.R;

public class AuntOrderActivity_ViewBinding implements Unbinder {
  private AuntOrderActivity target;

  @UiThread
  public AuntOrderActivity_ViewBinding(AuntOrderActivity target) {
    // Without an explicit root view, the lookups run against the decor view of the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuntOrderActivity_ViewBinding(AuntOrderActivity target, View source) {
    this.target = target;

    target.item_smart_refresh = Utils.findRequiredViewAsType(source, R.id.item_smart_refresh, "field 'item_smart_refresh'", SmartRefreshLayout.class);
    // The recycler field is filled from the item_recycler_view id, whose name differs from the
    // field name.
    target.aunt_order_recycler = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'aunt_order_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuntOrderActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind call throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_smart_refresh = null;
    target.aunt_order_recycler = null;
  }
}
