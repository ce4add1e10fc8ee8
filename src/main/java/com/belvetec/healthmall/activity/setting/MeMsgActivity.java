/*
 * Lets the user view and edit their profile. On start it fetches the current user record and fills
 * the name, phone and department fields, the two sex options and the round avatar. Tapping the
 * department field loads a department list into a menu dialog and keeps the chosen name's id in
 * deptId, and tapping nan or nv changes isNv. Save checks the three fields and posts them with
 * userId and deptId, which hold server values only after loadData has succeeded. Tapping the
 * avatar picks a photo, runs it through Luban, uploads the picked file, and then posts the
 * returned path as the new avatar.
 */
package com.belvetec.healthmall.activity.setting;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseDialog;
import com.hjq.image.ImageLoader;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.fragment.CheckinFragment;
import com.belvetec.healthmall.fragment.MoreFragment;
import com.belvetec.healthmall.ui.activity.PhotoActivity;
import com.belvetec.healthmall.ui.dialog.MenuDialog;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;
import com.belvetec.healthmall.view.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public final class MeMsgActivity extends MyActivity{
    @BindView(R.id.date_e)
    EditText date_e;
    @BindView(R.id.name_e)
    EditText name_e;
    @BindView(R.id.phone_e)
    EditText phone_e;
    @BindView(R.id.nan)
    RelativeLayout nan;
    @BindView(R.id.icon_nan)
    ImageView icon_nan;
    @BindView(R.id.nv)
    RelativeLayout nv;
    @BindView(R.id.icon_nv)
    ImageView icon_nv;
    @BindView(R.id.head_img)
    CircleImageView head_img;
    @BindView(R.id.save)
    Button save;

    /**
     * True marks the nv option. loadData sets it from sex "1", the nan and nv taps change it, and
     * save sends it as "1" or "0". Because it starts true, a form whose record never loaded
     * submits "1".
     */
    boolean isNv = true;
    /**
     * Department id sent on save. It starts empty, takes the id from the loaded record, and is
     * replaced when a department is picked from the menu.
     */
    String deptId="";
    /**
     * Id of the loaded user. It stays empty if loadData fails, and both update requests send it as
     * it is.
     */
    String userId="";

    @Override
    protected int getLayoutId() {
        return R.layout.setting_memsg;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitleColor(getResources().getColor(R.color.white));
        setLeftColor(getResources().getColor(R.color.white));
        setLeftIcon(getResources().getDrawable(R.mipmap.back_white));
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        // Only loadData runs here, so the form stays empty until its response arrives.
        loadData();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
    }

    /**
     * Server path of the last uploaded avatar. upImage sets it from the upload response and reads
     * it again in its nested update callback to store it in SharedPreUtils.
     */
    String avatarUrl = "";
    /**
     * Raw map from department name to id. It is filled each time the department list loads and
     * read when a name is picked. It is never cleared, so a name seen twice keeps the last id put.
     */
    Map map = new HashMap();
    private void loadData(){
        // Fetches the user record and, on success, fills every field from the data object. Each
        // value goes through ""+, so a JSON null shows as the text "null". A missing key makes get
        // throw JSONException, which stops the fill at that key and leaves the later fields
        // unchanged.
        MyOkHttpUtils.getRequest(WebUrlUtils.getUserByIdMessage).build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean success, String response) {
                System.out.println("getUserByIdMessage_____onResponse:" + response);
                if (success) {
                    JSONObject data = null;
                    try {
                        data = new JSONObject(response).getJSONObject("data");
                        name_e.setText(""+data.get("userName"));
                        phone_e.setText(""+data.get("phone"));
                        userId = ""+data.get("userId");
                        date_e.setText(""+data.get("deptName"));
                        deptId = ""+data.get("deptId");

                        // Example: sex "1" sets isNv true and marks icon_nv as selected. Any other
                        // value, such as "0" or "2", marks icon_nan instead.
                        if("1".equals(""+data.get("sex"))){
                            isNv = true;
                            icon_nan.setImageDrawable(getResources().getDrawable(R.mipmap.weixuanzhong));
                            icon_nv.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));
                        }else {
                            isNv = false;
                            icon_nan.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));
                            icon_nv.setImageDrawable(getResources().getDrawable(R.mipmap.weixuanzhong));
                        }

                        RequestOptions requestOptions = new RequestOptions();
                        // The default header image is shown while the avatar loads and again if
                        // the load fails.
                        requestOptions.placeholder(R.mipmap.me_icon_header_default).error(R.mipmap.me_icon_header_default);
                        Glide.with(MeMsgActivity.this).load(""+data.get("avatar")).apply(requestOptions).into(head_img);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Single handler for the five clickable views; the binding class sends each of their clicks
     * here.
     */
    @OnClick({R.id.date_e, R.id.nan,R.id.nv,R.id.head_img,R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                // The checks run in the order name, phone, department and stop at the first empty
                // field. Only text of length zero fails, so a field holding spaces passes.
                if ("".equals(""+name_e.getText())){
                    Util.showToastShort(this,"姓名不能为空");
                    return;
                }

                if ("".equals(""+phone_e.getText())){
                    Util.showToastShort(this,"手机号不能为空");
                    return;
                }

                if ("".equals(""+date_e.getText())){
                    Util.showToastShort(this,"部门不能为空");
                    return;
                }
                // Sex is sent as "1" or "0" from isNv. The id comes from deptId, so an unchanged
                // department sends the id loaded from the server.
                MyOkHttpUtils.postRequest(WebUrlUtils.updateUserMessage).addParams("userId",userId)
                        .addParams("userName",""+name_e.getText())
                        .addParams("phone",""+phone_e.getText())
                        .addParams("sex",isNv?"1":"0")
                        .addParams("deptName",""+date_e.getText())
                        .addParams("deptId",deptId)
                        .build().execute(new OnResultCallBack(this,"") {
                    // The server msg is shown as a toast whatever the code. Only code "0" caches
                    // phone and userName, refreshes the name in the open fragments and closes the
                    // screen. Any parse error leaves the screen open.
                    @Override
                    public void onSuccess(boolean success, String response) {
                        System.out.println("updateUserMessage_____onResponse:" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            Util.showToastShort( MeMsgActivity.this,""+json.get("msg"));
                            if("0".equals(""+json.get("code"))){
                                SharedPreUtils.putStringUserInfo("phone", ""+phone_e.getText());
                                SharedPreUtils.putStringUserInfo("userName", ""+name_e.getText());
                                try {
                                    // Each ctx is checked because either fragment may not exist. A
                                    // failure inside loadDataName is caught, so finish still runs.
                                    if (MoreFragment.ctx != null) {
                                        MoreFragment.ctx.loadDataName();
                                    }
                                    if (CheckinFragment.ctx != null) {
                                        CheckinFragment.ctx.loadDataName();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
            case R.id.date_e:

                // The departments are loaded again on every tap. The menu opens only when the
                // request succeeds and the JSON has the shape read below.
                MyOkHttpUtils.getRequest(WebUrlUtils.getDepartmentList).build()
                        .execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        Log.e("response",response);
                        if(success) {
                            JSONObject json = null;
                            try {
                                json = new JSONObject(response);
                                JSONArray dataList = json.getJSONArray("data");
                                // The names come from the dectList of the data entry at index 2.
                                // An array with fewer than three entries, or an entry without
                                // dectList, throws JSONException, which is caught below, so no
                                // dialog appears.
                                JSONArray dectList = dataList.getJSONObject(2).getJSONArray("dectList");
                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < dectList.length(); i++) {
                                    JSONObject item = dectList.getJSONObject(i);
                                    list.add(item.getString("dept_name"));
                                    // list keeps display order and any duplicates, while map keeps
                                    // one id per name.
                                    map.put(item.getString("dept_name"),item.getString("dept_id"));
                                }
                                new MenuDialog.Builder(MeMsgActivity.this)
                                        .setGravity(Gravity.CENTER)
                                        .setList(list)
                                        .setListener(new MenuDialog.OnListener<String>() {

                                            @Override
                                            public void onSelected(BaseDialog dialog, int position, String string) {
                                                // The picked name fills the field and its id
                                                // replaces deptId. Every listed name was put into
                                                // map just before, so the lookup finds an id; for a
                                                // repeated name it is the id of the last entry with
                                                // that name.
                                                date_e.setText(string);

                                                deptId = map.get(string)+"";
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {

                                            }
                                        })
                                        .show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }
                });

                break;
            case R.id.nan:
                // nan and nv act as a radio pair: each tap sets isNv and swaps the two icons.
                // Nothing is sent until save.
                isNv = false;
                icon_nan.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));
                icon_nv.setImageDrawable(getResources().getDrawable(R.mipmap.weixuanzhong));
                break;
            case R.id.nv:
                isNv = true;
                icon_nv.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));
                icon_nan.setImageDrawable(getResources().getDrawable(R.mipmap.weixuanzhong));
                break;
            case R.id.head_img:
                showBottomDialog(this,head_img);
                break;
        }
    }

    /**
     * Opens PhotoActivity; only the first selected path is used. A loading message is shown while
     * Luban writes its output into the app's files directory. Loading is dismissed in the filter
     * or on error. On success, the avatar view shows the picked path and upImage sends that same
     * path.
     */
    private void showBottomDialog(MyActivity myActivity, ImageView head_img) {
        PhotoActivity.start(myActivity, new PhotoActivity.OnPhotoSelectListener() {

            @Override
            public void onSelect(List<String> data) {
                // Precondition: the picker returns at least one path.
                String url = data.get(0);
                myActivity.showLoading("压缩中,请稍候...");
                Luban.with(myActivity)
                        .load(url)
                        .ignoreBy(100)
                        .setTargetDir(myActivity.getFilesDir().getAbsolutePath())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                myActivity.showComplete();
                                // Empty paths and .gif files are kept out of compression, with no
                                // regard to case. For example, "A.GIF" lowercases to end in
                                // ".gif", so the filter returns false.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.e("onError", "压缩成功");
                                String imgUrl = file.getAbsolutePath();
                                ImageLoader.with(myActivity).load(url).into(head_img);
                                upImage(url);
                            }

                            @Override
                            public void onError(Throwable e) {
                                myActivity.showComplete();
                                Log.e("onError", "压缩出错-->" + e.getMessage());
                            }
                        }).launch();

            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Two requests run in sequence. First the file is posted as the multipart field file_data
     * under its own name, and the filePath in the response is kept in avatarUrl. Only then is
     * updateUserMessage posted, with just userId and avatar.
     */
    private void upImage(String url) {
        MyOkHttpUtils.postRequest(WebUrlUtils.uploadFile)
                .addFile("file_data", new File(url).getName(),
                        new File(url)).build()
                .execute(new OnResultCallBack(this) {
                    @Override
                    public void onSuccess(boolean success, String response) {
                        // Parsing runs whether or not success is set. A response without filePath
                        // throws, the exception is caught below, and no avatar update is sent.
                        try {
                            JSONObject json = new JSONObject(response);
                            avatarUrl = json.getString("filePath");
                            MyOkHttpUtils.postRequest(WebUrlUtils.updateUserMessage).addParams("userId",userId)
                                    .addParams("avatar",avatarUrl)
                                    .build().execute(new OnResultCallBack(MeMsgActivity.this,"") {
                                @Override
                                public void onSuccess(boolean success, String response) {
                                    System.out.println("updateUserMessage_____onResponse:" + response);
                                    try {
                                        JSONObject result = new JSONObject(response);
                                        Util.showToastShort( MeMsgActivity.this,""+result.get("msg"));
                                        // On code "0" the new path is cached and the fragments
                                        // reload: MoreFragment reloads its data and
                                        // CheckinFragment its head image. The toast shows msg in
                                        // either case.
                                        if("0".equals(""+result.get("code"))){
                                            SharedPreUtils.putStringUserInfo("avatar", avatarUrl);

                                            try {
                                                if (MoreFragment.ctx != null) {
                                                    MoreFragment.ctx.loadData();
                                                }
                                                if (CheckinFragment.ctx != null) {
                                                    CheckinFragment.ctx.loadHead();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            // Prints avatarUrl right after the update request is queued, before
                            // that request has answered.
                            System.out.println("__________utl:" + avatarUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



}
