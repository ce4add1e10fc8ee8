/*
 * Binds the nine views of the complaint form into AddAuntComplaintActivity's fields and clears
 * them again on unbind. No listeners are attached here, so unbind only has to null the fields; the
 * activity sets up its own click handling.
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
import com.belvetec.healthmall.R;

public class AddAuntComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already released.
   */
  private AddAuntComplaintActivity target;

  @UiThread
  public AddAuntComplaintActivity_ViewBinding(AddAuntComplaintActivity activity) {
    // Searches the window's decor view, so each bound id may sit anywhere in the activity's
    // window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AddAuntComplaintActivity_ViewBinding(AddAuntComplaintActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // of the given class. The layout and the field types must therefore match.
    target.add_aunt_complaint_title = Utils.findRequiredViewAsType(source, R.id.add_aunt_complaint_title, "field 'add_aunt_complaint_title'", RegexEditText.class);
    target.add_aunt_complaint_name = Utils.findRequiredViewAsType(source, R.id.add_aunt_complaint_name, "field 'add_aunt_complaint_name'", TextView.class);
    target.add_aunt_complaint_phone = Utils.findRequiredViewAsType(source, R.id.add_aunt_complaint_phone, "field 'add_aunt_complaint_phone'", TextView.class);
    target.add_aunt_complaint_time = Utils.findRequiredViewAsType(source, R.id.add_aunt_complaint_time, "field 'add_aunt_complaint_time'", LinearLayout.class);
    target.add_aunt_complaint_time_tv = Utils.findRequiredViewAsType(source, R.id.add_aunt_complaint_time_tv, "field 'add_aunt_complaint_time_tv'", TextView.class);
    target.add_aunt_complaint_result = Utils.findRequiredViewAsType(source, R.id.add_aunt_complaint_result, "field 'add_aunt_complaint_result'", RegexEditText.class);
    target.add_aunt_complaint_btn = Utils.findRequiredViewAsType(source, R.id.add_aunt_complaint_btn, "field 'add_aunt_complaint_btn'", AppCompatButton.class);
    target.add_employer_1 = Utils.findRequiredViewAsType(source, R.id.add_employer_1, "field 'add_employer_1'", TextView.class);
    target.add_employer_2 = Utils.findRequiredViewAsType(source, R.id.add_employer_2, "field 'add_employer_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAuntComplaintActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_aunt_complaint_title = null;
    target.add_aunt_complaint_name = null;
    target.add_aunt_complaint_phone = null;
    target.add_aunt_complaint_time = null;
    target.add_aunt_complaint_time_tv = null;
    target.add_aunt_complaint_result = null;
    target.add_aunt_complaint_btn = null;
    target.add_employer_1 = null;
    target.add_employer_2 = null;
  }
}
