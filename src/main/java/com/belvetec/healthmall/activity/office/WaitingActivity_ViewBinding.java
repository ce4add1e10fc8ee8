/*
 * Binds WaitingActivity's pull-to-refresh layout and task list to views in the activity's window,
 * and clears both in unbind. Unlike the form screens, it attaches no click listeners.
 */
package com.belvetec.healthmall.activity.office;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvetec.healthmall.R;

public final class WaitingActivity_ViewBinding implements Unbinder {
  private WaitingActivity target;

  @UiThread
  public WaitingActivity_ViewBinding(WaitingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingActivity_ViewBinding(WaitingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or holds another view type.
    target.followRefresh = Utils.findRequiredViewAsType(source, R.id.follow_refresh, "field 'followRefresh'", SmartRefreshLayout.class);
    target.followRv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'followRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitingActivity target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followRefresh = null;
    target.followRv = null;
  }
}
