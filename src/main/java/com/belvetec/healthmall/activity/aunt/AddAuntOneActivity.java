/*
 * Runs the first page of the aunt or employer entry flow. A static StringUtils.isEmployer flag
 * picks which sections show, which lookup and save endpoints are called, and which fields are
 * validated. One click listener dispatches every tap by view id. Picker taps open menu, region or
 * map dialogs that write straight into the bound views, and two toggle pairs keep their state in
 * isNv and isZhu. Lookups store their parsed reply in the shared bean field, and the sign flag set
 * during the next-tap lookup tells the save callback whether to forward the stored record's
 * identity fields to AddAuntTwoActivity.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.widget.view.RegexEditText;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.AuntBean;
import com.belvetec.healthmall.bean.Result;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.dialog.AddressDialog;
import com.belvetec.healthmall.ui.dialog.MenuDialog;
import com.belvetec.healthmall.ui.dialog.MessageDialog;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the first page of a four-step form. It adds either an aunt or an employer, depending on
 * StringUtils.isEmployer. The check button looks up an existing record by name and phone and can
 * copy it into the form. Next validates, checks again, saves, and opens AddAuntTwoActivity.
 */
public class AddAuntOneActivity extends MyActivity {

    /**
     * Views injected by ButterKnife from activity_add_aunt_one. The employer path still validates
     * add_aunt_username, add_aunt_phone and add_aunt_sheng1, so those views have to remain usable
     * when add_aunt_1 and add_aunt_2 are hidden.
     */
    @BindView(R.id.add_aunt_add)
    ImageView add_aunt_add;

    @BindView(R.id.add_aunt_add_et)
    RegexEditText add_aunt_add_et;

    @BindView(R.id.add_aunt_add_ll)
    LinearLayout add_aunt_add_ll;

    @BindView(R.id.add_aunt_address_label)
    TextView add_aunt_address_label;

    @BindView(R.id.add_aunt_address_ll)
    LinearLayout add_aunt_address_ll;

    @BindView(R.id.add_aunt_address_tv)
    TextView add_aunt_address_tv;

    @BindView(R.id.add_aunt_check)
    TextView add_aunt_check;

    @BindView(R.id.add_aunt_edu_ll)
    LinearLayout add_aunt_edu_ll;

    @BindView(R.id.add_aunt_edu_tv)
    TextView add_aunt_edu_tv;

    @BindView(R.id.add_aunt_height_ll)
    LinearLayout add_aunt_height_ll;

    @BindView(R.id.add_aunt_height_tv)
    TextView add_aunt_height_tv;

    @BindView(R.id.add_aunt_jphone)
    RegexEditText add_aunt_jphone;

    @BindView(R.id.add_aunt_money)
    RegexEditText add_aunt_money;

    @BindView(R.id.add_aunt_nan)
    ImageView add_aunt_nan;

    @BindView(R.id.add_aunt_next)
    AppCompatButton add_aunt_next;

    @BindView(R.id.add_aunt_notzhu)
    ImageView add_aunt_notzhu;

    @BindView(R.id.add_aunt_nv)
    ImageView add_aunt_nv;

    /**
     * Name and phone together form the lookup key for both check endpoints, and both must be
     * non-empty before the check tap sends anything.
     */
    @BindView(R.id.add_aunt_phone)
    RegexEditText add_aunt_phone;

    /**
     * Tapping this row opens the region dialog. The three TextViews below receive province, city
     * and area, and they are joined with '-' when saved.
     */
    @BindView(R.id.add_aunt_sheng)
    LinearLayout add_aunt_sheng;

    @BindView(R.id.add_aunt_sheng1)
    TextView add_aunt_sheng1;

    @BindView(R.id.add_aunt_sheng2)
    TextView add_aunt_sheng2;

    @BindView(R.id.add_aunt_sheng3)
    TextView add_aunt_sheng3;

    @BindView(R.id.add_aunt_sheng_label)
    TextView add_aunt_sheng_label;

    @BindView(R.id.add_aunt_username)
    RegexEditText add_aunt_username;

    @BindView(R.id.add_aunt_weight_ll)
    LinearLayout add_aunt_weight_ll;

    @BindView(R.id.add_aunt_weight_tv)
    TextView add_aunt_weight_tv;

    @BindView(R.id.add_aunt_work_ll)
    LinearLayout add_aunt_work_ll;

    @BindView(R.id.add_aunt_work_tv)
    TextView add_aunt_work_tv;

    @BindView(R.id.add_aunt_zhu)
    ImageView add_aunt_zhu;

