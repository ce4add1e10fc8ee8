/*
 * Connects MoreFragment's view fields and its click handler to the views of an inflated layout.
 * The constructor looks up each required view by id, casts it to the field's type and stores it.
 * For the eight clickable rows it installs a debouncing listener that forwards the tapped view to
 * target.onClick, and keeps each of those views so the listener can be detached later. unbind
 * reverses all of this by nulling the fragment's fields, removing the listeners and dropping its
 * own references, and it may be called only once.
 */
package com.belvetec.healthmall.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.view.CircleImageView;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MoreFragment target;

  /**
   * Only views that received a click listener are kept here; tbar, name and phone get no listener
   * and are not stored.
   */
  private View sjhClickView;
  private View ryglClickView;
  private View bmglClickView;
  private View grszClickView;
  private View gszhClickView;
  private View gywmClickView;
  private View logoutClickView;
  private View headClickView;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing from the layout, and the description string names
    // the field in that error.
    target.tbar = Utils.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", RelativeLayout.class);
    // The description names both the field and the method, so a lookup error shows everything that
    // needed this view; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.sjh, "field 'sjh' and method 'onClick'");
    target.sjh = Utils.castView(view, R.id.sjh, "field 'sjh'", RelativeLayout.class);
    sjhClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rygl, "field 'rygl' and method 'onClick'");
    target.rygl = Utils.castView(view, R.id.rygl, "field 'rygl'", RelativeLayout.class);
    ryglClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmgl, "field 'bmgl' and method 'onClick'");
    target.bmgl = Utils.castView(view, R.id.bmgl, "field 'bmgl'", RelativeLayout.class);
    bmglClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grsz, "field 'grsz' and method 'onClick'");
    target.grsz = Utils.castView(view, R.id.grsz, "field 'grsz'", RelativeLayout.class);
    grszClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gszh, "field 'gszh' and method 'onClick'");
    target.gszh = Utils.castView(view, R.id.gszh, "field 'gszh'", RelativeLayout.class);
    gszhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gywm, "field 'gywm' and method 'onClick'");
    target.gywm = Utils.castView(view, R.id.gywm, "field 'gywm'", RelativeLayout.class);
    gywmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", RelativeLayout.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'onClick'");
    target.head = Utils.castView(view, R.id.head, "field 'head'", CircleImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // name and phone are only displayed, so they are looked up without any click handling.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // A second unbind throws here rather than failing later on the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding on to the old view tree after unbind.
    target.tbar = null;
    target.sjh = null;
    target.rygl = null;
    target.bmgl = null;
    target.grsz = null;
    target.gszh = null;
    target.gywm = null;
    target.logout = null;
    target.head = null;
    target.name = null;
    target.phone = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the fragment through it.
    sjhClickView.setOnClickListener(null);
    sjhClickView = null;
    ryglClickView.setOnClickListener(null);
    ryglClickView = null;
    bmglClickView.setOnClickListener(null);
    bmglClickView = null;
    grszClickView.setOnClickListener(null);
    grszClickView = null;
    gszhClickView.setOnClickListener(null);
    gszhClickView = null;
    gywmClickView.setOnClickListener(null);
    gywmClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
  }
}
