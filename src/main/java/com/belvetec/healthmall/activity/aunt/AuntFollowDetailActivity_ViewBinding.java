/*
 * Binds the five text views of AuntFollowDetailActivity by id from a root view and nulls them
 * again in unbind, which may run only once per instance.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public class AuntFollowDetailActivity_ViewBinding implements Unbinder {
  private AuntFollowDetailActivity target;

  @UiThread
  public AuntFollowDetailActivity_ViewBinding(AuntFollowDetailActivity target) {
    // The decor view is the root, so the lookups need the content view to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuntFollowDetailActivity_ViewBinding(AuntFollowDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not a TextView.
    target.aunt_follow_detail_name = Utils.findRequiredViewAsType(source, R.id.aunt_follow_detail_name, "field 'aunt_follow_detail_name'", TextView.class);
    target.aunt_follow_detail_time = Utils.findRequiredViewAsType(source, R.id.aunt_follow_detail_time, "field 'aunt_follow_detail_time'", TextView.class);
    target.aunt_follow_detail_status = Utils.findRequiredViewAsType(source, R.id.aunt_follow_detail_status, "field 'aunt_follow_detail_status'", TextView.class);
    target.aunt_follow_detail_result = Utils.findRequiredViewAsType(source, R.id.aunt_follow_detail_result, "field 'aunt_follow_detail_result'", TextView.class);
    target.aunt_follow_detail_name_label = Utils.findRequiredViewAsType(source, R.id.aunt_follow_detail_name_label, "field 'aunt_follow_detail_name_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuntFollowDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aunt_follow_detail_name = null;
    target.aunt_follow_detail_time = null;
    target.aunt_follow_detail_status = null;
    target.aunt_follow_detail_result = null;
    target.aunt_follow_detail_name_label = null;
  }
}
