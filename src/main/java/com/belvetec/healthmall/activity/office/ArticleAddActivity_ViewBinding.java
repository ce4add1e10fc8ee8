/*
 * Butter Knife binding for ArticleAddActivity: the constructor assigns the two text inputs, the
 * two name labels and the four clickable views to the activity's fields. Each of the four
 * clickable views gets a debouncing listener that calls the same onClick, which tells them apart
 * by id. unbind nulls every field, detaches all four listeners and may run only once.
 */
package com.belvetec.healthmall.activity.office;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public final class ArticleAddActivity_ViewBinding implements Unbinder {
  private ArticleAddActivity target;

  private View add_aunt_four_videoView;

  private View auntAddView;

  private View employerAddView;

  private View saveView;

  @UiThread
  public ArticleAddActivity_ViewBinding(ArticleAddActivity target) {
    // The decor view is the window's root, so the lookups cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleAddActivity_ViewBinding(final ArticleAddActivity target, View source) {
    this.target = target;

    View view;
    target.title_e = Utils.findRequiredViewAsType(source, R.id.title_e, "field 'title_e'", EditText.class);
    // The field content_t is bound to the view with id content_add, so the id and the field name
    // differ here.
    target.content_t = Utils.findRequiredViewAsType(source, R.id.content_add, "field 'content_t'", EditText.class);
    // Each clickable view is found once, cast for its field, and kept in a local so the listener
    // can be set and the view saved for unbind.
    view = Utils.findRequiredView(source, R.id.add_aunt_four_video, "field 'add_aunt_four_video' and method 'onClick'");
    target.add_aunt_four_video = Utils.castView(view, R.id.add_aunt_four_video, "field 'add_aunt_four_video'", ImageView.class);
    // These saved views are what unbind later detaches; the target fields alone are not enough
    // because they are nulled first.
    add_aunt_four_videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Labels use a typed lookup, which throws if the view exists but is not a TextView.
    target.aunt_e = Utils.findRequiredViewAsType(source, R.id.aunt_e, "field 'aunt_e'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aunt_add, "field 'aunt_add' and method 'onClick'");
    target.aunt_add = Utils.castView(view, R.id.aunt_add, "field 'aunt_add'", ImageView.class);
    auntAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.employer_e = Utils.findRequiredViewAsType(source, R.id.employer_e, "field 'employer_e'", TextView.class);
    view = Utils.findRequiredView(source, R.id.employer_add, "field 'employer_add' and method 'onClick'");
    target.employer_add = Utils.castView(view, R.id.employer_add, "field 'employer_add'", ImageView.class);
    employerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ArticleAddActivity target = this.target;
    // Clearing target first makes any second call throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_e = null;
    target.content_t = null;
    target.add_aunt_four_video = null;
    target.aunt_e = null;
    target.aunt_add = null;
    target.employer_e = null;
    target.employer_add = null;
    target.save = null;

    // Listeners are detached so the views stop calling into the activity after unbinding.
    add_aunt_four_videoView.setOnClickListener(null);
    add_aunt_four_videoView = null;
    auntAddView.setOnClickListener(null);
    auntAddView = null;
    employerAddView.setOnClickListener(null);
    employerAddView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
