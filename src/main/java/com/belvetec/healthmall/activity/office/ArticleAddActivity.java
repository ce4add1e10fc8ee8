/*
 * Form for adding an article: the user types a title and content, picks an image that is
 * compressed and uploaded, and picks one aunt and one employer through SelectStaffActivity. Each
 * step stores its result in a field: the picker callbacks fill the id and phone fields, and
 * upImage fills imgUrl with the server path. Save checks title, aunt, employer and content in that
 * order, posts them with the stored user id, and on code "0" closes the form and asks a live
 * ArticleFragment to reload.
 */
package com.belvetec.healthmall.activity.office;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.base.BaseActivity;
import com.hjq.image.ImageLoader;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.aunt.SelectStaffActivity;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.fragment.ArticleFragment;
import com.belvetec.healthmall.ui.activity.PhotoActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public final class ArticleAddActivity extends MyActivity {

    @BindView(R.id.title_e)
    EditText title_e;

    @BindView(R.id.content_add)
    EditText content_t;

    @BindView(R.id.add_aunt_four_video)
    ImageView add_aunt_four_video;

    @BindView(R.id.aunt_e)
    TextView aunt_e;

    @BindView(R.id.aunt_add)
    ImageView aunt_add;

    @BindView(R.id.employer_e)
    TextView employer_e;

    @BindView(R.id.employer_add)
    ImageView employer_add;

    @BindView(R.id.save)
    Button save;
    /**
     * "" means no aunt has been picked yet; save refuses to send while it stays "".
     */
    private String auntId=""; //阿姨id
    private String auntPhone ="";
    /**
     * The same rule holds for the employer picked through employer_add.
     */
    private String nameId=""; //雇主id
    private String namePhone ="";
    /**
     * imgUrl stays "" until an upload succeeds. A save before that sends an empty imgUrl.
     */
    private String imgUrl="";


    @Override
    protected int getLayoutId() {
        return R.layout.office_article_add;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
    }

    /**
     * Nothing is loaded up front; every field starts empty and is filled by user actions.
     */
    @Override
    protected void initData() {

    }

    @OnClick({R.id.add_aunt_four_video,R.id.save,R.id.aunt_add,R.id.employer_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_aunt_four_video:
                // Opens the photo picker; the chosen picture is shown in add_aunt_four_video.
                showBottomDialog(this,add_aunt_four_video);
                break;
            case R.id.aunt_add:
                Util.setAnimation(aunt_add);
                // The two picker buttons differ only in this shared flag, the list title passed as
                // the "title" extra, and which fields receive the result; the flag is set before
                // the picker is launched.
                StringUtils.setIsEmployer(false);
                Intent intent = new Intent(this, SelectStaffActivity.class);
                intent.putExtra("title","阿姨列表");
                startActivityForResult(intent, new BaseActivity.ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        // Only RESULT_OK updates the fields; backing out keeps the earlier choice,
                        // and picking again replaces it.
                        if(resultCode==RESULT_OK) {
                            aunt_e.setText(data.getStringExtra("name"));
                            auntId=data.getStringExtra("id");
                            auntPhone=data.getStringExtra("phone");
                        }
                    }});
                break;
            case R.id.employer_add:
                Util.setAnimation(employer_add);
                StringUtils.setIsEmployer(true);
                Intent intent1 = new Intent(this, SelectStaffActivity.class);
                intent1.putExtra("title","雇主列表");
                startActivityForResult(intent1, new BaseActivity.ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        if(resultCode==RESULT_OK) {
                            employer_e.setText(data.getStringExtra("name"));
                            nameId=data.getStringExtra("id");
                            namePhone=data.getStringExtra("phone");
                        }
                    }});
                break;
            case R.id.save:
                // The first failed check shows its toast and sends nothing. Text is compared
                // as-is, so a title made only of spaces passes.
                if("".equals(title_e.getText()+"")){
                    Util.showToastShort(this, "软文标题不能为空");
                }else if("".equals(auntId)){
                    Util.showToastShort(this, "阿姨不能为空");
                }else if("".equals(nameId)){
                    Util.showToastShort(this, "雇主不能为空");
                }else if("".equals(content_t.getText()+"")){
                    Util.showToastShort(this, "软文内容不能为空");
                }else{
                    // manageId carries the picked aunt and employerId the picked employer; imgUrl
                    // is whatever the last finished upload stored.
                    MyOkHttpUtils.postRequest(WebUrlUtils.addarticle)
                            .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                            .addParams("title", title_e.getText()+"")
                            .addParams("manageId", auntId)
                            .addParams("employerId", nameId)
                            .addParams("content", content_t.getText()+"")
                            .addParams("imgUrl", imgUrl)
                            .build().execute(new OnResultCallBack(this, "") {
                        @Override
                        public void onSuccess(boolean success, String response) {
                            System.out.println("addarticle_____onResponse:" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The code is turned into text before comparing, so both a numeric
                                // 0 and the string "0" count as success.
                                if ("0".equals(jsonObject.get("code") + "")) {
                                    // The form closes first; the list refresh runs only when
                                    // ArticleFragment.ctx is set, and any exception from it is
                                    // caught here so it cannot reach the outer handler.
                                    ArticleAddActivity.this.finish();
                                    try {
                                        if(ArticleFragment.ctx!=null){
                                            ArticleFragment.ctx.loadData();
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                } else {
                                    Util.showToastShort(ArticleAddActivity.this, jsonObject.get("msg") + "");
                                }
                            } catch (Exception e) {
                                // Unparseable JSON or a missing "code" is only logged, leaving the
                                // form open with no message.
                                e.printStackTrace();
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Opens PhotoActivity, takes the first picked path, shows a loading dialog and hands the file
     * to Luban for compression into the app's files directory; the compressed file is then
     * uploaded.
     */
    private void showBottomDialog(final MyActivity myActivity, final ImageView im){
        PhotoActivity.start(myActivity, new PhotoActivity.OnPhotoSelectListener() {

            @Override
            public void onSelect(List<String> data) {
                final String url = data.get(0);//获取第一张图
                myActivity.showLoading("压缩中,请稍候...");
                // Luban leaves files below 100 KB uncompressed, since ignoreBy works in KB, and
                // the filter keeps empty paths and GIFs out of compression.
                Luban.with(myActivity)
                        .load(url)
                        .ignoreBy(100)
                        .setTargetDir(myActivity.getFilesDir().getAbsolutePath())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                myActivity.showComplete();
                                // Returning false excludes a path from compression; the check is
                                // case-insensitive, so "A.GIF" is excluded as well as "a.gif".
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
                                file.getAbsolutePath();
                                // The preview takes the original picked path; the upload sends the
                                // compressed file.
                                ImageLoader.with(myActivity)
                                        .load(url)
                                        .into(im);
                                // The upload starts only after compression has succeeded.
                                upImage(file.getAbsolutePath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a compression error nothing is uploaded and imgUrl keeps its
                                // earlier value.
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
     * Sends the file as multipart field "file_data". The server's filePath becomes imgUrl for the
     * next save.
     */
    private void upImage(String path){
        // The multipart file name is the last segment of the path.
        MyOkHttpUtils.postRequest(WebUrlUtils.uploadFile)
            .addFile("file_data", new File(path).getName(),new File(path)).build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean success, String response) {
                try {
                    // A missing filePath or bad JSON clears imgUrl and tells the user the upload
                    // failed.
                    JSONObject jsonObject=new JSONObject(response);
                    // A later successful upload overwrites this, so save sends the most recent
                    // path.
                    imgUrl=jsonObject.getString("filePath");
                    System.out.println("__________utl:"+imgUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    imgUrl="";
                    Util.showToastShort(ArticleAddActivity.this, "图片上传失败");
                }
            }
        });
    }
}
