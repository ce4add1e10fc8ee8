/*
 * Binds WorkOrderAddActivity's form views into its fields and forwards taps on eight of them to
 * its onClick, following ButterKnife's generated-binding pattern. The constructor looks up each
 * view in the source tree, assigns it to the activity field and, for clickable views, remembers
 * the view and attaches a debouncing listener. unbind() undoes both halves: it nulls the activity
 * fields and detaches every listener it attached. The binding is built once on the UI thread and
 * unbound at most once; a second unbind() throws.
 */
package com.belvetec.healthmall.activity.office;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public final class WorkOrderAddActivity_ViewBinding implements Unbinder {
  private WorkOrderAddActivity target;

  /**
   * Each clickable view is kept here only so unbind() can detach the listener that the constructor
   * attached.
   */
  private View addAuntClickView;

  private View addNameClickView;

  private View dateClickView;

  private View paytypeClickView;

  private View yxstartClickView;

  private View yxendClickView;

  private View typeClickView;

  private View saveClickView;

  @UiThread
  public WorkOrderAddActivity_ViewBinding(WorkOrderAddActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderAddActivity_ViewBinding(final WorkOrderAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming this field in its message, if
    // the id is missing or the view has a different type.
    target.title_e = Utils.findRequiredViewAsType(source, R.id.title_e, "field 'title_e'", EditText.class);
    target.aunt_e = Utils.findRequiredViewAsType(source, R.id.aunt_e, "field 'aunt_e'", EditText.class);
    // The view is fetched untyped first because the same instance is both stored in the field and
    // given a listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.add_aunt, "field 'add_aunt' and method 'onClick'");
    target.add_aunt = Utils.castView(view, R.id.add_aunt, "field 'add_aunt'", ImageView.class);
    addAuntClickView = view;
    // DebouncingOnClickListener drops repeated rapid taps, and every bound view routes to the same
    // onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_name, "field 'add_name' and method 'onClick'");
    target.add_name = Utils.castView(view, R.id.add_name, "field 'add_name'", ImageView.class);
    addNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.name_e = Utils.findRequiredViewAsType(source, R.id.name_e, "field 'name_e'", EditText.class);
    target.phone_e = Utils.findRequiredViewAsType(source, R.id.phone_e, "field 'phone_e'", EditText.class);
    view = Utils.findRequiredView(source, R.id.date_e, "field 'date_e' and method 'onClick'");
    target.date_e = Utils.castView(view, R.id.date_e, "field 'date_e'", EditText.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.paytype_e, "field 'paytype_e' and method 'onClick'");
    target.paytype_e = Utils.castView(view, R.id.paytype_e, "field 'paytype_e'", EditText.class);
    paytypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yxstart_e, "field 'yxstart_e' and method 'onClick'");
    target.yxstart_e = Utils.castView(view, R.id.yxstart_e, "field 'yxstart_e'", EditText.class);
    yxstartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yxend_e, "field 'yxend_e' and method 'onClick'");
    target.yxend_e = Utils.castView(view, R.id.yxend_e, "field 'yxend_e'", EditText.class);
    yxendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_e, "field 'type_e' and method 'onClick'");
    target.type_e = Utils.castView(view, R.id.type_e, "field 'type_e'", EditText.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.content_add = Utils.findRequiredViewAsType(source, R.id.content_add, "field 'content_add'", EditText.class);
    target.price_e = Utils.findRequiredViewAsType(source, R.id.price_e, "field 'price_e'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind() hits the null check
    // above and throws.
    this.target = null;

    target.title_e = null;
    target.aunt_e = null;
    target.add_aunt = null;
    target.add_name = null;
    target.name_e = null;
    target.phone_e = null;
    target.date_e = null;
    target.paytype_e = null;
    target.yxstart_e = null;
    target.yxend_e = null;
    target.type_e = null;
    target.content_add = null;
    target.price_e = null;
    target.save = null;

    // Listeners are removed as well as fields nulled, so a late tap can no longer reach onClick on
    // an activity whose fields are now null.
    addAuntClickView.setOnClickListener(null);
    addAuntClickView = null;
    addNameClickView.setOnClickListener(null);
    addNameClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    paytypeClickView.setOnClickListener(null);
    paytypeClickView = null;
    yxstartClickView.setOnClickListener(null);
    yxstartClickView = null;
    yxendClickView.setOnClickListener(null);
    yxendClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
