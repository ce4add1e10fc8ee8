/*
 * Binds ShareResumeActivity's QR image and link text fields to their views by id with ButterKnife
 * and clears them on unbind. Those fields are non-null only between the two calls.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public class ShareResumeActivity_ViewBinding implements Unbinder {
  private ShareResumeActivity target;

  @UiThread
  public ShareResumeActivity_ViewBinding(ShareResumeActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareResumeActivity_ViewBinding(ShareResumeActivity target, View source) {
    this.target = target;

    target.share_resume_img = Utils.findRequiredViewAsType(source, R.id.share_resume_img, "field 'share_resume_img'", ImageView.class);
    target.share_resume_text = Utils.findRequiredViewAsType(source, R.id.share_resume_text, "field 'share_resume_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareResumeActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_resume_img = null;
    target.share_resume_text = null;
  }
}
