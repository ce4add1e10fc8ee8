/*
 * Binds the seventeen views of CommonAuntActivity by resource id and sets them back to null on
 * unbind. The views are a refresh layout with its recycler, followed by three filter sections:
 * serve type, syn rank and more screen. Each section has a header layout, a container with its own
 * recycler, and a pair of true and false layouts. The bindings follow the same order as the
 * sections.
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

public class CommonAuntActivity_ViewBinding implements Unbinder {
  private CommonAuntActivity target;

  @UiThread
  public CommonAuntActivity_ViewBinding(CommonAuntActivity target) {
    // Without an explicit root view, the lookups run against the decor view of the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonAuntActivity_ViewBinding(CommonAuntActivity target, View source) {
    this.target = target;

    // The refresh layout and the main recycler use the shared item_smart_refresh and
    // item_recycler_view ids. The recycler field is named all_aunt_recycler, so its field name
    // differs from its id.
    target.item_smart_refresh = Utils.findRequiredViewAsType(source, R.id.item_smart_refresh, "field 'item_smart_refresh'", SmartRefreshLayout.class);
    target.all_aunt_recycler = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'all_aunt_recycler'", RecyclerView.class);
    // The three section headers come first; each matching group of four views follows below in the
    // same order.
    target.all_aunt_serve_type = Utils.findRequiredViewAsType(source, R.id.all_aunt_serve_type, "field 'all_aunt_serve_type'", LinearLayout.class);
    target.all_aunt_syn_rank = Utils.findRequiredViewAsType(source, R.id.all_aunt_syn_rank, "field 'all_aunt_syn_rank'", LinearLayout.class);
    target.all_aunt_more_screen = Utils.findRequiredViewAsType(source, R.id.all_aunt_more_screen, "field 'all_aunt_more_screen'", LinearLayout.class);
    // Each section binds the same four parts: a container ending in _ll, a recycler, a true layout
    // and a false layout. Renaming one id in the layout only breaks its own lookup, which fails
    // with the quoted field name.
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
    CommonAuntActivity target = this.target;
    // Nulling target first makes a second unbind call throw IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the seventeen fields bound above is set back to null here, in the same order.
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
