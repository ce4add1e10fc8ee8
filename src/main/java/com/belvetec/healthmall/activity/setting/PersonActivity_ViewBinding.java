/*
 * Looks up PersonActivity's two bound views, the refresh layout and the RecyclerView, by id under
 * a source view and stores them in its fields; unbind clears them.
 */
package com.belvetec.healthmall.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvetec.healthmall.R;

public final class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    // Without a given source, views are looked up under the activity window's decor view, which
    // holds the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target, View source) {
    this.target = target;

    target.followRefresh = Utils.findRequiredViewAsType(source, R.id.follow_refresh, "field 'followRefresh'", SmartRefreshLayout.class);
    target.followRv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'followRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followRefresh = null;
    target.followRv = null;
  }
}