    /**
     * True selects the add_aunt_nv image and false selects the add_aunt_nan image. It starts true
     * and goes through DataUtils.getSexByBoolean as sex for aunts or askSex for employers.
     */
    private boolean isNv=true;

    /**
     * True selects add_aunt_zhu and false selects add_aunt_notzhu. It starts true, and
     * DataUtils.getZhuByBoolean turns it into isResidence or askResidenceHome on save. A copied
     * record sets it true only when that field equals "1".
     */
    private boolean isZhu=true;

    /**
     * Coordinates sent as location. The map picker writes them as "lng,lat", or a confirmed aunt
     * lookup copies them from getLocation. The field stays null until one of those happens, and no
     * validation checks it.
     */
    private String address;

    /**
     * Holds the last lookup reply, written by whichever check or next callback ran most recently.
     * The overwrite dialog and the save callbacks read this field later instead of a local copy,
     * so a newer lookup replaces what they see.
     */
    AuntBean bean;

    /**
     * Set by the next-tap lookup. It is true when the reply carried data with a non-empty userId
     * equal to the stored one, which makes the save callback forward identity extras from bean. It
     * is also passed to step two as the sign extra.
     */
    boolean sign=false;

    /**
     * Employer-only inputs. The employer check and next paths read and fill these instead of the
     * aunt height, weight, education and money fields.
     */
    @BindView(R.id.add_employer_family_num)
    LinearLayout add_employer_family_num;
    @BindView(R.id.add_employer_family_tv)
    TextView add_employer_family_tv;

    @BindView(R.id.add_employer_jphone)
    RegexEditText add_employer_jphone;

    @BindView(R.id.add_employer_money)
    RegexEditText add_employer_money;

    @BindView(R.id.add_employer_work_ll)
    LinearLayout add_employer_work_ll;
    @BindView(R.id.add_employer_work_tv)
    TextView add_employer_work_tv;


    @BindView(R.id.add_employer_house)
    LinearLayout add_employer_house;

    /**
     * A plain EditText, unlike the RegexEditText inputs around it, so house area is typed freely.
     * A confirmed employer lookup overwrites it with getHouseArea.
     */
    @BindView(R.id.add_employer_house_tv)
    EditText add_employer_house_tv;

    /**
     * Only initView touches this group, and only to make it visible in employer mode, so its
     * layout visibility decides what aunts see.
     */
    @BindView(R.id.add_employer_1)
    LinearLayout add_employer_1;

    /**
     * add_aunt_1 and add_aunt_2 are set GONE in employer mode and otherwise keep their layout
     * visibility.
     */
    @BindView(R.id.add_aunt_1)
    LinearLayout add_aunt_1;

