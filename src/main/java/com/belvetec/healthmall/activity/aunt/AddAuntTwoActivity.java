/*
 * Second step of a form that collects identity details and either updates an employer or saves a
 * new aunt record, depending on StringUtils.isEmployer. The previous screen passes its values as
 * Intent extras, and when sign is set the form is prefilled from them. Otherwise the user picks ID
 * card photos, which are compressed, sent to a recognition endpoint that fills the fields, and
 * then uploaded, so faceUrl and backUrl end up holding the server paths. The next button validates
 * the fields and posts them with MyOkHttpUtils. On a zero result code it opens
 * AddAuntThreeActivity, and this screen finishes with RESULT_OK when that one does.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.image.ImageLoader;
import com.hjq.widget.view.RegexEditText;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.Result;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.ui.activity.PhotoActivity;
import com.belvetec.healthmall.ui.dialog.AddressDialog;
import com.belvetec.healthmall.ui.dialog.DateDialog;
import com.belvetec.healthmall.ui.dialog.MenuDialog;
import com.belvetec.healthmall.util.AgeUtils;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.ImageUtils;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddAuntTwoActivity extends MyActivity {
    @BindView(R.id.add_aunt_t_username)
    TextView add_aunt_t_username;
    @BindView(R.id.add_aunt_t_twelve)
    TextView add_aunt_t_twelve;
    @BindView(R.id.add_aunt_t_nation)
    RegexEditText add_aunt_t_nation;
    @BindView(R.id.add_aunt_t_old)
    RegexEditText add_aunt_t_old;
    @BindView(R.id.add_aunt_t_constellation)
    TextView add_aunt_t_constellation;
    @BindView(R.id.add_aunt_t_birth)
    TextView add_aunt_t_birth;
    @BindView(R.id.add_aunt_t_sheng1)
    TextView add_aunt_t_sheng1;
    @BindView(R.id.add_aunt_t_sheng2)
    TextView add_aunt_t_sheng2;
    @BindView(R.id.add_aunt_t_card)
    RegexEditText add_aunt_t_card;
    @BindView(R.id.add_aunt_t_img1)
    LinearLayout add_aunt_t_img1;
    @BindView(R.id.add_aunt_t_img1_bga)
    AppCompatImageView add_aunt_t_img1_bga;
    @BindView(R.id.add_aunt_t_img2)
    LinearLayout add_aunt_t_img2;
    @BindView(R.id.add_aunt_t_img2_bga)
    AppCompatImageView add_aunt_t_img2_bga;
    @BindView(R.id.add_aunt_t_next)
    AppCompatButton add_aunt_t_next;
    @BindView(R.id.add_aunt_twelve)
    LinearLayout add_aunt_twelve;
    @BindView(R.id.add_aunt_old)
    LinearLayout add_aunt_old;
    @BindView(R.id.add_aunt_constellation)
    LinearLayout add_aunt_constellation;
    @BindView(R.id.add_aunt_t_sheng)
    LinearLayout add_aunt_t_sheng;
    /**
     * Identity values come in as Intent extras and are forwarded to the next step; a missing extra
     * leaves the field null.
     */
    private String employerId;
    private String username;
    private String phone;
    /**
     * When true, the form was opened with existing values, so initView prefills every field and
     * submit skips the photo upload check.
     */
    boolean sign;
    /**
     * Starts empty, but initView overwrites it with the extra, which is null if the caller did not
     * send one.
     */
    private String serviceType="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_aunt_two;
    }

    @Override
    protected void initView() {
        // Employer mode hides the twelve, age and constellation rows, and the employer submit path
        // neither validates nor sends them.
        if (StringUtils.isEmployer) {
            add_aunt_twelve.setVisibility(View.GONE);
            add_aunt_old.setVisibility(View.GONE);
            add_aunt_constellation.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            username = intent.getStringExtra("username");
            phone = intent.getStringExtra("phone");
            sign = intent.getBooleanExtra("sign", false);
            employerId = intent.getStringExtra("employerId");
            serviceType = intent.getStringExtra("serviceType");
            add_aunt_t_username.setText(username);
            if (sign) {
                add_aunt_t_twelve.setText(intent.getStringExtra("twelve"));
                add_aunt_t_nation.setText(intent.getStringExtra("nation"));
                add_aunt_t_old.setText(intent.getStringExtra("old"));
                add_aunt_t_constellation.setText(intent.getStringExtra("constellation"));
                add_aunt_t_birth.setText(intent.getStringExtra("birth"));
                // The two sheng parts travel as one string joined by "-", the same form that
                // submit builds for birthplace or census. Splitting reverses it, so "A-B" fills A
                // and B, and a value without "-" fills only sheng1.
                String sheng = intent.getStringExtra("sheng");
                if (!StringUtils.isEmpty(sheng)) {
                    String[] split = sheng.split("-");
                    if (split.length > 0) {
                        add_aunt_t_sheng1.setText(split[0]);
                    }
                    if (split.length > 1) {
                        add_aunt_t_sheng2.setText(split[1]);
                    }
                }
                add_aunt_t_card.setText(intent.getStringExtra("card"));
                // The extra URLs are both displayed and copied into faceUrl and backUrl, so a
                // prefilled form can be resubmitted without new uploads.
                Glide.with(this).load(intent.getStringExtra("faceUrl")).apply(MyApplication.getOptions()).into(add_aunt_t_img1_bga);
                Glide.with(this).load(intent.getStringExtra("backUrl")).apply(MyApplication.getOptions()).into(add_aunt_t_img2_bga);
                faceUrl = intent.getStringExtra("faceUrl");
                backUrl = intent.getStringExtra("backUrl");
            }
        }
        // setAlpha takes 0 to 255, so 51 draws the two photo box backgrounds at 20% opacity.
        add_aunt_t_img1.getBackground().setAlpha(51);
        add_aunt_t_img2.getBackground().setAlpha(51);
        // All clickable views share one listener, which dispatches by view id.
        add_aunt_t_img1.setOnClickListener(myOnClickListener);
        add_aunt_t_img2.setOnClickListener(myOnClickListener);
        add_aunt_t_twelve.setOnClickListener(myOnClickListener);
        add_aunt_t_constellation.setOnClickListener(myOnClickListener);
        add_aunt_t_birth.setOnClickListener(myOnClickListener);
        add_aunt_t_sheng.setOnClickListener(myOnClickListener);
        add_aunt_t_next.setOnClickListener(myOnClickListener);
    }

    @Override
    protected void initData() {

    }

    /**
     * Photo boxes open the picker with side "face" or "back", the twelve and constellation fields
     * open list pickers with codes 1 and 2, birth opens the date picker, the sheng row opens the
     * address picker, and next validates and submits.
     */
    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add_aunt_t_img1:
                    showBottomDialog(AddAuntTwoActivity.this, add_aunt_t_img1_bga, "face");
                    break;
                case R.id.add_aunt_t_img2:
                    showBottomDialog(AddAuntTwoActivity.this, add_aunt_t_img2_bga, "back");
                    break;
                case R.id.add_aunt_t_twelve:
                    showSelectDialog(1);
                    break;
                case R.id.add_aunt_t_constellation:
                    showSelectDialog(2);
                    break;
                case R.id.add_aunt_t_birth:
                    showTimeDialog(add_aunt_t_birth);
                    break;
                case R.id.add_aunt_t_sheng:
                    showAddressDialog();
                    break;
                case R.id.add_aunt_t_next:
                    if (StringUtils.isEmployer) {
                        // A false result from isEmptyByView means one of the listed views failed
                        // its check; only the five fields visible in employer mode are listed.
                        if (!StringUtils.isEmptyByView(add_aunt_t_nation, add_aunt_t_birth, add_aunt_t_sheng1, add_aunt_t_sheng2, add_aunt_t_card)) {
                            toast("请确保所有信息已全部填写！");
                            return;
                        }
                        // faceUrl and backUrl are set only after their uploads return, so without
                        // sign a pending or failed upload still blocks submit.
                        if (!sign && (StringUtils.isEmpty(faceUrl) || StringUtils.isEmpty(backUrl))) {
                            toast("请上传身份证照片！");
                            return;
                        }
                        // Birthplace is sent as sheng1-sheng2, the form that initView splits, and
                        // userId is read from stored user info.
                        MyOkHttpUtils.postRequest(WebUrlUtils.updateEmployer)
                                .addParams("id", employerId)
                                .addParams("name", username)
                                .addParams("phone", phone)
                                .addParams("ethnic", add_aunt_t_nation.getText() + "")
                                .addParams("birthday", add_aunt_t_birth.getText() + "")
                                .addParams("birthplace", add_aunt_t_sheng1.getText() + "-" + add_aunt_t_sheng2.getText())
                                .addParams("identityCode", add_aunt_t_card.getText() + "")
                                .addParams("identityPositiveImg", faceUrl)
                                .addParams("identityNegativeImg", backUrl)
                                .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                                .build()
                                .execute(new OnResultCallBack(AddAuntTwoActivity.this) {
                                    @Override
                                    public void onSuccess(boolean success, String result) {
                                        // Only result code 0 moves on; any other code does nothing
                                        // in this callback. The next step is started for a result
                                        // so its outcome can be passed back up.
                                        if (new Gson().fromJson(result, Result.class).getCode() == 0) {
                                            Intent intent = new Intent(AddAuntTwoActivity.this, AddAuntThreeActivity.class);
                                            intent.putExtra("username", username);
                                            intent.putExtra("phone", phone);
                                            intent.putExtra("sign", sign);
                                            intent.putExtra("employerId", employerId);
                                            intent.putExtra("serviceType", serviceType);
                                            startActivityForResult(intent, new ActivityCallback() {
                                                @Override
                                                public void onActivityResult(int resultCode, @Nullable Intent data) {
                                                    if (resultCode == RESULT_OK) {
                                                        // When step three ends with RESULT_OK, this step
                                                        // reports RESULT_OK to its own caller and closes, so
                                                        // the whole chain of steps unwinds.
                                                        setResult(RESULT_OK);
                                                        finish();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                    } else {
                        // The aunt path checks all nine fields, including the three rows that
                        // employer mode hides.
                        if (!StringUtils.isEmptyByView(add_aunt_t_username, add_aunt_t_twelve, add_aunt_t_nation, add_aunt_t_old,
                                add_aunt_t_constellation, add_aunt_t_birth, add_aunt_t_sheng1, add_aunt_t_sheng2, add_aunt_t_card)) {
                            toast("请确保所有信息已全部填写！");
                            return;
                        }
                        // Same photo rule as the employer path: without sign, both uploads must
                        // have stored their server paths.
                        if (!sign && (StringUtils.isEmpty(faceUrl) || StringUtils.isEmpty(backUrl))) {
                            toast("请上传身份证照片！");
                            return;
                        }
                        // Sends the same data as the employer request under other parameter names:
                        // the sheng pair as census, the photos as idImgPositive and idImgAnti,
                        // plus chinese, age and constellation.
                        MyOkHttpUtils.postRequest(WebUrlUtils.saveAunt)
                                .addParams("name", username)
                                .addParams("phone", phone)
                                .addParams("chinese", add_aunt_t_twelve.getText() + "")
                                .addParams("nation", add_aunt_t_nation.getText() + "")
                                .addParams("age", add_aunt_t_old.getText() + "")
                                .addParams("constellation", add_aunt_t_constellation.getText() + "")
                                .addParams("birthday", add_aunt_t_birth.getText() + "")
                                .addParams("census", add_aunt_t_sheng1.getText() + "-" + add_aunt_t_sheng2.getText())
                                .addParams("identityCode", add_aunt_t_card.getText() + "")
                                .addParams("idImgPositive", faceUrl)
                                .addParams("idImgAnti", backUrl)
                                .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                                .build()
                                .execute(new OnResultCallBack(AddAuntTwoActivity.this) {
                                    @Override
                                    public void onSuccess(boolean success, String result) {
                                        if (new Gson().fromJson(result, Result.class).getCode() == 0) {
                                            // Unlike the employer branch, this branch passes no
                                            // employerId to the next step.
                                            Intent intent = new Intent(AddAuntTwoActivity.this, AddAuntThreeActivity.class);
                                            intent.putExtra("username", username);
                                            intent.putExtra("phone", phone);
                                            intent.putExtra("sign", sign);
                                            intent.putExtra("serviceType", serviceType);
                                            startActivityForResult(intent, new ActivityCallback() {
                                                @Override
                                                public void onActivityResult(int resultCode, @Nullable Intent data) {
                                                    if (resultCode == RESULT_OK) {
                                                        setResult(RESULT_OK);
                                                        finish();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                    }
                    break;
            }
        }
    };

    /**
     * code picks the option list and, inside the listener, the view that receives the choice: 1
     * for the twelve field, 2 for constellation. Any other code shows an empty list and a
     * selection writes nothing.
     */
    private void showSelectDialog(int code) {
        List<String> data = new ArrayList<>();
        switch (code) {
            case 1:
                data = DataUtils.getTwelveList();
                break;
            case 2:
                data = DataUtils.getConstellationList();
                break;
        }
        new MenuDialog.Builder(this)
                .setGravity(Gravity.CENTER)
                .setList(data)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        switch (code) {
                            case 1:
                                add_aunt_t_twelve.setText(data);
                                break;
                            case 2:
                                add_aunt_t_constellation.setText(data);
                                break;
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    private void showAddressDialog() {
        new AddressDialog.Builder(this)
                .setTitle(getString(R.string.address_title))
                // 不选择县级区域
                .setIgnoreArea()
                .setListener(new AddressDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, String province, String city, String area) {
                        // If the dialog yields no province, city fills both parts, so sheng1 and
                        // sheng2 hold the same name; the area argument is ignored.
                        add_aunt_t_sheng1.setText(StringUtils.isEmpty(province) ? city : province);
                        add_aunt_t_sheng2.setText(city);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    private void showTimeDialog(final TextView textView) {
        new DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new DateDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        // Pads month and day to two digits, e.g. month 3 and day 12 give "-03-12",
                        // which matches the dashed date text the recognition step writes into the
                        // same field.
                        textView.setText(year + "-" + (month > 9 ? month : "0" + month) + "-" + (day > 9 ? day : "0" + day));
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * Opens the photo picker, then compresses the chosen image before recognition. code is passed
     * to checkImage as the card side, "face" or "back", and imageView is where an accepted photo
     * is shown.
     */
    private void showBottomDialog(MyActivity myActivity, ImageView imageView, String code) {
        PhotoActivity.start(myActivity, new PhotoActivity.OnPhotoSelectListener() {
            @Override
            public void onSelect(List<String> data) {
                // Only the first selected path is used.
                String path = data.get(0);
                // This loading state is hidden by the filter predicate, by a compression error, or
                // by the recognition callback.
                myActivity.showLoading("请求中，请稍候...");
                Luban.with(myActivity).load(path) // 传入要压缩的图片
                        .ignoreBy(100)                                    // 忽略不压缩图片的大小
                        .setTargetDir(myActivity.getFilesDir().getAbsolutePath())    // 设置压缩后文件存储位置
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                myActivity.showComplete();
                                // Returning false keeps empty paths and GIFs out of compression.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })  // 设置压缩规则
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.e("onError", "压缩成功");
                                // Recognition runs on the compressed copy in the app's files
                                // directory, and that same path is later displayed and uploaded.
                                checkImage(myActivity, file.getAbsolutePath(), code, imageView);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression error only clears loading and logs, so faceUrl or
                                // backUrl keeps its previous value.
                                myActivity.showComplete();
                                Log.e("onError", "压缩出错-->" + e.getMessage());
                            }
                        }).launch(); // 启动压缩
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Retrofit endpoint for ID card recognition. The leading slash resolves the path from the host
     * root of baseUrl, and the Authorization value is supplied on each call.
     */
    public interface IdTestService {
        @POST("/rest/160601/ocr/ocr_idcard.json")
        Call<ResponseBody> getTestResult(@Body RequestBody body, @Header("Authorization") String authorization);
    }

    /**
     * Server paths of the front and back photos, set by upImage or, when sign is set, by initView;
     * submit sends them as the image parameters.
     */
    private String faceUrl;
    private String backUrl;

    // 调用身份证识别接口，识别成功后回填信息并上传图片
    private void checkImage(MyActivity myActivity, String path, String code, ImageView imageView) {
        // The image goes inline as Base64 in a hand-built JSON string. configure is JSON nested as
        // a string value, so for code face it carries {"side":"face"} with its quotes escaped.
        String imageStr = ImageUtils.imageToBase64(path);
        String json = "{\n" +
                "\t\"image\":  \"" + imageStr + "\",\n" +
                "\t\"configure\": \"{\\\"side\\\":\\\"" + code + "\\\"}\" \n" +
                "}";
        MediaType contentType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(contentType, json);

        // A new Retrofit instance is built per call. The callbackExecutor routes callbacks through
        // runOnUiThread so onResponse can touch views, and with no converter the reply arrives as
        // a raw ResponseBody.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(WebUrlUtils.aliQUrl)
                .callbackExecutor(myActivity::runOnUiThread)
                .build();

        IdTestService api = retrofit.create(IdTestService.class);


        Call<ResponseBody> call = api.getTestResult(body, "APPCODE " + "YOUR_APPCODE");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for a non-success HTTP status, so a rejected request
                // also lands here.
                if (response == null || response.body() == null) {
                    toast("图片识别失败，请重新上传！");
                    return;
                }
                try {
                    // getString throws JSONException for a missing key, so an absent field jumps
                    // to the catch, leaving the later fields unfilled and skipping the upload.
                    JSONObject json = new JSONObject(response.body().string());
                    if ("face".equals(code)) {
                        String address = json.getString("address");
                        String birth = json.getString("birth");
                        add_aunt_t_nation.setText(json.getString("nationality"));
                        // Birth is read as yyyyMMdd, e.g. "19850312", and handed to each reader in
                        // its own form: "1985" for the twelve, "1985-03-12" for the age and the
                        // field, "1985年03月12日" for the constellation.
                        if (!StringUtils.isEmpty(birth) && birth.length() > 7) {
                            String y = birth.substring(0, 4), m = birth.substring(4, 6), d = birth.substring(6, 8);
                            String date = y + "-" + m + "-" + d;
                            add_aunt_t_twelve.setText(DataUtils.getTwelve(y));
                            add_aunt_t_old.setText(AgeUtils.getAgeFromBirthTime(date) + "");
                            add_aunt_t_constellation.setText(DataUtils.getConstellation(y + "年" + m + "月" + d + "日"));
                            add_aunt_t_birth.setText(date);
                        }
                        // Text before 省 goes to sheng1. When 市 is present, the text between 省 and
                        // 市 goes to sheng2, so "A省B市C" gives A and B; otherwise both parts get the
                        // province. With no 省 but a 市, both get the text before 市.
                        if (!StringUtils.isEmpty(address) && address.indexOf("省") != -1) {
                            add_aunt_t_sheng1.setText(address.substring(0, address.indexOf("省")));
                            if (address.indexOf("市") != -1 && address.length() > (address.indexOf("省") + 1)) {
                                add_aunt_t_sheng2.setText(address.substring(address.indexOf("省") + 1, address.indexOf("市")));
                            } else {
                                add_aunt_t_sheng2.setText(address.substring(0, address.indexOf("省")));
                            }
                        } else if (!StringUtils.isEmpty(address) && address.indexOf("市") != -1) {
                            add_aunt_t_sheng1.setText(address.substring(0, address.indexOf("市")));
                            add_aunt_t_sheng2.setText(address.substring(0, address.indexOf("市")));
                        }
                        add_aunt_t_card.setText(json.getString("num"));
                        // The local compressed file is shown right away, before the upload
                        // finishes.
                        ImageLoader.with(myActivity).load(path).into(imageView);
                        // upImage stores the server path once the upload succeeds.
                        upImage(1, path);
                    } else if ("back".equals(code)) {
                        String issue = json.getString("issue");
                        if (StringUtils.isEmpty(issue)) {
                            toast("图片识别失败，请重新上传！");
                            imageView.setImageResource(R.mipmap.fanmian);
                        } else {
                            ImageLoader.with(myActivity).load(path).into(imageView);
                            upImage(2, path);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Also reached after either catch, so a parse failure still hides the loading
                // state.
                myActivity.showComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // A network failure only hides loading; no toast is shown and no field changes.
                myActivity.showComplete();
            }
        });

    }

    /**
     * Sends the local file as the multipart part file_data and reads filePath from the JSON reply:
     * code 1 stores it in faceUrl, 2 in backUrl.
     */
    private void upImage(int code, String path) {
        MyOkHttpUtils.postRequest(WebUrlUtils.uploadFile)
                .addFile("file_data", new File(path).getName(), new File(path))
                .build()
                .execute(new OnResultCallBack(AddAuntTwoActivity.this) {
                    @Override
                    public void onSuccess(boolean success, String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            String filePath = json.getString("filePath");
                            switch (code) {
                                case 1:
                                    faceUrl = filePath;
                                    break;
                                case 2:
                                    backUrl = filePath;
                                    break;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }
}
