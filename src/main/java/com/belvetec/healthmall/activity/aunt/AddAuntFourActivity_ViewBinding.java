/*
 * Connects the twenty-eight annotated view fields of AddAuntFourActivity to views in its layout
 * and releases them on unbind. The constructor finds each id under the given root, checks its
 * class and assigns it to the field. unbind drops the target and nulls the same fields in the same
 * order. The bound set holds text inputs, a button, many image views, containers, a status text
 * view and a list. Any layout used with this activity must therefore supply every one of these ids
 * with a matching view type.
 */
package com.belvetec.healthmall.activity.aunt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.view.RegexEditText;
import com.belvetec.healthmall.R;

public class AddAuntFourActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private AddAuntFourActivity target;

  @UiThread
  public AddAuntFourActivity_ViewBinding(AddAuntFourActivity target) {
    // Searches the whole window decor view, so the content view must be in place first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAuntFourActivity_ViewBinding(AddAuntFourActivity target, View source) {
    this.target = target;

    // The two RegexEditText inputs and the button are bound first. A missing id or a view of
    // another class throws with the field named in the message.
    target.add_aunt_four_jieshao = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_jieshao, "field 'add_aunt_four_jieshao'", RegexEditText.class);
    target.add_aunt_four_commect = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_commect, "field 'add_aunt_four_commect'", RegexEditText.class);
    target.add_aunt_four_next = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_next, "field 'add_aunt_four_next'", AppCompatButton.class);
    // Fourteen image views follow: head and video, then the work, live and card groups of four
    // each. Each group member is a separate field with its own id and its own lookup.
    target.add_aunt_four_head = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_head, "field 'add_aunt_four_head'", AppCompatImageView.class);
    target.add_aunt_four_video = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_video, "field 'add_aunt_four_video'", AppCompatImageView.class);
    target.add_aunt_four_work1 = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_work1, "field 'add_aunt_four_work1'", AppCompatImageView.class);
    target.add_aunt_four_work2 = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_work2, "field 'add_aunt_four_work2'", AppCompatImageView.class);
    target.add_aunt_four_work3 = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_work3, "field 'add_aunt_four_work3'", AppCompatImageView.class);
    target.add_aunt_four_work4 = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_work4, "field 'add_aunt_four_work4'", AppCompatImageView.class);
    target.add_aunt_four_live1 = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_live1, "field 'add_aunt_four_live1'", AppCompatImageView.class);
    target.add_aunt_four_live2 = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_live2, "field 'add_aunt_four_live2'", AppCompatImageView.class);
    target.add_aunt_four_live3 = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_live3, "field 'add_aunt_four_live3'", AppCompatImageView.class);
    target.add_aunt_four_live4 = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_live4, "field 'add_aunt_four_live4'", AppCompatImageView.class);
    target.add_aunt_four_card1 = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_card1, "field 'add_aunt_four_card1'", AppCompatImageView.class);
    target.add_aunt_four_card2 = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_card2, "field 'add_aunt_four_card2'", AppCompatImageView.class);
    target.add_aunt_four_card3 = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_card3, "field 'add_aunt_four_card3'", AppCompatImageView.class);
    target.add_aunt_four_card4 = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_card4, "field 'add_aunt_four_card4'", AppCompatImageView.class);
    // The add_aunt and add_employer containers are bound alongside the rest. Which section is
    // shown is left to the activity; this class only assigns the fields.
    target.add_aunt_four_jieshao_ll = Utils.findRequiredViewAsType(source, R.id.add_aunt_four_jieshao_ll, "field 'add_aunt_four_jieshao_ll'", LinearLayout.class);
    target.add_aunt = Utils.findRequiredViewAsType(source, R.id.add_aunt, "field 'add_aunt'", LinearLayout.class);
    target.add_employer = Utils.findRequiredViewAsType(source, R.id.add_employer, "field 'add_employer'", LinearLayout.class);
    // Four more image views form the add_employer group, numbered 1 to 4 like the groups above.
    target.add_employer_1 = Utils.findRequiredViewAsType(source, R.id.add_employer_1, "field 'add_employer_1'", AppCompatImageView.class);
    target.add_employer_2 = Utils.findRequiredViewAsType(source, R.id.add_employer_2, "field 'add_employer_2'", AppCompatImageView.class);
    target.add_employer_3 = Utils.findRequiredViewAsType(source, R.id.add_employer_3, "field 'add_employer_3'", AppCompatImageView.class);
    target.add_employer_4 = Utils.findRequiredViewAsType(source, R.id.add_employer_4, "field 'add_employer_4'", AppCompatImageView.class);
    target.add_employer_ll = Utils.findRequiredViewAsType(source, R.id.add_employer_ll, "field 'add_employer_ll'", LinearLayout.class);
    target.add_employer_detail = Utils.findRequiredViewAsType(source, R.id.add_employer_detail, "field 'add_employer_detail'", RegexEditText.class);
    target.add_employer_status_tv = Utils.findRequiredViewAsType(source, R.id.add_employer_status_tv, "field 'add_employer_status_tv'", TextView.class);
    // The RecyclerView is only looked up and assigned here; this class sets no adapter or layout
    // manager on it.
    target.add_employer_type_recycler = Utils.findRequiredViewAsType(source, R.id.add_employer_type_recycler, "field 'add_employer_type_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAuntFourActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the guard above stop any repeat call.
    this.target = null;

    // Every field bound in the constructor is set to null here, so code that reads them after
    // unbind sees null.
    target.add_aunt_four_jieshao = null;
    target.add_aunt_four_commect = null;
    target.add_aunt_four_next = null;
    target.add_aunt_four_head = null;
    target.add_aunt_four_video = null;
    target.add_aunt_four_work1 = null;
    target.add_aunt_four_work2 = null;
    target.add_aunt_four_work3 = null;
    target.add_aunt_four_work4 = null;
    target.add_aunt_four_live1 = null;
    target.add_aunt_four_live2 = null;
    target.add_aunt_four_live3 = null;
    target.add_aunt_four_live4 = null;
    target.add_aunt_four_card1 = null;
    target.add_aunt_four_card2 = null;
    target.add_aunt_four_card3 = null;
    target.add_aunt_four_card4 = null;
    target.add_aunt_four_jieshao_ll = null;
    // The containers are nulled too, so none of these fields keeps a reference into the old view
    // tree.
    target.add_aunt = null;
    target.add_employer = null;
    target.add_employer_1 = null;
    target.add_employer_2 = null;
    target.add_employer_3 = null;
    target.add_employer_4 = null;
    target.add_employer_ll = null;
    target.add_employer_detail = null;
    target.add_employer_status_tv = null;
    target.add_employer_type_recycler = null;
  }
}
