/*
 * Binds the two panels, six action buttons and WebView of AuntResumeActivity by resource id, and
 * sets every field back to null on unbind.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public class AuntResumeActivity_ViewBinding implements Unbinder {
  private AuntResumeActivity target;

  @UiThread
  public AuntResumeActivity_ViewBinding(AuntResumeActivity target) {
    // Without an explicit root view, the lookups run against the decor view of the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuntResumeActivity_ViewBinding(AuntResumeActivity target, View source) {
    this.target = target;

    // Each lookup casts the found view to the stated class and fails with the quoted field name if
    // that id is missing from source, so the layout must contain all nine ids.
    target.aunt_resume_one = Utils.findRequiredViewAsType(source, R.id.aunt_resume_one, "field 'aunt_resume_one'", LinearLayout.class);
    target.aunt_resume_two = Utils.findRequiredViewAsType(source, R.id.aunt_resume_two, "field 'aunt_resume_two'", LinearLayout.class);
    target.aunt_resume_one_fx = Utils.findRequiredViewAsType(source, R.id.aunt_resume_one_fx, "field 'aunt_resume_one_fx'", TextView.class);
    target.aunt_resume_two_fx = Utils.findRequiredViewAsType(source, R.id.aunt_resume_two_fx, "field 'aunt_resume_two_fx'", TextView.class);
    target.aunt_resume_two_order = Utils.findRequiredViewAsType(source, R.id.aunt_resume_two_order, "field 'aunt_resume_two_order'", TextView.class);
    target.aunt_resume_two_person = Utils.findRequiredViewAsType(source, R.id.aunt_resume_two_person, "field 'aunt_resume_two_person'", TextView.class);
    target.aunt_resume_two_common = Utils.findRequiredViewAsType(source, R.id.aunt_resume_two_common, "field 'aunt_resume_two_common'", TextView.class);
    // The lock button keeps the aunt_resume_one_lock id even though panel one hides it when sign
    // is 1.
    target.aunt_resume_one_lock = Utils.findRequiredViewAsType(source, R.id.aunt_resume_one_lock, "field 'aunt_resume_one_lock'", TextView.class);
    target.aunt_resume_web_view = Utils.findRequiredViewAsType(source, R.id.aunt_resume_web_view, "field 'aunt_resume_web_view'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuntResumeActivity target = this.target;
    // Clearing target before the fields means unbind works exactly once; any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity's views can be released after unbinding; any
    // later use of a field in the activity would then throw a NullPointerException.
    target.aunt_resume_one = null;
    target.aunt_resume_two = null;
    target.aunt_resume_one_fx = null;
    target.aunt_resume_two_fx = null;
    target.aunt_resume_two_order = null;
    target.aunt_resume_two_person = null;
    target.aunt_resume_two_common = null;
    target.aunt_resume_one_lock = null;
    target.aunt_resume_web_view = null;
  }
}
