/*
 * Fills the view fields of an AddAuntOneActivity and later clears them. Each field is set by
 * looking up a layout id in a root view and casting the result to the field's type. One
 * constructor uses the window's decor view as the root; the other accepts any view. Either way,
 * the activity's content must already be set when a constructor runs. The binding holds the
 * activity until unbind, which nulls the same forty fields and may be called only once.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.view.RegexEditText;
import com.belvetec.healthmall.R;

public class AddAuntOneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. unbind sets it to null and treats an
   * existing null as a second call.
   */
  private AddAuntOneActivity target;

  @UiThread
  public AddAuntOneActivity_ViewBinding(AddAuntOneActivity target) {
    // The decor view is the root of the whole window, so ids set by setContentView are found under
    // it. If this runs before the content is set, every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAuntOneActivity_ViewBinding(AddAuntOneActivity target, View source) {
    this.target = target;

    // Every lookup here is required. If the id is missing from source, or its view is not of the
    // given class, the library throws with the quoted field name in the message. A layout change
    // that drops or retypes one of these views therefore fails at bind time rather than later as a
    // null field.
    target.add_aunt_username = Utils.findRequiredViewAsType(source, R.id.add_aunt_username, "field 'add_aunt_username'", RegexEditText.class);
    target.add_aunt_phone = Utils.findRequiredViewAsType(source, R.id.add_aunt_phone, "field 'add_aunt_phone'", RegexEditText.class);
    target.add_aunt_check = Utils.findRequiredViewAsType(source, R.id.add_aunt_check, "field 'add_aunt_check'", TextView.class);
    target.add_aunt_nv = Utils.findRequiredViewAsType(source, R.id.add_aunt_nv, "field 'add_aunt_nv'", ImageView.class);
    target.add_aunt_nan = Utils.findRequiredViewAsType(source, R.id.add_aunt_nan, "field 'add_aunt_nan'", ImageView.class);
    target.add_aunt_height_ll = Utils.findRequiredViewAsType(source, R.id.add_aunt_height_ll, "field 'add_aunt_height_ll'", LinearLayout.class);
    target.add_aunt_height_tv = Utils.findRequiredViewAsType(source, R.id.add_aunt_height_tv, "field 'add_aunt_height_tv'", TextView.class);
    target.add_aunt_weight_ll = Utils.findRequiredViewAsType(source, R.id.add_aunt_weight_ll, "field 'add_aunt_weight_ll'", LinearLayout.class);
    target.add_aunt_weight_tv = Utils.findRequiredViewAsType(source, R.id.add_aunt_weight_tv, "field 'add_aunt_weight_tv'", TextView.class);
    target.add_aunt_edu_ll = Utils.findRequiredViewAsType(source, R.id.add_aunt_edu_ll, "field 'add_aunt_edu_ll'", LinearLayout.class);
    target.add_aunt_edu_tv = Utils.findRequiredViewAsType(source, R.id.add_aunt_edu_tv, "field 'add_aunt_edu_tv'", TextView.class);
    target.add_aunt_work_ll = Utils.findRequiredViewAsType(source, R.id.add_aunt_work_ll, "field 'add_aunt_work_ll'", LinearLayout.class);
    target.add_aunt_work_tv = Utils.findRequiredViewAsType(source, R.id.add_aunt_work_tv, "field 'add_aunt_work_tv'", TextView.class);
    target.add_aunt_zhu = Utils.findRequiredViewAsType(source, R.id.add_aunt_zhu, "field 'add_aunt_zhu'", ImageView.class);
    target.add_aunt_notzhu = Utils.findRequiredViewAsType(source, R.id.add_aunt_notzhu, "field 'add_aunt_notzhu'", ImageView.class);
    target.add_aunt_sheng = Utils.findRequiredViewAsType(source, R.id.add_aunt_sheng, "field 'add_aunt_sheng'", LinearLayout.class);
    target.add_aunt_sheng1 = Utils.findRequiredViewAsType(source, R.id.add_aunt_sheng1, "field 'add_aunt_sheng1'", TextView.class);
    target.add_aunt_sheng2 = Utils.findRequiredViewAsType(source, R.id.add_aunt_sheng2, "field 'add_aunt_sheng2'", TextView.class);
    target.add_aunt_sheng3 = Utils.findRequiredViewAsType(source, R.id.add_aunt_sheng3, "field 'add_aunt_sheng3'", TextView.class);
    target.add_aunt_address_ll = Utils.findRequiredViewAsType(source, R.id.add_aunt_address_ll, "field 'add_aunt_address_ll'", LinearLayout.class);
    target.add_aunt_address_tv = Utils.findRequiredViewAsType(source, R.id.add_aunt_address_tv, "field 'add_aunt_address_tv'", TextView.class);
    target.add_aunt_jphone = Utils.findRequiredViewAsType(source, R.id.add_aunt_jphone, "field 'add_aunt_jphone'", RegexEditText.class);
    target.add_aunt_add = Utils.findRequiredViewAsType(source, R.id.add_aunt_add, "field 'add_aunt_add'", ImageView.class);
    target.add_aunt_add_ll = Utils.findRequiredViewAsType(source, R.id.add_aunt_add_ll, "field 'add_aunt_add_ll'", LinearLayout.class);
    target.add_aunt_add_et = Utils.findRequiredViewAsType(source, R.id.add_aunt_add_et, "field 'add_aunt_add_et'", RegexEditText.class);
    target.add_aunt_money = Utils.findRequiredViewAsType(source, R.id.add_aunt_money, "field 'add_aunt_money'", RegexEditText.class);
    // Bound as AppCompatButton, so the view under this id must be that class or a subclass of it.
    target.add_aunt_next = Utils.findRequiredViewAsType(source, R.id.add_aunt_next, "field 'add_aunt_next'", AppCompatButton.class);
    target.add_aunt_1 = Utils.findRequiredViewAsType(source, R.id.add_aunt_1, "field 'add_aunt_1'", LinearLayout.class);
    target.add_aunt_2 = Utils.findRequiredViewAsType(source, R.id.add_aunt_2, "field 'add_aunt_2'", LinearLayout.class);
    target.add_employer_1 = Utils.findRequiredViewAsType(source, R.id.add_employer_1, "field 'add_employer_1'", LinearLayout.class);
    target.add_employer_jphone = Utils.findRequiredViewAsType(source, R.id.add_employer_jphone, "field 'add_employer_jphone'", RegexEditText.class);
    target.add_employer_family_num = Utils.findRequiredViewAsType(source, R.id.add_employer_family_num, "field 'add_employer_family_num'", LinearLayout.class);
    target.add_employer_family_tv = Utils.findRequiredViewAsType(source, R.id.add_employer_family_tv, "field 'add_employer_family_tv'", TextView.class);
    // Unlike the other _tv fields, this one is bound as an EditText, so the layout must hold an
    // editable text view under this id.
    target.add_employer_house_tv = Utils.findRequiredViewAsType(source, R.id.add_employer_house_tv, "field 'add_employer_house_tv'", EditText.class);
    target.add_employer_house = Utils.findRequiredViewAsType(source, R.id.add_employer_house, "field 'add_employer_house'", LinearLayout.class);
    target.add_employer_money = Utils.findRequiredViewAsType(source, R.id.add_employer_money, "field 'add_employer_money'", RegexEditText.class);
    target.add_employer_work_ll = Utils.findRequiredViewAsType(source, R.id.add_employer_work_ll, "field 'add_employer_work_ll'", LinearLayout.class);
    target.add_employer_work_tv = Utils.findRequiredViewAsType(source, R.id.add_employer_work_tv, "field 'add_employer_work_tv'", TextView.class);
    target.add_aunt_sheng_label = Utils.findRequiredViewAsType(source, R.id.add_aunt_sheng_label, "field 'add_aunt_sheng_label'", TextView.class);
    target.add_aunt_address_label = Utils.findRequiredViewAsType(source, R.id.add_aunt_address_label, "field 'add_aunt_address_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared. The fields below can then
    // still be reached, while a second call sees null and throws.
    AddAuntOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. Activity code that reads
    // any of these fields after unbind gets null.
    target.add_aunt_username = null;
    target.add_aunt_phone = null;
    target.add_aunt_check = null;
    target.add_aunt_nv = null;
    target.add_aunt_nan = null;
    target.add_aunt_height_ll = null;
    target.add_aunt_height_tv = null;
    target.add_aunt_weight_ll = null;
    target.add_aunt_weight_tv = null;
    target.add_aunt_edu_ll = null;
    target.add_aunt_edu_tv = null;
    target.add_aunt_work_ll = null;
    target.add_aunt_work_tv = null;
    target.add_aunt_zhu = null;
    target.add_aunt_notzhu = null;
    target.add_aunt_sheng = null;
    target.add_aunt_sheng1 = null;
    target.add_aunt_sheng2 = null;
    target.add_aunt_sheng3 = null;
    target.add_aunt_address_ll = null;
    target.add_aunt_address_tv = null;
    target.add_aunt_jphone = null;
    target.add_aunt_add = null;
    target.add_aunt_add_ll = null;
    target.add_aunt_add_et = null;
    target.add_aunt_money = null;
    target.add_aunt_next = null;
    target.add_aunt_1 = null;
    target.add_aunt_2 = null;
    target.add_employer_1 = null;
    target.add_employer_jphone = null;
    target.add_employer_family_num = null;
    target.add_employer_family_tv = null;
    target.add_employer_house_tv = null;
    target.add_employer_house = null;
    target.add_employer_money = null;
    target.add_employer_work_ll = null;
    target.add_employer_work_tv = null;
    target.add_aunt_sheng_label = null;
    target.add_aunt_address_label = null;
  }
}
