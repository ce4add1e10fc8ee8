/*
 * Binds WaitingAddActivity's views once its layout is set. The constructor finds four views under
 * a root view and writes them into the activity's fields. It also routes clicks on the date field
 * and the save button to the activity's single onClick. unbind undoes this by nulling the fields
 * and removing both listeners, and it may run only once per binding.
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

public final class WaitingAddActivity_ViewBinding implements Unbinder {
  private WaitingAddActivity target;

  private View dateView;

  private View saveView;

  @UiThread
  public WaitingAddActivity_ViewBinding(WaitingAddActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingAddActivity_ViewBinding(final WaitingAddActivity target, View source) {
    this.target = target;

    View view;
    target.title_e = Utils.findRequiredViewAsType(source, R.id.title_e, "field 'title_e'", EditText.class);
    view = Utils.findRequiredView(source, R.id.date_e, "field 'date_e' and method 'onClick'");
    target.date_e = Utils.castView(view, R.id.date_e, "field 'date_e'", EditText.class);
    // Kept only so that unbind can detach the listener added next.
    dateView = view;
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
    WaitingAddActivity target = this.target;
    // A second unbind throws here instead of clearing a binding that is already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_e = null;
    target.date_e = null;
    target.content_t = null;
    target.save = null;

    dateView.setOnClickListener(null);
    dateView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
