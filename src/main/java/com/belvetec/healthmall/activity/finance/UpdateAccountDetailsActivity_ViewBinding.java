/*
 * Butter Knife binding for UpdateAccountDetailsActivity: the constructor looks up the four text
 * views and the save button, assigns them to the activity's fields, and routes save clicks to its
 * onClick. unbind reverses every assignment and may run only once.
 */
package com.belvetec.healthmall.activity.finance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public final class UpdateAccountDetailsActivity_ViewBinding implements Unbinder {
  private UpdateAccountDetailsActivity target;

  private View saveView;

  @UiThread
  public UpdateAccountDetailsActivity_ViewBinding(UpdateAccountDetailsActivity target) {
    // The decor view is the window's root, so each lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAccountDetailsActivity_ViewBinding(final UpdateAccountDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.title_e = Utils.findRequiredViewAsType(source, R.id.title_e, "field 'title_e'", TextView.class);
    target.price_e = Utils.findRequiredViewAsType(source, R.id.price_e, "field 'price_e'", TextView.class);
    target.type_e = Utils.findRequiredViewAsType(source, R.id.type_e, "field 'type_e'", TextView.class);
    target.content_add = Utils.findRequiredViewAsType(source, R.id.content_add, "field 'content_add'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    // Kept so unbind can still detach the listener after target.save has been nulled.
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
    UpdateAccountDetailsActivity target = this.target;
    // Clearing target below makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_e = null;
    target.price_e = null;
    target.type_e = null;
    target.content_add = null;
    target.save = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
