/*
 * Connects UpdateAccountAdd2Activity's fields to the views of its layout and routes clicks on
 * shouqu, zhichu and save to its onClick method. The three clickable views are also kept in fields
 * of this class, so unbind can remove their listeners after it has set the activity's fields to
 * null.
 */
package com.belvetec.healthmall.activity.finance;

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

public final class UpdateAccountAdd2Activity_ViewBinding implements Unbinder {
  private UpdateAccountAdd2Activity target;

  /**
   * Held apart from the activity's own field so that unbind can still reach the view after
   * target.shouqu has been set to null.
   */
  private View shouquView;

  private View zhichuView;

  private View saveView;

  @UiThread
  public UpdateAccountAdd2Activity_ViewBinding(UpdateAccountAdd2Activity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAccountAdd2Activity_ViewBinding(final UpdateAccountAdd2Activity target,
      View source) {
    this.target = target;

    View view;
    target.title_e = Utils.findRequiredViewAsType(source, R.id.title_e, "field 'title_e'", EditText.class);
    target.price_e = Utils.findRequiredViewAsType(source, R.id.price_e, "field 'price_e'", EditText.class);
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not a RelativeLayout; each names the field in its message.
    view = Utils.findRequiredView(source, R.id.shouqu, "field 'shouqu' and method 'onClick'");
    target.shouqu = Utils.castView(view, R.id.shouqu, "field 'shouqu'", RelativeLayout.class);
    shouquView = view;
    // The debouncing listener drops clicks that arrive after one has been handled and before the
    // listener re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon_shouqu = Utils.findRequiredViewAsType(source, R.id.icon_shouqu, "field 'icon_shouqu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zhichu, "field 'zhichu' and method 'onClick'");
    target.zhichu = Utils.castView(view, R.id.zhichu, "field 'zhichu'", RelativeLayout.class);
    zhichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon_zhichu = Utils.findRequiredViewAsType(source, R.id.icon_zhichu, "field 'icon_zhichu'", ImageView.class);
    target.content_add = Utils.findRequiredViewAsType(source, R.id.content_add, "field 'content_add'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAccountAdd2Activity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_e = null;
    target.price_e = null;
    target.shouqu = null;
    target.icon_shouqu = null;
    target.zhichu = null;
    target.icon_zhichu = null;
    target.content_add = null;
    target.save = null;

    // Removing the listeners ends each view's reference to the activity through the bound
    // callbacks.
    shouquView.setOnClickListener(null);
    shouquView = null;
    zhichuView.setOnClickListener(null);
    zhichuView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
