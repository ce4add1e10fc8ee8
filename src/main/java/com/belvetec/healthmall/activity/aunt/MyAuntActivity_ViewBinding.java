/*
 * Butter Knife binding that looks up MyAuntActivity's views by id and assigns them to its
 * package-visible fields, then nulls them all on unbind. The layout must contain every id with the
 * matching view type. Each lookup goes through findRequiredViewAsType, which fails at bind time
 * when a view is absent or has another type. The fields come in three parallel groups, serve_type,
 * syn_rank and more_screen. Each group has a header view, an _ll container, a RecyclerView and a
 * true_ll/false_ll pair.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvetec.healthmall.R;

public class MyAuntActivity_ViewBinding implements Unbinder {
  private MyAuntActivity target;

  @UiThread
  public MyAuntActivity_ViewBinding(MyAuntActivity target) {
    // The one-argument form binds against the activity window's decor view, so it must run after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuntActivity_ViewBinding(MyAuntActivity target, View source) {
    this.target = target;

    // The refresh layout and list share the generic item_smart_refresh and item_recycler_view ids
    // with SearchResultActivity's layout.
    target.item_smart_refresh = Utils.findRequiredViewAsType(source, R.id.item_smart_refresh, "field 'item_smart_refresh'", SmartRefreshLayout.class);
    // The field name differs from the layout id, item_recycler_view; renaming either side needs
    // this line changed.
    target.all_aunt_recycler = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'all_aunt_recycler'", RecyclerView.class);
    // These three LinearLayouts are the top-level entries of the three groups whose inner views
    // are bound below.
    target.all_aunt_serve_type = Utils.findRequiredViewAsType(source, R.id.all_aunt_serve_type, "field 'all_aunt_serve_type'", LinearLayout.class);
    target.all_aunt_syn_rank = Utils.findRequiredViewAsType(source, R.id.all_aunt_syn_rank, "field 'all_aunt_syn_rank'", LinearLayout.class);
    target.all_aunt_more_screen = Utils.findRequiredViewAsType(source, R.id.all_aunt_more_screen, "field 'all_aunt_more_screen'", LinearLayout.class);
    // serve_type group: container, its RecyclerView and the true_ll/false_ll pair, bound in that
    // order.
    target.all_aunt_serve_type_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_serve_type_ll, "field 'all_aunt_serve_type_ll'", LinearLayout.class);
    target.all_aunt_serve_type_recycler = Utils.findRequiredViewAsType(source, R.id.all_aunt_serve_type_recycler, "field 'all_aunt_serve_type_recycler'", RecyclerView.class);
    target.all_aunt_serve_type_true_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_serve_type_true_ll, "field 'all_aunt_serve_type_true_ll'", LinearLayout.class);
    target.all_aunt_serve_type_false_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_serve_type_false_ll, "field 'all_aunt_serve_type_false_ll'", LinearLayout.class);
    // syn_rank group, same four-view shape as the serve_type group.
    target.all_aunt_syn_rank_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_syn_rank_ll, "field 'all_aunt_syn_rank_ll'", LinearLayout.class);
    target.all_aunt_syn_rank_recycler = Utils.findRequiredViewAsType(source, R.id.all_aunt_syn_rank_recycler, "field 'all_aunt_syn_rank_recycler'", RecyclerView.class);
    target.all_aunt_syn_rank_true_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_syn_rank_true_ll, "field 'all_aunt_syn_rank_true_ll'", LinearLayout.class);
    target.all_aunt_syn_rank_false_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_syn_rank_false_ll, "field 'all_aunt_syn_rank_false_ll'", LinearLayout.class);
    // more_screen group, same four-view shape again.
    target.all_aunt_more_screen_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_more_screen_ll, "field 'all_aunt_more_screen_ll'", LinearLayout.class);
    target.all_aunt_more_screen_recycler = Utils.findRequiredViewAsType(source, R.id.all_aunt_more_screen_recycler, "field 'all_aunt_more_screen_recycler'", RecyclerView.class);
    target.all_aunt_more_screen_true_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_more_screen_true_ll, "field 'all_aunt_more_screen_true_ll'", LinearLayout.class);
    target.all_aunt_more_screen_false_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_more_screen_false_ll, "field 'all_aunt_more_screen_false_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuntActivity target = this.target;
    // Clearing target before the fields makes any repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the activity holds no view references
    // after unbinding; a new bound field needs a matching line.
    target.item_smart_refresh = null;
    target.all_aunt_recycler = null;
    target.all_aunt_serve_type = null;
    target.all_aunt_syn_rank = null;
    target.all_aunt_more_screen = null;
    target.all_aunt_serve_type_ll = null;
    target.all_aunt_serve_type_recycler = null;
    target.all_aunt_serve_type_true_ll = null;
    target.all_aunt_serve_type_false_ll = null;
    target.all_aunt_syn_rank_ll = null;
    target.all_aunt_syn_rank_recycler = null;
    target.all_aunt_syn_rank_true_ll = null;
    target.all_aunt_syn_rank_false_ll = null;
    target.all_aunt_more_screen_ll = null;
    target.all_aunt_more_screen_recycler = null;
    target.all_aunt_more_screen_true_ll = null;
    target.all_aunt_more_screen_false_ll = null;
  }
}
