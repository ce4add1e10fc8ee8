/*
 * Butter Knife binding for ArticleActivity: it assigns the web view, the fx_btn container and the
 * save button to the activity's fields and routes save clicks to onClick through a debouncing
 * listener. unbind nulls those fields and detaches that listener.
 */
package com.belvetec.healthmall.activity.office;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;

public final class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  private View saveView;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // Binds against the window's decor view, the root of the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.fx_btn = Utils.findRequiredViewAsType(source, R.id.fx_btn, "field 'fx_btn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    // Held so unbind can remove the click listener after the field is cleared.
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
    ArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    target.webview = null;
    target.fx_btn = null;
    target.save = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
