/*
 * Binds AuntFollowActivity's view fields by resource id and clears them again, following the
 * ButterKnife binding pattern. A constructor looks up each view under a root view and assigns it
 * to the matching package-private field of the activity. unbind sets every one of those fields
 * back to null and drops its own reference, so it may run only once per instance.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvetec.healthmall.R;

public class AuntFollowActivity_ViewBinding implements Unbinder {
  private AuntFollowActivity target;

  @UiThread
  public AuntFollowActivity_ViewBinding(AuntFollowActivity target) {
    // The window's decor view is used as the root, so the activity's content view has to be set
    // before this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuntFollowActivity_ViewBinding(AuntFollowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is of
    // another type. A layout change therefore fails here rather than as a later null field.
    target.item_smart_refresh = Utils.findRequiredViewAsType(source, R.id.item_smart_refresh, "field 'item_smart_refresh'", SmartRefreshLayout.class);
    // The layout id item_recycler_view feeds the field aunt_follow_recycler; the two names differ
    // here.
    target.aunt_follow_recycler = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'aunt_follow_recycler'", RecyclerView.class);
    target.aunt_follow_time = Utils.findRequiredViewAsType(source, R.id.aunt_follow_time, "field 'aunt_follow_time'", LinearLayout.class);
    target.aunt_follow_stage = Utils.findRequiredViewAsType(source, R.id.aunt_follow_stage, "field 'aunt_follow_stage'", LinearLayout.class);
    target.aunt_follow_time_linear = Utils.findRequiredViewAsType(source, R.id.aunt_follow_time_linear, "field 'aunt_follow_time_linear'", LinearLayout.class);
    target.aunt_follow_jd_linear = Utils.findRequiredViewAsType(source, R.id.aunt_follow_jd_linear, "field 'aunt_follow_jd_linear'", LinearLayout.class);
    target.aunt_follow_time_1 = Utils.findRequiredViewAsType(source, R.id.aunt_follow_time_1, "field 'aunt_follow_time_1'", TextView.class);
    target.aunt_follow_time_2 = Utils.findRequiredViewAsType(source, R.id.aunt_follow_time_2, "field 'aunt_follow_time_2'", TextView.class);
    target.aunt_follow_status_1 = Utils.findRequiredViewAsType(source, R.id.aunt_follow_status_1, "field 'aunt_follow_status_1'", TextView.class);
    target.aunt_follow_status_2 = Utils.findRequiredViewAsType(source, R.id.aunt_follow_status_2, "field 'aunt_follow_status_2'", TextView.class);
    target.aunt_follow_status_3 = Utils.findRequiredViewAsType(source, R.id.aunt_follow_status_3, "field 'aunt_follow_status_3'", TextView.class);
    target.aunt_follow_status_4 = Utils.findRequiredViewAsType(source, R.id.aunt_follow_status_4, "field 'aunt_follow_status_4'", TextView.class);
    target.aunt_follow_status_5 = Utils.findRequiredViewAsType(source, R.id.aunt_follow_status_5, "field 'aunt_follow_status_5'", TextView.class);
    target.aunt_follow_status_6 = Utils.findRequiredViewAsType(source, R.id.aunt_follow_status_6, "field 'aunt_follow_status_6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and cleared first, so a second unbind finds null and throws instead of
    // clearing twice.
    AuntFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields gets null.
    target.item_smart_refresh = null;
    target.aunt_follow_recycler = null;
    target.aunt_follow_time = null;
    target.aunt_follow_stage = null;
    target.aunt_follow_time_linear = null;
    target.aunt_follow_jd_linear = null;
    target.aunt_follow_time_1 = null;
    target.aunt_follow_time_2 = null;
    target.aunt_follow_status_1 = null;
    target.aunt_follow_status_2 = null;
    target.aunt_follow_status_3 = null;
    target.aunt_follow_status_4 = null;
    target.aunt_follow_status_5 = null;
    target.aunt_follow_status_6 = null;
  }
}
