/*
 * Connects AddAuntFollowActivity's annotated view fields to views in an inflated layout and later
 * releases them. The constructor finds each of the fifteen ids under a root view, checks its class
 * and assigns it to the matching field. unbind clears the target reference and sets those same
 * fields to null. The fields are usable only after construction, and unbind may be called once per
 * instance.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.view.RegexEditText;
import com.hjq.widget.view.SwitchButton;
import com.belvetec.healthmall.R;

public class AddAuntFollowActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private AddAuntFollowActivity target;

  @UiThread
  public AddAuntFollowActivity_ViewBinding(AddAuntFollowActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAuntFollowActivity_ViewBinding(AddAuntFollowActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field named in the message if the id is absent or the view is of
    // another class. A layout mismatch therefore shows up at bind time, not later as a null field.
    target.add_aunt_follow_select_aunt = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_select_aunt, "field 'add_aunt_follow_select_aunt'", LinearLayout.class);
    target.add_aunt_follow_time = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_time, "field 'add_aunt_follow_time'", LinearLayout.class);
    target.add_aunt_follow_status = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_status, "field 'add_aunt_follow_status'", LinearLayout.class);
    target.add_aunt_follow_result = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_result, "field 'add_aunt_follow_result'", RegexEditText.class);
    target.add_aunt_follow_switch = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_switch, "field 'add_aunt_follow_switch'", SwitchButton.class);
    target.add_aunt_follow_switch_linear = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_switch_linear, "field 'add_aunt_follow_switch_linear'", LinearLayout.class);
    target.add_aunt_follow_switch_title = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_switch_title, "field 'add_aunt_follow_switch_title'", RegexEditText.class);
    target.add_aunt_follow_switch_time = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_switch_time, "field 'add_aunt_follow_switch_time'", LinearLayout.class);
    target.add_aunt_follow_switch_content = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_switch_content, "field 'add_aunt_follow_switch_content'", RegexEditText.class);
    target.add_aunt_follow_btn = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_btn, "field 'add_aunt_follow_btn'", AppCompatButton.class);
    // These three views hold the values the pickers write and the submit step reads.
    target.add_aunt_follow_time_tv = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_time_tv, "field 'add_aunt_follow_time_tv'", TextView.class);
    target.add_aunt_follow_status_tv = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_status_tv, "field 'add_aunt_follow_status_tv'", TextView.class);
    target.add_aunt_follow_switch_time_tv = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_switch_time_tv, "field 'add_aunt_follow_switch_time_tv'", TextView.class);
    target.add_aunt_follow_select_aunt_tv = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_select_aunt_tv, "field 'add_aunt_follow_select_aunt_tv'", TextView.class);
    target.add_aunt_follow_select_aunt_label = Utils.findRequiredViewAsType(source, R.id.add_aunt_follow_select_aunt_label, "field 'add_aunt_follow_select_aunt_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAuntFollowActivity target = this.target;
    // A second call throws instead of quietly clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling drops the activity's references into the view tree. Afterwards, any use of these
    // fields fails with a NullPointerException.
    target.add_aunt_follow_select_aunt = null;
    target.add_aunt_follow_time = null;
    target.add_aunt_follow_status = null;
    target.add_aunt_follow_result = null;
    target.add_aunt_follow_switch = null;
    target.add_aunt_follow_switch_linear = null;
    target.add_aunt_follow_switch_title = null;
    target.add_aunt_follow_switch_time = null;
    target.add_aunt_follow_switch_content = null;
    target.add_aunt_follow_btn = null;
    target.add_aunt_follow_time_tv = null;
    target.add_aunt_follow_status_tv = null;
    target.add_aunt_follow_switch_time_tv = null;
    target.add_aunt_follow_select_aunt_tv = null;
    target.add_aunt_follow_select_aunt_label = null;
  }
}
