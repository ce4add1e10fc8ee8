/*
 * Binds the follow_refresh and follow_rv views of the layout onto UpdateAccountActivity's fields
 * and sets them back to null on unbind.
 */
package com.belvetec.healthmall.activity.finance;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvetec.healthmall.R;

public final class UpdateAccountActivity_ViewBinding implements Unbinder {
  private UpdateAccountActivity target;

  @UiThread
  public UpdateAccountActivity_ViewBinding(UpdateAccountActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAccountActivity_ViewBinding(UpdateAccountActivity target, View source) {
    this.target = target;

    target.followRefresh = Utils.findRequiredViewAsType(source, R.id.follow_refresh, "field 'followRefresh'", SmartRefreshLayout.class);
    target.followRv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'followRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UpdateAccountActivity target = this.target;
    // A second unbind throws instead of passing silently, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followRefresh = null;
    target.followRv = null;
  }
}
