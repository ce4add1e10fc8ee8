/*
 * Binds WorkOrderActivity's refresh layout and list view from a root view and clears both on
 * unbind; with no click handlers, unbind has no listeners to remove.
 */
package com.belvetec.healthmall.activity.office;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvetec.healthmall.R;

public final class WorkOrderActivity_ViewBinding implements Unbinder {
  private WorkOrderActivity target;

  @UiThread
  public WorkOrderActivity_ViewBinding(WorkOrderActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderActivity_ViewBinding(WorkOrderActivity target, View source) {
    this.target = target;

    target.followRefresh = Utils.findRequiredViewAsType(source, R.id.follow_refresh, "field 'followRefresh'", SmartRefreshLayout.class);
    target.followRv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'followRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkOrderActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followRefresh = null;
    target.followRv = null;
  }
}
