/*
 * Looks up DepartmentAddActivity's seven annotated views in a root view, stores them in its
 * fields, and routes clicks on the save button to the activity's onClick method. The one-argument
 * constructor searches the window's decor view, so the content view must be set before binding.
 * unbind nulls every field and detaches the save listener, and it refuses a second call.
 */
package com.belvetec.healthmall.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public final class DepartmentAddActivity_ViewBinding implements Unbinder {
  private DepartmentAddActivity target;

  /**
   * The save view is kept so unbind can remove its listener.
   */
  private View saveClick;

  @UiThread
  public DepartmentAddActivity_ViewBinding(DepartmentAddActivity target) {
    // The decor view is the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentAddActivity_ViewBinding(final DepartmentAddActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or the view has the wrong type, the lookup fails with an error that
    // names the field.
    target.shang_e = Utils.findRequiredViewAsType(source, R.id.shang_e, "field 'shang_e'", TextView.class);
    target.name_e = Utils.findRequiredViewAsType(source, R.id.name_e, "field 'name_e'", EditText.class);
    target.sort_e = Utils.findRequiredViewAsType(source, R.id.sort_e, "field 'sort_e'", EditText.class);
    target.fzname_e = Utils.findRequiredViewAsType(source, R.id.fzname_e, "field 'fzname_e'", EditText.class);
    target.phone_e = Utils.findRequiredViewAsType(source, R.id.phone_e, "field 'phone_e'", EditText.class);
    target.email_e = Utils.findRequiredViewAsType(source, R.id.email_e, "field 'email_e'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveClick = view;
    // The debouncing listener ignores repeated taps until the main thread re-enables it, so one
    // quick double tap sends a single save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DepartmentAddActivity target = this.target;
    // After the first unbind the target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shang_e = null;
    target.name_e = null;
    target.sort_e = null;
    target.fzname_e = null;
    target.phone_e = null;
    target.email_e = null;
    target.save = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    saveClick.setOnClickListener(null);
    saveClick = null;
  }
}
