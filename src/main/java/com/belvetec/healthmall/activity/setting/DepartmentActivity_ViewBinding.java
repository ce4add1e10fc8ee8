/*
 * Looks up DepartmentActivity's four annotated views in a root view, stores them in its fields,
 * and routes clicks on sanjiao and bianji to its onClick method. The one-argument constructor
 * searches the window's decor view, so it needs the content view to be set first. unbind nulls the
 * fields, detaches both listeners and can run only once.
 */
package com.belvetec.healthmall.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public final class DepartmentActivity_ViewBinding implements Unbinder {
  private DepartmentActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View sanjiaoClick;
  private View bianjiClick;

  @UiThread
  public DepartmentActivity_ViewBinding(DepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentActivity_ViewBinding(final DepartmentActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has the wrong type, the lookup fails with an error that names the
    // field.
    target.mother = Utils.findRequiredViewAsType(source, R.id.mother, "field 'mother'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sanjiao, "field 'sanjiao' and method 'onClick'");
    target.sanjiao = Utils.castView(view, R.id.sanjiao, "field 'sanjiao'", RelativeLayout.class);
    sanjiaoClick = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, which
    // stops a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onClick'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", RelativeLayout.class);
    bianjiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bm_title = Utils.findRequiredViewAsType(source, R.id.bm_title, "field 'bm_title'", TextView.class);
  }

  @Override
  public void unbind() {
    DepartmentActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mother = null;
    target.sanjiao = null;
    target.bianji = null;
    target.bm_title = null;

    // Detaching the listener drops the reference to the activity held by the anonymous listener.
    sanjiaoClick.setOnClickListener(null);
    sanjiaoClick = null;
    bianjiClick.setOnClickListener(null);
    bianjiClick = null;
  }
}
