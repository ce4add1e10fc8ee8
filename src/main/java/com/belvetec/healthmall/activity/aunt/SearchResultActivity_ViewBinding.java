/*
 * Butter Knife binding that assigns SearchResultActivity's refresh layout, result list and
 * empty-result view from its layout and nulls them on unbind. The activity's listeners and adapter
 * in initView depend on these fields already being set.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvetec.healthmall.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    target.item_smart_refresh = Utils.findRequiredViewAsType(source, R.id.item_smart_refresh, "field 'item_smart_refresh'", SmartRefreshLayout.class);
    // The field name differs from the layout id item_recycler_view; both must change together.
    target.search_result_recycler = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'search_result_recycler'", RecyclerView.class);
    // The empty-result view must be a RelativeLayout in the layout, or binding fails.
    target.search_result_none = Utils.findRequiredViewAsType(source, R.id.search_result_none, "field 'search_result_none'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // Target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_smart_refresh = null;
    target.search_result_recycler = null;
    target.search_result_none = null;
  }
}
