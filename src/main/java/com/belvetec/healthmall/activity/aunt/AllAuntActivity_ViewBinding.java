/*
 * Binds AllAuntActivity's list, its refresh layout and three filter groups into the activity's
 * fields, and clears them on unbind. Each group (service type, combined ranking and more filters)
 * has a header row, a container, a RecyclerView and two sub-layouts named true and false, all
 * found by id under one root view. The one-argument constructor uses the window's decor view.
 * Every lookup runs in the constructor, and unbind may run only once.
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

public class AllAuntActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AllAuntActivity target;

  @UiThread
  public AllAuntActivity_ViewBinding(AllAuntActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllAuntActivity_ViewBinding(AllAuntActivity target, View source) {
    this.target = target;

    // Pull-to-refresh container from the SmartRefreshLayout library.
    target.item_smart_refresh = Utils.findRequiredViewAsType(source, R.id.item_smart_refresh, "field 'item_smart_refresh'", SmartRefreshLayout.class);
    // The field all_aunt_recycler is bound to the shared id item_recycler_view rather than an id
    // of its own name, so the layout must contain a RecyclerView with that id.
    target.all_aunt_recycler = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'all_aunt_recycler'", RecyclerView.class);
    // The three header rows are looked up first, each as a LinearLayout; a view of another type
    // here makes the lookup throw.
    target.all_aunt_serve_type = Utils.findRequiredViewAsType(source, R.id.all_aunt_serve_type, "field 'all_aunt_serve_type'", LinearLayout.class);
    target.all_aunt_syn_rank = Utils.findRequiredViewAsType(source, R.id.all_aunt_syn_rank, "field 'all_aunt_syn_rank'", LinearLayout.class);
    target.all_aunt_more_screen = Utils.findRequiredViewAsType(source, R.id.all_aunt_more_screen, "field 'all_aunt_more_screen'", LinearLayout.class);
    // Each filter group takes a container, its RecyclerView and a true/false pair of layouts,
    // bound in that order for all three groups.
    target.all_aunt_serve_type_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_serve_type_ll, "field 'all_aunt_serve_type_ll'", LinearLayout.class);
    target.all_aunt_serve_type_recycler = Utils.findRequiredViewAsType(source, R.id.all_aunt_serve_type_recycler, "field 'all_aunt_serve_type_recycler'", RecyclerView.class);
    target.all_aunt_serve_type_true_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_serve_type_true_ll, "field 'all_aunt_serve_type_true_ll'", LinearLayout.class);
    target.all_aunt_serve_type_false_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_serve_type_false_ll, "field 'all_aunt_serve_type_false_ll'", LinearLayout.class);
    target.all_aunt_syn_rank_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_syn_rank_ll, "field 'all_aunt_syn_rank_ll'", LinearLayout.class);
    target.all_aunt_syn_rank_recycler = Utils.findRequiredViewAsType(source, R.id.all_aunt_syn_rank_recycler, "field 'all_aunt_syn_rank_recycler'", RecyclerView.class);
    target.all_aunt_syn_rank_true_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_syn_rank_true_ll, "field 'all_aunt_syn_rank_true_ll'", LinearLayout.class);
    target.all_aunt_syn_rank_false_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_syn_rank_false_ll, "field 'all_aunt_syn_rank_false_ll'", LinearLayout.class);
    target.all_aunt_more_screen_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_more_screen_ll, "field 'all_aunt_more_screen_ll'", LinearLayout.class);
    target.all_aunt_more_screen_recycler = Utils.findRequiredViewAsType(source, R.id.all_aunt_more_screen_recycler, "field 'all_aunt_more_screen_recycler'", RecyclerView.class);
    target.all_aunt_more_screen_true_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_more_screen_true_ll, "field 'all_aunt_more_screen_true_ll'", LinearLayout.class);
    target.all_aunt_more_screen_false_ll = Utils.findRequiredViewAsType(source, R.id.all_aunt_more_screen_false_ll, "field 'all_aunt_more_screen_false_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAuntActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields are nulled, including the list and refresh layout, so code that runs
    // after unbind must not touch them.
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
