/*
 * Binds the views of MainActivity's layout into the activity's fields and routes taps on six of
 * them to the activity's single onClick method. The constructor looks up each view by id under the
 * given root and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field, so that unbind can later remove its listener. unbind may be called at most once;
 * afterwards the activity's view fields are null and the six listeners are removed.
 */
package com.belvetec.healthmall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the other
   * five View fields below.
   */
  private View mainCheckView;

  private View mainMsgView;

  private View mainWorkView;

  private View mainWork2View;

  private View mainTextView;

  private View mainMoreView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity) {
    // Uses the window's decor view as the search root, so each id may be found anywhere in the
    // activity's whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying this description if the id is absent. A
    // layout change that drops the view therefore surfaces here rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.main_check, "field 'main_check' and method 'onClick'");
    target.main_check = Utils.castView(view, R.id.main_check, "field 'main_check'", LinearLayout.class);
    mainCheckView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick. All six listeners
    // forward to the same onClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.check_img = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'check_img'", ImageView.class);
    target.check_text = Utils.findRequiredViewAsType(source, R.id.check_text, "field 'check_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_msg, "field 'main_msg' and method 'onClick'");
    target.main_msg = Utils.castView(view, R.id.main_msg, "field 'main_msg'", LinearLayout.class);
    mainMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msg_img = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msg_img'", ImageView.class);
    target.msg_text = Utils.findRequiredViewAsType(source, R.id.msg_text, "field 'msg_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_work, "field 'main_work' and method 'onClick'");
    target.main_work = Utils.castView(view, R.id.main_work, "field 'main_work'", LinearLayout.class);
    mainWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_work2, "field 'main_work2' and method 'onClick'");
    // Unlike the other clickable views, this one is cast to ImageView, so its layout element must
    // be an ImageView or a subclass.
    target.main_work2 = Utils.castView(view, R.id.main_work2, "field 'main_work2'", ImageView.class);
    mainWork2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.work_text = Utils.findRequiredViewAsType(source, R.id.work_text, "field 'work_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_text, "field 'main_text' and method 'onClick'");
    target.main_text = Utils.castView(view, R.id.main_text, "field 'main_text'", LinearLayout.class);
    mainTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_img = Utils.findRequiredViewAsType(source, R.id.text_img, "field 'text_img'", ImageView.class);
    target.text_text = Utils.findRequiredViewAsType(source, R.id.text_text, "field 'text_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_more, "field 'main_more' and method 'onClick'");
    target.main_more = Utils.castView(view, R.id.main_more, "field 'main_more'", LinearLayout.class);
    mainMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.more_img = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'more_img'", ImageView.class);
    target.more_text = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'more_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Checking and clearing target first makes a second unbind call fail at once instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_check = null;
    target.check_img = null;
    target.check_text = null;
    target.main_msg = null;
    target.msg_img = null;
    target.msg_text = null;
    target.main_work = null;
    target.main_work2 = null;
    target.work_text = null;
    target.main_text = null;
    target.text_img = null;
    target.text_text = null;
    target.main_more = null;
    target.more_img = null;
    target.more_text = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, so the views no
    // longer reference it after unbinding.
    mainCheckView.setOnClickListener(null);
    mainCheckView = null;
    mainMsgView.setOnClickListener(null);
    mainMsgView = null;
    mainWorkView.setOnClickListener(null);
    mainWorkView = null;
    mainWork2View.setOnClickListener(null);
    mainWork2View = null;
    mainTextView.setOnClickListener(null);
    mainTextView = null;
    mainMoreView.setOnClickListener(null);
    mainMoreView = null;
  }
}
