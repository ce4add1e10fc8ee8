/*
 * Collects a new work order in a form and posts it to the addApp endpoint. The aunt and the
 * employer are picked on SelectStaffActivity, whose result fills the shown name and the matching
 * id field. The three date fields use DateDialog, while payment way and status use MenuDialog and
 * store numeric ids beside the shown text. Save checks the required fields in a fixed order and
 * stops at the first empty one with a toast. On a reply whose code is "0" it closes the screen,
 * which brings WorkOrderActivity back to reload its first page.
 */
package com.belvetec.healthmall.activity.office;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.aunt.SelectStaffActivity;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.dialog.DateDialog;
import com.belvetec.healthmall.ui.dialog.MenuDialog;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public final class WorkOrderAddActivity extends MyActivity {
  /**
   * auntId and nameId stay "" until a pick returns RESULT_OK, and save treats "" as nothing
   * chosen.
   */
  private String auntId="";
  private String auntPhone="";
  private String nameId="";
  private String namePhone="";
  /**
   * These hold the chosen payment way's code and the status's 1-based menu position. They stay 0
   * until a choice is made.
   */
  int typeId,paytypeId;

  @BindView(R.id.save)
  Button save;
  @BindView(R.id.title_e)
  EditText title_e;
  @BindView(R.id.name_e)
  EditText name_e;
  @BindView(R.id.aunt_e)
  EditText aunt_e;
  @BindView(R.id.paytype_e)
  EditText paytype_e;
  @BindView(R.id.type_e)
  EditText type_e;
  @BindView(R.id.price_e)
  EditText price_e;
  @BindView(R.id.yxstart_e)
  EditText yxstart_e;
  @BindView(R.id.yxend_e)
  EditText yxend_e;
  @BindView(R.id.phone_e)
  EditText phone_e;
  @BindView(R.id.date_e)
  EditText date_e;
  @BindView(R.id.content_add)
  EditText content_add;
  @BindView(R.id.add_name)
  ImageView add_name;
  @BindView(R.id.add_aunt)
  ImageView add_aunt;

  @Override
  protected int getLayoutId() {
    return R.layout.office_workorder_add;
  }

  @Override
  protected void initView() {
    setLeftTitle("返回");
  }

  @Override
  protected void initData() {

  }

  /**
   * One handler serves all eight bound views and dispatches on the clicked view's id.
   */
  @OnClick({R.id.paytype_e, R.id.type_e, R.id.save,R.id.yxend_e,R.id.yxstart_e,R.id.date_e,R.id.add_name,R.id.add_aunt})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.paytype_e:
        showSelect(0);
        break;
      case R.id.type_e:
        showSelect(1);
        break;
      case R.id.yxend_e:
        selectDate(yxend_e);
        break;
      case R.id.yxstart_e:
        selectDate(yxstart_e);
        break;
      case R.id.date_e:
        selectDate(date_e);
        break;
      case R.id.add_aunt:
        Util.setAnimation(add_aunt);
        // The flag is set before the picker starts. The same SelectStaffActivity serves both the
        // aunt list and the employer list, told apart by this flag and the title extra.
        StringUtils.setIsEmployer(false);
        Intent intent = new Intent(WorkOrderAddActivity.this, SelectStaffActivity.class);
        intent.putExtra("title","阿姨列表");
        // The picker's result arrives in this anonymous callback, not in the activity's own
        // onActivityResult.
        startActivityForResult(intent, new BaseActivity.ActivityCallback() {
          @Override
          public void onActivityResult(int resultCode, @Nullable Intent data) {
            // Any other result code, such as after a back press, leaves the previous pick and its
            // id in place.
            if (resultCode == RESULT_OK) {
              aunt_e.setText(data.getStringExtra("name"));
              auntId = data.getStringExtra("id");
              auntPhone = data.getStringExtra("phone");
            }
          }
        });
        break;
      case R.id.add_name:
        Util.setAnimation(add_name);
        // true here marks the employer list; the aunt branch above sets false.
        StringUtils.setIsEmployer(true);
        Intent intent2 = new Intent(WorkOrderAddActivity.this, SelectStaffActivity.class);
        intent2.putExtra("title","雇主列表");
        startActivityForResult(intent2, new BaseActivity.ActivityCallback() {
          @Override
          public void onActivityResult(int resultCode, @Nullable Intent data) {
            if (resultCode == RESULT_OK) {
              name_e.setText(data.getStringExtra("name"));
              nameId = data.getStringExtra("id");
              namePhone = data.getStringExtra("phone");
            }
          }
        });
        break;
      case R.id.save:
        // "" + getText() turns the Editable into a String. Only a fully empty field is rejected,
        // so a field holding only spaces passes.
        if ("".equals("" + title_e.getText())) {
          Util.showToastShort(WorkOrderAddActivity.this, "工单标题不能为空");
          return;
        }
        // The aunt and the employer are checked by their ids, not by the text fields, so only a
        // pick from the list satisfies these checks.
        if ("".equals(auntId)) {
          Util.showToastShort(WorkOrderAddActivity.this, "阿姨不能为空");
          return;
        }
        if ("".equals(nameId)) {
          Util.showToastShort(WorkOrderAddActivity.this, "雇主不能为空");
          return;
        }
        if ("".equals("" + phone_e.getText())) {
          Util.showToastShort(WorkOrderAddActivity.this, "手机号不能为空");
          return;
        }
        // Payment way and status are checked by their text; the ids that get sent are set
        // alongside that text when a menu item is picked.
        if ("".equals("" + paytype_e.getText())) {
          Util.showToastShort(WorkOrderAddActivity.this, "支付方式不能为空");
          return;
        }
        if ("".equals("" + date_e.getText())) {
          Util.showToastShort(WorkOrderAddActivity.this, "签约时间不能为空");
          return;
        }
        if ("".equals("" + yxstart_e.getText())) {
          Util.showToastShort(WorkOrderAddActivity.this, "开始时间不能为空");
          return;
        }
        if ("".equals("" + yxend_e.getText())) {
          Util.showToastShort(WorkOrderAddActivity.this, "结束时间不能为空");
          return;
        }
        if ("".equals("" + type_e.getText())) {
          Util.showToastShort(WorkOrderAddActivity.this, "状态不能为空");
          return;
        }
        if ("".equals("" + price_e.getText())) {
          Util.showToastShort(WorkOrderAddActivity.this, "成交金额不能为空");
          return;
        }
        // Payment way and status are sent as their ids, not as the shown text.
        // Remarks is the one field sent without a check, so it may be empty.
        MyOkHttpUtils.postRequest(WebUrlUtils.addApp)
                .addParams("title", "" + title_e.getText())
                .addParams("auntId", auntId)
                .addParams("emploersId", nameId)
                .addParams("empTel", "" + phone_e.getText())
                .addParams("signTime", "" + date_e.getText())
                .addParams("paymentWay", "" + paytypeId)
                .addParams("startTime", "" + yxstart_e.getText())
                .addParams("endTime", "" + yxend_e.getText())
                .addParams("status", "" + typeId)
                .addParams("remarks", "" + content_add.getText())
                .addParams("money", "" + price_e.getText())
                .build()
                .execute(new OnResultCallBack(WorkOrderAddActivity.this,"") {
                  @Override
                  public void onSuccess(boolean success,String response) {
                    System.out.println("addApp_____onResponse:" + response);
                    JSONObject jb;
                    try {
                      jb = new JSONObject(response);
                      Util.showToastShort(WorkOrderAddActivity.this, "" + jb.get("msg"));
                      // The server's msg is shown whatever the outcome, but only code "0" closes
                      // the form. If msg or code is missing, get throws, the catch prints the
                      // exception, and the form stays open with its input.
                      if ("0".equals("" + jb.get("code"))) {
                        WorkOrderAddActivity.this.finish();
                      }
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                  }
                });
        break;
    }
  }
  /**
   * Opens a date dialog for the given field; the three date fields share this, and cancel leaves
   * the field as it was.
   */
  private void selectDate(EditText editText){
    new DateDialog.Builder(this)
            .setTitle(getString(R.string.date_title))
            // 确定按钮文本
            .setConfirm(getString(R.string.common_confirm))
            // 设置取消按钮文本
            .setCancel(getString(R.string.common_cancel))
            .setListener(new DateDialog.OnListener() {

              @Override
              public void onSelected(BaseDialog dialog, int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                // The text uses the dialog's values directly, so month and day appear without zero
                // padding.
                editText.setText(year+"-"+month+"-"+day);
              }

              @Override
              public void onCancel(BaseDialog dialog) {

              }
            })
            .show();
  }

  /**
   * 0:支付方式 1:订单状态
   */
  private void showSelect(int code) {
    // Any code other than 0 or 1 leaves this list empty.
    List<String> list = new ArrayList<>();
    switch (code) {
      case 0:
        list = DataUtils.getPayList();
        break;
      case 1:
        list = DataUtils.getOrderStatusList();
        break;
    }

    // Shows the chosen list centred; cancel leaves both the field and its id unchanged.
    new MenuDialog.Builder(this)
            .setList(list)
            .setGravity(Gravity.CENTER)
            .setListener(new MenuDialog.OnListener<String>() {
              // code is captured from showSelect's argument, so this listener writes to the field
              // whose menu was opened.
              @Override
              public void onSelected(BaseDialog dialog, int position, String text) {
                switch (code) {
                  case 0:
                    // The text and the id are set together, so a later pick replaces both.
                    paytype_e.setText(text);
                    // The code comes from the text: this menu lists 网银 before 微信, unlike the codes.
                    paytypeId = Integer.parseInt(DataUtils.getOrderCode(text));
                    break;
                  case 1:
                    type_e.setText(text);
                    // Picking the third entry (position 2) stores 3.
                    typeId = position + 1;
                    break;
                }
              }

              @Override
              public void onCancel(BaseDialog dialog) {

              }
            })
            .show();
  }
}
