/*
 * Links MyDocumentActivity's refresh layout and RecyclerView to its fields. The constructor finds
 * both by id in the given view, or in the window's decor view for the one-argument form. unbind
 * nulls both fields and the stored target.
 */
package com.belvetec.healthmall.activity.office;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvetec.healthmall.R;

public final class MyDocumentActivity_ViewBinding implements Unbinder {
  private MyDocumentActivity target;

  @UiThread
  public MyDocumentActivity_ViewBinding(MyDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDocumentActivity_ViewBinding(MyDocumentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.followRefresh = Utils.findRequiredViewAsType(source, R.id.follow_refresh, "field 'followRefresh'", SmartRefreshLayout.class);
    target.followRv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'followRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDocumentActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followRefresh = null;
    target.followRv = null;
  }
}
