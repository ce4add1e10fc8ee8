/*
 * Binds the fragment's annotated view fields to views found by id inside an inflated layout, then
 * releases them. The constructor does every lookup in one pass. Each lookup goes through
 * ButterKnife's findRequiredViewAsType, which fails when a view is missing or has the wrong type.
 * unbind must run at most once per instance.
 */
package com.belvetec.healthmall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.widget.view.RegexEditText;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.viewpager.MyViewPager;

public class CheckWorkFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and null here marks that the bindings are already cleared.
   */
  private CheckWorkFragment target;

  @UiThread
  public CheckWorkFragment_ViewBinding(CheckWorkFragment target, View source) {
    this.target = target;

    // The quoted field name is only used to build the error message when the lookup fails.
    target.main_tab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'main_tab'", TabLayout.class);
    target.main_viewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'main_viewpager'", MyViewPager.class);
    target.work_top = Utils.findRequiredViewAsType(source, R.id.work_top, "field 'work_top'", LinearLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.check_work_top_rank = Utils.findRequiredViewAsType(source, R.id.check_work_top_rank, "field 'check_work_top_rank'", LinearLayout.class);
    target.check_work_top_follow = Utils.findRequiredViewAsType(source, R.id.check_work_top_follow, "field 'check_work_top_follow'", LinearLayout.class);
    target.check_work_top_add = Utils.findRequiredViewAsType(source, R.id.check_work_top_add, "field 'check_work_top_add'", LinearLayout.class);
    target.check_work_top_order = Utils.findRequiredViewAsType(source, R.id.check_work_top_order, "field 'check_work_top_order'", LinearLayout.class);
    target.check_work_top_log = Utils.findRequiredViewAsType(source, R.id.check_work_top_log, "field 'check_work_top_log'", LinearLayout.class);
    target.tv_test_search = Utils.findRequiredViewAsType(source, R.id.tv_test_search, "field 'tv_test_search'", RegexEditText.class);
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckWorkFragment target = this.target;
    // A second unbind throws instead of quietly running again, since target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views from the released layout, so any
    // later use of them fails with a null reference.
    target.main_tab = null;
    target.main_viewpager = null;
    target.work_top = null;
    target.top = null;
    target.check_work_top_rank = null;
    target.check_work_top_follow = null;
    target.check_work_top_add = null;
    target.check_work_top_order = null;
    target.check_work_top_log = null;
    target.tv_test_search = null;
    target.search_btn = null;
  }
}
