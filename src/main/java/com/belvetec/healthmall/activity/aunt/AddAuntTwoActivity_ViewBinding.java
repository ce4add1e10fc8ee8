/*
 * Copies the views of AddAuntTwoActivity's form into that activity's fields, and later clears them
 * again. The one-argument constructor passes the window's decor view to the two-argument one. The
 * two-argument constructor does every lookup at once, so the activity's content view must already
 * be set when either constructor runs. unbind then nulls the same eighteen fields and drops the
 * held activity. It may be called only once per binding.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.view.RegexEditText;
import com.belvetec.healthmall.R;

public class AddAuntTwoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private AddAuntTwoActivity target;

  @UiThread
  public AddAuntTwoActivity_ViewBinding(AddAuntTwoActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAuntTwoActivity_ViewBinding(AddAuntTwoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not under source or the
    // view is not of the given class, and the quoted field name goes into that message. All
    // lookups run in this constructor, so one missing view stops binding of every field after it.
    target.add_aunt_t_img1 = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_img1, "field 'add_aunt_t_img1'", LinearLayout.class);
    target.add_aunt_t_img1_bga = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_img1_bga, "field 'add_aunt_t_img1_bga'", AppCompatImageView.class);
    target.add_aunt_t_img2 = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_img2, "field 'add_aunt_t_img2'", LinearLayout.class);
    target.add_aunt_t_img2_bga = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_img2_bga, "field 'add_aunt_t_img2_bga'", AppCompatImageView.class);
    target.add_aunt_t_username = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_username, "field 'add_aunt_t_username'", TextView.class);
    target.add_aunt_t_twelve = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_twelve, "field 'add_aunt_t_twelve'", TextView.class);
    // The nation, age and card fields are looked up as RegexEditText, so the activity's fields
    // must be declared with that type or a supertype of it.
    target.add_aunt_t_nation = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_nation, "field 'add_aunt_t_nation'", RegexEditText.class);
    target.add_aunt_t_old = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_old, "field 'add_aunt_t_old'", RegexEditText.class);
    target.add_aunt_t_constellation = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_constellation, "field 'add_aunt_t_constellation'", TextView.class);
    target.add_aunt_t_birth = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_birth, "field 'add_aunt_t_birth'", TextView.class);
    target.add_aunt_t_sheng = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_sheng, "field 'add_aunt_t_sheng'", LinearLayout.class);
    target.add_aunt_t_card = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_card, "field 'add_aunt_t_card'", RegexEditText.class);
    target.add_aunt_t_next = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_next, "field 'add_aunt_t_next'", AppCompatButton.class);
    target.add_aunt_twelve = Utils.findRequiredViewAsType(source, R.id.add_aunt_twelve, "field 'add_aunt_twelve'", LinearLayout.class);
    target.add_aunt_old = Utils.findRequiredViewAsType(source, R.id.add_aunt_old, "field 'add_aunt_old'", LinearLayout.class);
    target.add_aunt_constellation = Utils.findRequiredViewAsType(source, R.id.add_aunt_constellation, "field 'add_aunt_constellation'", LinearLayout.class);
    target.add_aunt_t_sheng1 = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_sheng1, "field 'add_aunt_t_sheng1'", TextView.class);
    target.add_aunt_t_sheng2 = Utils.findRequiredViewAsType(source, R.id.add_aunt_t_sheng2, "field 'add_aunt_t_sheng2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAuntTwoActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views from the activity, and any code that touches these
    // fields after unbind gets a NullPointerException.
    target.add_aunt_t_img1 = null;
    target.add_aunt_t_img1_bga = null;
    target.add_aunt_t_img2 = null;
    target.add_aunt_t_img2_bga = null;
    target.add_aunt_t_username = null;
    target.add_aunt_t_twelve = null;
    target.add_aunt_t_nation = null;
    target.add_aunt_t_old = null;
    target.add_aunt_t_constellation = null;
    target.add_aunt_t_birth = null;
    target.add_aunt_t_sheng = null;
    target.add_aunt_t_card = null;
    target.add_aunt_t_next = null;
    target.add_aunt_twelve = null;
    target.add_aunt_old = null;
    target.add_aunt_constellation = null;
    target.add_aunt_t_sheng1 = null;
    target.add_aunt_t_sheng2 = null;
  }
}
