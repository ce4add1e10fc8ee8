/*
 * Binds PersonAddActivity's views by id under a source view and stores them in its fields. The six
 * tappable views (department field, nan, nv, gly, put and save) also get a debouncing click
 * listener that forwards to target.onClick. Each of those six is also kept in its own field here,
 * so unbind can remove its listener after the activity's fields are cleared. unbind clears the
 * target reference first, so a second call throws.
 */
package com.belvetec.healthmall.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public final class PersonAddActivity_ViewBinding implements Unbinder {
  private PersonAddActivity target;

  /**
   * Each tappable view is held here as well as in the activity, so its listener can be detached in
   * unbind after the activity's field is set to null.
   */
  private View dateEClickView;

  private View nanClickView;

  private View nvClickView;

  private View glyClickView;

  private View putClickView;

  private View saveClickView;

  @UiThread
  public PersonAddActivity_ViewBinding(PersonAddActivity target) {
    // Without a given source, views are looked up under the activity window's decor view, which
    // holds the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonAddActivity_ViewBinding(final PersonAddActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the typed field and the click listener; findRequiredView fails when
    // the id is not in the layout. The description names both the field and onClick, for the error
    // message.
    view = Utils.findRequiredView(source, R.id.date_e, "field 'date_e' and method 'onClick'");
    target.date_e = Utils.castView(view, R.id.date_e, "field 'date_e'", EditText.class);
    dateEClickView = view;
    // ButterKnife's debouncing listener drops a click that comes while the previous one is still
    // pending, so a quick double tap on save posts the update once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.name_e = Utils.findRequiredViewAsType(source, R.id.name_e, "field 'name_e'", EditText.class);
    target.loginname_e = Utils.findRequiredViewAsType(source, R.id.loginname_e, "field 'loginname_e'", EditText.class);
    target.phone_e = Utils.findRequiredViewAsType(source, R.id.phone_e, "field 'phone_e'", EditText.class);
    target.email_e = Utils.findRequiredViewAsType(source, R.id.email_e, "field 'email_e'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nan, "field 'nan' and method 'onClick'");
    target.nan = Utils.castView(view, R.id.nan, "field 'nan'", RelativeLayout.class);
    nanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon_nan = Utils.findRequiredViewAsType(source, R.id.icon_nan, "field 'icon_nan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nv, "field 'nv' and method 'onClick'");
    target.nv = Utils.castView(view, R.id.nv, "field 'nv'", RelativeLayout.class);
    nvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon_nv = Utils.findRequiredViewAsType(source, R.id.icon_nv, "field 'icon_nv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gly, "field 'gly' and method 'onClick'");
    target.gly = Utils.castView(view, R.id.gly, "field 'gly'", RelativeLayout.class);
    glyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon_gly = Utils.findRequiredViewAsType(source, R.id.icon_gly, "field 'icon_gly'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.put, "field 'put' and method 'onClick'");
    target.put = Utils.castView(view, R.id.put, "field 'put'", RelativeLayout.class);
    putClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon_put = Utils.findRequiredViewAsType(source, R.id.icon_put, "field 'icon_put'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonAddActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw rather than touch fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_e = null;
    target.name_e = null;
    target.loginname_e = null;
    target.phone_e = null;
    target.email_e = null;
    target.nan = null;
    target.icon_nan = null;
    target.nv = null;
    target.icon_nv = null;
    target.gly = null;
    target.icon_gly = null;
    target.put = null;
    target.icon_put = null;
    target.save = null;

    // Listeners are detached through the saved click views, since the activity's own fields were
    // cleared above.
    dateEClickView.setOnClickListener(null);
    dateEClickView = null;
    nanClickView.setOnClickListener(null);
    nanClickView = null;
    nvClickView.setOnClickListener(null);
    nvClickView = null;
    glyClickView.setOnClickListener(null);
    glyClickView = null;
    putClickView.setOnClickListener(null);
    putClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
