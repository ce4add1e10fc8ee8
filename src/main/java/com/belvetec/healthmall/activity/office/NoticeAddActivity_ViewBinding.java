/*
 * Connects NoticeAddActivity's four fields to views in its layout and sends clicks on the date
 * field and the save button to its onClick. unbind later undoes all of this. It is built on the UI
 * thread, usually from the activity's window, and may be unbound only once.
 */
package com.belvetec.healthmall.activity.office;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public final class NoticeAddActivity_ViewBinding implements Unbinder {
  private NoticeAddActivity target;

  /**
   * Kept so that unbind can detach the click listeners from the same views they were set on.
   */
  private View dateEView;

  private View saveView;

  @UiThread
  public NoticeAddActivity_ViewBinding(NoticeAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeAddActivity_ViewBinding(final NoticeAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the layout lacks the id or
    // the view has another type, so a layout change fails at bind time.
    target.title_e = Utils.findRequiredViewAsType(source, R.id.title_e, "field 'title_e'", EditText.class);
    view = Utils.findRequiredView(source, R.id.date_e, "field 'date_e' and method 'onClick'");
    target.date_e = Utils.castView(view, R.id.date_e, "field 'date_e'", EditText.class);
    dateEView = view;
    // The debouncing listener filters out rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content_t = Utils.findRequiredViewAsType(source, R.id.content_add, "field 'content_t'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeAddActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_e = null;
    target.date_e = null;
    target.content_t = null;
    target.save = null;

    // Clearing the listeners stops the views from holding the activity after unbind.
    dateEView.setOnClickListener(null);
    dateEView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
