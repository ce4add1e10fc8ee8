/*
 * Binds GzChatActivity's yg_t and yg_i fields to the views with those ids and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.belvetec.healthmall.activity.total;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public final class GzChatActivity_ViewBinding implements Unbinder {
  private GzChatActivity target;

  @UiThread
  public GzChatActivity_ViewBinding(GzChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GzChatActivity_ViewBinding(GzChatActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, and names the field in the message.
    target.yg_t = Utils.findRequiredViewAsType(source, R.id.yg_t, "field 'yg_t'", TextView.class);
    target.yg_i = Utils.findRequiredViewAsType(source, R.id.yg_i, "field 'yg_i'", ImageView.class);
  }

  @Override
  public void unbind() {
    GzChatActivity target = this.target;
    // Bindings can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yg_t = null;
    target.yg_i = null;
  }
}