    @BindView(R.id.add_aunt_2)
    LinearLayout add_aunt_2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_aunt_one;
    }

    /**
     * Adjusts the form for the current mode, then routes every tappable view to myOnClickListener.
     * The mode flag is read once here, but the click handlers read it again on each tap.
     */
    @Override
    protected void initView() {
        // In employer mode the aunt groups are hidden, the employer group is shown, and the region
        // and address labels are retitled. Nothing here sets them back, so aunt mode relies on the
        // layout defaults.
        if(StringUtils.isEmployer){
            setTitle("添加雇主");
            add_aunt_1.setVisibility(View.GONE);
            add_aunt_2.setVisibility(View.GONE);
            add_employer_1.setVisibility(View.VISIBLE);
            add_aunt_sheng_label.setText("雇主所在省区");
            add_aunt_address_label.setText("雇主居住地址");
        }
        // All clickable views share one listener that switches on the view id. A new clickable
        // view needs both a registration here and a case in that switch.
        add_aunt_check.setOnClickListener(myOnClickListener);
        add_aunt_nv.setOnClickListener(myOnClickListener);
        add_aunt_nan.setOnClickListener(myOnClickListener);
        add_aunt_address_ll.setOnClickListener(myOnClickListener);
        add_aunt_edu_ll.setOnClickListener(myOnClickListener);
        add_aunt_height_ll.setOnClickListener(myOnClickListener);
        add_aunt_weight_ll.setOnClickListener(myOnClickListener);
        add_aunt_work_ll.setOnClickListener(myOnClickListener);
        add_aunt_zhu.setOnClickListener(myOnClickListener);
        add_aunt_notzhu.setOnClickListener(myOnClickListener);
        add_aunt_add.setOnClickListener(myOnClickListener);
        add_aunt_next.setOnClickListener(myOnClickListener);
        add_aunt_sheng.setOnClickListener(myOnClickListener);
        add_employer_family_num.setOnClickListener(myOnClickListener);
        add_employer_work_ll.setOnClickListener(myOnClickListener);
    }

    /**
     * Nothing loads on start. The form begins empty and is filled only by user input or a
     * confirmed lookup.
     */
    @Override
    protected void initData() {

    }

    /**
     * Dispatches all taps by view id. Network cases issue requests through MyOkHttpUtils and
     * continue inside OnResultCallBack.onSuccess. In every callback shown the success flag is not
     * read, and only the reply text decides the outcome.
     */
    View.OnClickListener myOnClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.add_aunt_check:
                    // With either name or phone blank, the tap does nothing and shows no message.
                    // The ""+ prefix turns the Editable into a String for both the checks and the
                    // request parameters.
                    if(StringUtils.isEmpty(""+add_aunt_username.getText()) || StringUtils.isEmpty(""+add_aunt_phone.getText())){
                        break;
                    }
                    // Employer lookups go out as GET to checkEmployer and aunt lookups as POST to
                    // checkAunt, each carrying name, phone and the stored userId.
                    if(StringUtils.isEmployer){
                        MyOkHttpUtils.getRequest(WebUrlUtils.checkEmployer).addParams("name",""+add_aunt_username.getText())
                                .addParams("phone",""+add_aunt_phone.getText()).addParams("userId",SharedPreUtils.getStringUserInfo("userId")).build().execute(new OnResultCallBack(AddAuntOneActivity.this) {
                            @Override
                            public void onSuccess(boolean success, String response) {
                                try {
                                    // The reply is parsed only when it contains the text data":
                                    // and does not contain data":112. Any other reply ends the
                                    // check without a message and leaves bean unchanged. For
                                    // example {"code":0,"data":{...}} is parsed, while a reply
                                    // with no data key returns here.
                                    if(response.indexOf("data\":112")==-1 && response.indexOf("data\":")!=-1){
                                        bean=new Gson().fromJson(response,AuntBean.class);
                                    }else{
                                        return;
                                    }

                                    // Only code 0 with a record offers the overwrite dialog.
                                    // Other replies end here silently.
                                    if(bean.getCode()==0 && bean.getData()!=null){
                                        // A record found under another userId blocks the flow with
                                        // a toast. Data whose userId equals the stored one falls
                                        // through. A non-zero code or null data skips the whole
                                        // block with no message.
                                        if(bean.getData()!=null && !SharedPreUtils.getStringUserInfo("userId").equals(bean.getData().getUserId())){
                                            toast("该信息已被注册！");
                                            return;
                                        }
                                        // Reached only for a record owned by the stored userId.
                                        // The user chooses whether the record replaces what is
                                        // typed, and cancel leaves the form untouched.
                                        new MessageDialog.Builder(AddAuntOneActivity.this).setTitle("提示").setMessage("该信息已存在，是否覆盖现在填写的信息？").setConfirm(getString(R.string.common_confirm)).setCancel(getString(R.string.common_cancel)).setListener(new MessageDialog.OnListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                                // Confirm copies the employer record into the shared
                                                // name and phone inputs and the employer-only
                                                // fields. The sex images, the address text and the
                                                // address coordinates are left as they are.
                                                add_aunt_username.setText(bean.getData().getName());
                                                add_aunt_phone.setText(bean.getData().getPhone());
                                                add_employer_jphone.setText(bean.getData().getExigencyPhone());
                                                add_employer_family_tv.setText(bean.getData().getFamilyNumber());
                                                add_employer_house_tv.setText(bean.getData().getHouseArea());
                                                add_employer_money.setText(bean.getData().getSalaryScope());
                                                add_employer_work_tv.setText(bean.getData().getServiceDuration());
                                                // askResidenceHome equal to "1" selects the
                                                // add_aunt_zhu image and sets isZhu true. Any other
                                                // value, including empty, selects add_aunt_notzhu
                                                // and sets it false.
                                                if(!StringUtils.isEmpty(bean.getData().getAskResidenceHome()) && "1".equals(bean.getData().getAskResidenceHome())){
                                                    add_aunt_zhu.setImageResource(R.mipmap.xuanzhong);
                                                    add_aunt_notzhu.setImageResource(R.mipmap.weixuanzhong);
                                                    isZhu=true;
                                                }else{
                                                    add_aunt_zhu.setImageResource(R.mipmap.weixuanzhong);
                                                    add_aunt_notzhu.setImageResource(R.mipmap.xuanzhong);
                                                    isZhu=false;
                                                }
                                                // provinceSite is split on '-' and fills the region
                                                // labels from the left. "A-B-C" sets all three,
                                                // "A-B" sets the first two and leaves the third
                                                // unchanged, and a value without a dash sets only
                                                // the first.
                                                String[] regions=bean.getData().getProvinceSite().split("-");
                                                if(regions.length>=1) add_aunt_sheng1.setText(regions[0]);
                                                if(regions.length>=2) add_aunt_sheng2.setText(regions[1]);
                                                if(regions.length>=3) add_aunt_sheng3.setText(regions[2]);
                                            }

                                            // Cancelling keeps the typed values, though bean still
                                            // holds the looked-up record.
                                            @Override
                                            public void onCancel(BaseDialog dialog) {

                                            }
                                        }).show();
                                    }

                                }catch (Exception e){
                                    // Exceptions raised while handling the reply are only logged,
                                    // and the user gets no message.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }else {
                        // The aunt lookup sends the same name, phone and userId parameters as a
                        // POST to checkAunt, and copies the record with the aunt getters.
                        MyOkHttpUtils.postRequest(WebUrlUtils.checkAunt).addParams("name",""+add_aunt_username.getText())
                                .addParams("phone",""+add_aunt_phone.getText()).addParams("userId",SharedPreUtils.getStringUserInfo("userId")).build().execute(new OnResultCallBack(AddAuntOneActivity.this) {
                            @Override
                            public void onSuccess(boolean success, String response) {
                                try {
                                    if(response.indexOf("data\":112")==-1 && response.indexOf("data\":")!=-1){
                                        bean=new Gson().fromJson(response,AuntBean.class);
                                    }else{
                                        return;
                                    }

                                    // Aunt replies pass through the same code, data and owner
                                    // checks as the employer branch above before the dialog opens.
                                    if(bean.getCode()==0 && bean.getData()!=null){
                                        if(bean.getData()!=null && !SharedPreUtils.getStringUserInfo("userId").equals(bean.getData().getUserId())){
                                            toast("该信息已被注册！");
                                            return;
                                        }
                                        new MessageDialog.Builder(AddAuntOneActivity.this).setTitle("提示").setMessage("该信息已存在，是否覆盖现在填写的信息？").setConfirm(getString(R.string.common_confirm)).setCancel(getString(R.string.common_cancel)).setListener(new MessageDialog.OnListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                                // Confirm copies the aunt record into every aunt
                                                // input, the region labels, the address text, the
                                                // address coordinates, the emergency phone and the
                                                // expected money.
                                                add_aunt_username.setText(bean.getData().getName());
                                                add_aunt_phone.setText(bean.getData().getPhone());
                                                // getSex equal to "1" selects add_aunt_nan with isNv
                                                // false. Every other value, including empty, selects
                                                // add_aunt_nv with isNv true, the same state a new
                                                // form starts with.
                                                if(!StringUtils.isEmpty(bean.getData().getSex()) && "1".equals(bean.getData().getSex())){
                                                    add_aunt_nan.setImageResource(R.mipmap.xuanzhong);
                                                    add_aunt_nv.setImageResource(R.mipmap.weixuanzhong);
                                                    isNv=false;
                                                }else{
                                                    add_aunt_nan.setImageResource(R.mipmap.weixuanzhong);
                                                    add_aunt_nv.setImageResource(R.mipmap.xuanzhong);
                                                    isNv=true;
                                                }
                                                add_aunt_height_tv.setText(bean.getData().getHeight());
                                                add_aunt_weight_tv.setText(bean.getData().getWeight());
                                                add_aunt_edu_tv.setText(bean.getData().getBackground());
                                                add_aunt_work_tv.setText(bean.getData().getWorkExperience());
                                                // getIsResidence follows the same "1" rule as the
                                                // employer field, driving the add_aunt_zhu and
                                                // add_aunt_notzhu pair and isZhu.
                                                if(!StringUtils.isEmpty(bean.getData().getIsResidence()) && "1".equals(bean.getData().getIsResidence())){
                                                    add_aunt_zhu.setImageResource(R.mipmap.xuanzhong);
                                                    add_aunt_notzhu.setImageResource(R.mipmap.weixuanzhong);
                                                    isZhu=true;
                                                }else{
                                                    add_aunt_zhu.setImageResource(R.mipmap.weixuanzhong);
                                                    add_aunt_notzhu.setImageResource(R.mipmap.xuanzhong);
                                                    isZhu=false;
                                                }
                                                // Uses the same left-to-right fill as the employer
                                                // branch. The extra length check does not change the
                                                // result, because split returns at least one
                                                // element.
                                                String[] regions=bean.getData().getProvinceSite().split("-");
                                                if(regions!=null && regions.length>0){
                                                    if(regions.length>=1) add_aunt_sheng1.setText(regions[0]);
                                                    if(regions.length>=2) add_aunt_sheng2.setText(regions[1]);
                                                    if(regions.length>=3) add_aunt_sheng3.setText(regions[2]);
                                                }
                                                // The display text and the coordinates both come
                                                // from the record, so a later save sends the stored
                                                // location unless the map picker is used again.
                                                add_aunt_address_tv.setText(bean.getData().getPresentAddress());
                                                address=bean.getData().getLocation();
                                                add_aunt_jphone.setText(bean.getData().getExigencyPhone());
                                                add_aunt_money.setText(bean.getData().getExpectMoney());
                                                if(StringUtils.isEmployer){
                                                    add_employer_jphone.setText(bean.getData().getEmergencyContact());
                                                    add_employer_money.setText(bean.getData().getSalaryScope());
                                                }
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {

                                            }
                                        }).show();
                                    }

                                }catch (Exception e){
                                    // As in the employer branch, failures here are only logged.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    break;
                // The two sex images act as a radio pair. Tapping the one already selected breaks
                // out early; otherwise the flag flips and both images swap between xuanzhong and
                // weixuanzhong.
                case R.id.add_aunt_nan:
                    if(!isNv) break;
                    isNv=false;
                    add_aunt_nan.setImageResource(R.mipmap.xuanzhong);
                    add_aunt_nv.setImageResource(R.mipmap.weixuanzhong);
                    break;
                // Mirror of the case above for add_aunt_nv. The guard keeps isNv and the two
                // images in step.
                case R.id.add_aunt_nv:
                    if(isNv) break;
                    isNv=true;
                    add_aunt_nv.setImageResource(R.mipmap.xuanzhong);
                    add_aunt_nan.setImageResource(R.mipmap.weixuanzhong);
                    break;
                // Opens MapActivity and waits for its result. Only RESULT_OK with a non-null
                // intent updates the form, so backing out keeps the previous address text and
                // coordinates.
                case R.id.add_aunt_address_ll:
                    startActivityForResult(MapActivity.class, new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, @Nullable Intent data) {
                            if (resultCode == RESULT_OK && data!=null) {
                                // Longitude comes first: lng 120.5 and lat 30.25 give
                                // "120.5,30.25". A missing extra falls back to 0, so an intent
                                // carrying only the address text yields "0.0,0.0".
                                address=data.getDoubleExtra("lng",0)+","+data.getDoubleExtra("lat",0);
                                add_aunt_address_tv.setText(data.getStringExtra("address"));
                            }
                        }
                    });
                    break;
                // Each picker row passes showSelect a code that picks both the option list and the
                // TextView the choice lands in: 0 height, 1 weight, 2 education, 3 work
                // experience.
                case R.id.add_aunt_edu_ll:
                    showSelect(2);
                    break;
                case R.id.add_aunt_height_ll:
                    showSelect(0);
                    break;
                case R.id.add_aunt_weight_ll:
                    showSelect(1);
                    break;
                case R.id.add_aunt_work_ll:
                    showSelect(3);
                    break;
                // Code 5 shows DataUtils.getMonth and writes the choice into add_employer_work_tv.
                case R.id.add_employer_work_ll:
                    showSelect(5);
                    break;
                // The residence pair follows the same radio pattern as the sex images, driving
                // isZhu.
                case R.id.add_aunt_zhu:
                    if(isZhu) break;
                    isZhu=true;
                    add_aunt_zhu.setImageResource(R.mipmap.xuanzhong);
                    add_aunt_notzhu.setImageResource(R.mipmap.weixuanzhong);
                    break;
                case R.id.add_aunt_notzhu:
                    if(!isZhu) break;
                    isZhu=false;
                    add_aunt_notzhu.setImageResource(R.mipmap.xuanzhong);
                    add_aunt_zhu.setImageResource(R.mipmap.weixuanzhong);
                    break;
                // Only reveals the add_aunt_add_ll row. No handler shown hides it again.
                case R.id.add_aunt_add:
                    add_aunt_add_ll.setVisibility(View.VISIBLE);
                    break;
                // Code 4 fills add_employer_family_tv from DataUtils.getFamilyList.
                case R.id.add_employer_family_num:
                    showSelect(4);
                    break;
                // The region dialog fills add_aunt_sheng1 to add_aunt_sheng3 together.
                case R.id.add_aunt_sheng:
                    showAddress();
                    break;
                // Next runs in three stages: local validation, a fresh lookup with the same key,
                // then the save. Step two opens only after the save reply has code 0.
                case R.id.add_aunt_next:
                    if(StringUtils.isEmployer){
                        // A false result from isEmptyByView over the employer inputs shows the
                        // fill-everything toast and stops before any request. Of the region
                        // labels, only add_aunt_sheng1 is checked.
                        if(!StringUtils.isEmptyByView(add_aunt_username,add_aunt_phone,add_employer_family_tv,add_employer_house_tv,add_employer_jphone,add_employer_money,add_employer_work_tv,add_aunt_sheng1)){
                            toast("请确保所有信息已全部填写！");
                            break;
                        }
                        // The lookup repeats here instead of relying on an earlier check tap,
                        // since the name or phone may have changed since then.
                        MyOkHttpUtils.getRequest(WebUrlUtils.checkEmployer).addParams("name",""+add_aunt_username.getText())
                                .addParams("phone",""+add_aunt_phone.getText()).addParams("userId",SharedPreUtils.getStringUserInfo("userId")).build().execute(new OnResultCallBack(AddAuntOneActivity.this) {
                            @Override
                            public void onSuccess(boolean success, String response) {
                                try {
                                    // Unlike the check tap, a reply without a parseable record
                                    // does not exit. An empty AuntBean with code 0 is built, so
                                    // the save still runs as a new entry with no data and sign
                                    // false.
                                    if(response.indexOf("data\":112")==-1 && response.indexOf("data\":")!=-1){
                                        bean=new Gson().fromJson(response,AuntBean.class);
                                    }else{
                                        bean=new AuntBean();
                                        bean.setCode(0);
                                    }

                                    // A non-zero parsed code ends here with no message. With code
                                    // 0, data owned by another userId stops with the toast; data
                                    // owned by this userId, or no data, goes on to save.
                                    if(bean.getCode()==0){
                                        if(bean.getData()!=null && !SharedPreUtils.getStringUserInfo("userId").equals(bean.getData().getUserId())){
                                            toast("该信息已被注册！");
                                            return;
                                        }
                                        // No record gives sign false, and a record carrying this
                                        // user's non-empty id gives true.
                                        if(bean.getData()!=null && !StringUtils.isEmpty(bean.getData().getUserId())){
                                            sign=true;
                                        }else{
                                            sign=false;
                                        }
                                        // Saves the employer with the form values. site joins the
                                        // three region labels with '-', so picking A, B and C
                                        // sends "A-B-C", and untouched labels are joined with
                                        // whatever text they hold.
                                        MyOkHttpUtils.postRequest(WebUrlUtils.saveEmployer).addParams("name",""+add_aunt_username.getText())
                                                .addParams("phone",""+add_aunt_phone.getText())
                                                .addParams("askSex", DataUtils.getSexByBoolean(isNv))
                                                .addParams("serviceDuration",""+add_employer_work_tv.getText())
                                                .addParams("salaryScope",""+add_employer_money.getText())
                                                .addParams("familyNumber",""+add_employer_family_tv.getText())
                                                .addParams("houseArea",""+add_employer_house_tv.getText())
                                                .addParams("askResidenceHome",DataUtils.getZhuByBoolean(isZhu))
                                                .addParams("site",add_aunt_sheng1.getText()+"-"+add_aunt_sheng2.getText()+"-"+add_aunt_sheng3.getText())
                                                .addParams("emergencyContact",""+add_employer_jphone.getText())
                                                .addParams("askExperience",""+add_employer_work_tv.getText())
                                                .addParams("location",address)
                                                .addParams("presentAddress",""+add_aunt_address_tv.getText())
                                                .addParams("userId",SharedPreUtils.getStringUserInfo("userId"))
                                                .build().execute(new OnResultCallBack(AddAuntOneActivity.this) {
                                            @Override
                                            public void onSuccess(boolean success, String response) {
                                                // Only a reply that Gson maps to a Result with code
                                                // 0 advances. Any other code leaves the user on this
                                                // page with no message.
                                                if(new Gson().fromJson(response, Result.class).getCode() == 0){
                                                    // employerId is read from data.employerId of the
                                                    // same reply. If that path is missing, the
                                                    // JSONException is logged, employerId stays null and
                                                    // the extra is omitted.
                                                    String employerId=null;
                                                    try {
                                                        JSONObject jsonObject=new JSONObject(response);
                                                        employerId=jsonObject.getJSONObject("data").getString("employerId");
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    // Step two always receives the typed name and phone
                                                    // plus sign, so it can tell a new entry from one
                                                    // backed by an existing record.
                                                    Intent intent=new Intent(AddAuntOneActivity.this,AddAuntTwoActivity.class);
                                                    intent.putExtra("username",""+add_aunt_username.getText());
                                                    intent.putExtra("phone",""+add_aunt_phone.getText());
                                                    intent.putExtra("sign",sign);
                                                    if(!StringUtils.isEmpty(employerId))
                                                        intent.putExtra("employerId",employerId);
                                                    // With sign true, identity details from bean's
                                                    // record are forwarded under fixed keys. The
                                                    // employer record supplies them through getEthnic,
                                                    // getBirthplace, getIdentityPositiveImg,
                                                    // getIdentityNegativeImg and getServiceId.
                                                    if(sign){
                                                        intent.putExtra("twelve",bean.getData().getChinese());
                                                        intent.putExtra("nation",bean.getData().getEthnic());
                                                        intent.putExtra("old",bean.getData().getAge());
                                                        intent.putExtra("constellation",bean.getData().getConstellation());
                                                        intent.putExtra("birth",bean.getData().getBirthday());
                                                        intent.putExtra("sheng",bean.getData().getBirthplace());
                                                        intent.putExtra("card",bean.getData().getIdentityCode());
                                                        intent.putExtra("faceUrl",bean.getData().getIdentityPositiveImg());
                                                        intent.putExtra("backUrl",bean.getData().getIdentityNegativeImg());
                                                        intent.putExtra("serviceType",bean.getData().getServiceId());
                                                    }
                                                    // This page stays open under step two. Only
                                                    // RESULT_OK from step two finishes it, so any other
                                                    // result returns to the filled form.
                                                    startActivityForResult(intent,new ActivityCallback() {
                                                        @Override
                                                        public void onActivityResult(int resultCode, @Nullable Intent data) {
                                                            if (resultCode == RESULT_OK) {
                                                                finish();
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                        // This break ends the employer path, so the aunt validation below runs
                        // only when the flag is false.
                        break;
                    }
                    // Aunt validation covers name, phone, height, weight, education, work, the
                    // first region label, address text, emergency phone and expected money. The
                    // address coordinates are not among the checked views.
                    if(!StringUtils.isEmptyByView(add_aunt_username,add_aunt_phone,add_aunt_height_tv,add_aunt_weight_tv,add_aunt_edu_tv,add_aunt_edu_tv,add_aunt_work_tv,add_aunt_sheng1,add_aunt_address_tv,add_aunt_jphone,add_aunt_money)){
                        toast("请确保所有信息已全部填写！");
                        break;
                    }
                    // The aunt lookup before saving applies the same parse rules as the employer
                    // path: no record means a new aunt, and a record under another userId stops
                    // with the toast.
                    MyOkHttpUtils.postRequest(WebUrlUtils.checkAunt).addParams("name",""+add_aunt_username.getText())
                            .addParams("phone",""+add_aunt_phone.getText()).addParams("userId",SharedPreUtils.getStringUserInfo("userId")).build().execute(new OnResultCallBack(AddAuntOneActivity.this) {
                        @Override
                        public void onSuccess(boolean success, String response) {
                            try {
                                if(response.indexOf("data\":112")==-1 && response.indexOf("data\":")!=-1){
                                    bean=new Gson().fromJson(response,AuntBean.class);
                                }else{
                                    // The built bean has null data, so the checks below treat the
                                    // entry as a new aunt with sign false.
                                    bean=new AuntBean();
                                    bean.setCode(0);
                                }

                                if(bean.getCode()==0){
                                    if(bean.getData()!=null && !SharedPreUtils.getStringUserInfo("userId").equals(bean.getData().getUserId())){
                                        toast("该信息已被注册！");
                                        return;
                                    }
                                    // sign follows the same rule as for employers.
                                    if(bean.getData()!=null && !StringUtils.isEmpty(bean.getData().getUserId())){
                                        sign=true;
                                    }else{
                                        sign=false;
                                    }
                                    // The stored userId is read once into a local here and sent
                                    // with the save.
                                    final String userId=SharedPreUtils.getStringUserInfo("userId");
                                    // Saves the aunt. provinceSite is the '-' join of the three
                                    // region labels, and location is the current address field,
                                    // which is null if neither the map picker nor a confirmed
                                    // lookup set it.
                                    MyOkHttpUtils.postRequest(WebUrlUtils.saveAunt).addParams("name",""+add_aunt_username.getText())
                                            .addParams("phone",""+add_aunt_phone.getText())
                                            .addParams("sex", DataUtils.getSexByBoolean(isNv))
                                            .addParams("height",""+add_aunt_height_tv.getText())
                                            .addParams("weight",""+add_aunt_weight_tv.getText())
                                            .addParams("background",""+add_aunt_edu_tv.getText())
                                            .addParams("workExperience",""+add_aunt_work_tv.getText())
                                            .addParams("isResidence",DataUtils.getZhuByBoolean(isZhu))
                                            .addParams("provinceSite",add_aunt_sheng1.getText()+"-"+add_aunt_sheng2.getText()+"-"+add_aunt_sheng3.getText())
                                            .addParams("location",address)
                                            .addParams("presentAddress",""+add_aunt_address_tv.getText())
                                            .addParams("exigencyPhone",""+add_aunt_jphone.getText())
                                            .addParams("expectMoney",""+add_aunt_money.getText())
                                            .addParams("userId",userId)
                                            .build().execute(new OnResultCallBack(AddAuntOneActivity.this) {
                                        @Override
                                        public void onSuccess(boolean success, String response) {
                                            // Same code-0 check as the employer save. The aunt
                                            // save reply is not searched for an id.
                                            if(new Gson().fromJson(response, Result.class).getCode() == 0){
                                                Intent intent=new Intent(AddAuntOneActivity.this,AddAuntTwoActivity.class);
                                                intent.putExtra("username",""+add_aunt_username.getText());
                                                intent.putExtra("phone",""+add_aunt_phone.getText());
                                                intent.putExtra("sign",sign);
                                                // Aunt records fill the same extra keys through
                                                // different getters: getNation, getCensus,
                                                // getIdImgPositive, getIdImgAnti and getServiceType.
                                                // This way step two reads one set of keys for either
                                                // kind.
                                                if(sign){
                                                    intent.putExtra("twelve",bean.getData().getChinese());
                                                    intent.putExtra("nation",bean.getData().getNation());
                                                    intent.putExtra("old",bean.getData().getAge());
                                                    intent.putExtra("constellation",bean.getData().getConstellation());
                                                    intent.putExtra("birth",bean.getData().getBirthday());
                                                    intent.putExtra("sheng",bean.getData().getCensus());
                                                    intent.putExtra("card",bean.getData().getIdentityCode());
                                                    intent.putExtra("faceUrl",bean.getData().getIdImgPositive());
                                                    intent.putExtra("backUrl",bean.getData().getIdImgAnti());
                                                    intent.putExtra("serviceType",bean.getData().getServiceType());
                                                }
                                                // Same return handling as the employer path:
                                                // RESULT_OK from step two closes this page.
                                                startActivityForResult(intent,new ActivityCallback() {
                                                    @Override
                                                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                                                        if (resultCode == RESULT_OK) {
                                                            finish();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });

                    break;
                // Every registered view has a case above, and any other id is ignored.
                default:
                    break;
            }
        }
    };


    /**
     * Opens a centred menu for one picker. code selects the options from DataUtils and, in the
     * selection callback, the TextView that receives the chosen text. Both switches must list the
     * same codes, or the choices shown would write nowhere.
     */
    private void showSelect(final int code){
        // An unknown code keeps this empty list, so the menu opens with no items.
        List<String> list=new ArrayList<>();
        switch (code){
            case 0:
                list= DataUtils.getHeightList();
                break;
            case 1:
                list=DataUtils.getWeightList();
                break;
            case 2:
                list=DataUtils.getEduList();
                break;
            case 3:
                list=DataUtils.getWorkList();
                break;
            case 4:
                list=DataUtils.getFamilyList();
                break;
            case 5:
                list=DataUtils.getMonth();
                break;
        }
        // The selection writes the chosen string straight into its view. position is not used, so
        // the saved value is the displayed text.
        new MenuDialog.Builder(AddAuntOneActivity.this)
                .setGravity(Gravity.CENTER)
                .setList(list)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        switch (code){
                            case 0:
                                add_aunt_height_tv.setText(data);
                                break;
                            case 1:
                                add_aunt_weight_tv.setText(data);
                                break;
                            case 2:
                                add_aunt_edu_tv.setText(data);
                                break;
                            case 3:
                                add_aunt_work_tv.setText(data);
                                break;
                            case 4:
                                add_employer_family_tv.setText(data);
                                break;
                            case 5:
                                add_employer_work_tv.setText(data);
                                break;
                        }
                    }

                    // Cancelling the menu leaves the previous value in place.
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * 地址选择对话框
     */
    private void showAddress(){
        // Region picker that starts on a fixed province and city. On selection, all three labels
        // are replaced together.
        new AddressDialog.Builder(AddAuntOneActivity.this)
                .setTitle(getString(R.string.address_title))
                .setProvince("山东省")
                .setCity("潍坊市")
                .setListener(new AddressDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, String province, String city, String area) {
                        // These three labels feed provinceSite or site on save, and a confirmed
                        // lookup overwrites them by splitting on '-'.
                        add_aunt_sheng1.setText(province);
                        add_aunt_sheng2.setText(city);
                        add_aunt_sheng3.setText(area);
                    }

                    // Cancelling keeps the previous region.
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();
    }

}
