/*
 * Shows the signed-in user's name, masked phone and avatar from stored user info, and sends taps
 * on its rows to other screens. onResume refreshes the name and phone each time the fragment is
 * resumed, while initData pads the top bar below the status bar and loads the avatar once. Tapping
 * the avatar opens photo selection and compresses the chosen image. It then uploads the image and
 * posts the returned file path as the user's new avatar. If the server accepts it, the stored
 * avatar is updated and the check-in fragment, if present, reloads its header. Logout blanks the
 * stored credentials and profile fields before opening the login screen.
 */
package com.belvetec.healthmall.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseLazyFragment;
import com.hjq.image.ImageLoader;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.activity.setting.AboutActivity;
import com.belvetec.healthmall.activity.setting.DepartmentActivity;
import com.belvetec.healthmall.activity.setting.MeMsgActivity;
import com.belvetec.healthmall.activity.setting.MessageActivity;
import com.belvetec.healthmall.activity.setting.PersonActivity;
import com.belvetec.healthmall.activity.setting.UpdatePhoneActivity;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.activity.LoginActivity;
import com.belvetec.healthmall.ui.activity.PhotoActivity;
import com.belvetec.healthmall.ui.dialog.MessageDialog;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;
import com.belvetec.healthmall.view.CircleImageView;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Fragment hosted by MainActivity; the view fields below are filled by MoreFragment_ViewBinding
 * from the layout returned by getLayoutId and set back to null when that binding is unbound.
 */
public class MoreFragment extends BaseLazyFragment<MainActivity> {

    @BindView(R.id.tbar)
    RelativeLayout tbar;
    @BindView(R.id.sjh)
    RelativeLayout sjh;
    @BindView(R.id.rygl)
    RelativeLayout rygl;
    @BindView(R.id.bmgl)
    RelativeLayout bmgl;
    @BindView(R.id.grsz)
    RelativeLayout grsz;
    @BindView(R.id.gszh)
    RelativeLayout gszh;
    @BindView(R.id.gywm)
    RelativeLayout gywm;
    @BindView(R.id.logout)
    RelativeLayout logout;
    @BindView(R.id.head)
    CircleImageView head;

    /**
     * Static handle so other screens can reach this fragment; it is assigned in initData and
     * cleared when this fragment is destroyed.
     */
    public static MoreFragment ctx = null;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    String userId = "";
    /**
     * Holds the file path returned by the upload so the nested update callback can store it once
     * the server accepts it; each upload overwrites it.
     */
    String avatarUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more;
    }

    /**
     * Re-reads name and phone on every resume, so values stored while the fragment was hidden are
     * shown when it comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadDataName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still points at this instance, so a newer instance
        // that already set ctx keeps it.
        if (ctx == this) {
            ctx = null;
        }
    }

    public void loadDataName() {
        // A stored phone of at least 7 characters is masked, for example 12345678901 becomes
        // 123****8901; a shorter or empty one is shown as it is.
        String pho = "" + SharedPreUtils.getStringUserInfo("phone");
        // 隐藏手机号中间四位
        if (pho.length() >= 7) {
            pho = pho.substring(0, 3) + "****" + pho.substring(7, pho.length());
        }
        // The same concatenation makes a null user name display as the text "null".
        name.setText(SharedPreUtils.getStringUserInfo("userName") + "");
        phone.setText(pho);
    }

    /**
     * Loads the stored avatar address into the round header image, with the default header icon
     * shown while loading and when the load fails.
     */
    public void loadData() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.me_icon_header_default)
                //错误图片
                .error(R.mipmap.me_icon_header_default);
        Glide.with(getAttachActivity()).load(SharedPreUtils.getStringUserInfo("avatar")).apply(options).into(head);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Registers this instance as the static handle before the view setup below.
        ctx = this;
        // Top padding equal to the status bar height keeps the bar's content from sitting under
        // the status bar.
        tbar.setPadding(0, Util.getSystemStatusBarHeight(getContext()), 0, 0);
        loadData();
    }

    /**
     * One handler serves all eight clickable rows; an id listed in the annotation without a
     * matching case below would do nothing when tapped.
     */
    @OnClick({R.id.bmgl, R.id.grsz, R.id.gszh, R.id.gywm, R.id.logout, R.id.head, R.id.rygl, R.id.sjh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head:
                showBottomDialog(getAttachActivity(), head);
                break;
            case R.id.bmgl:
                startActivity(new Intent(getAttachActivity(), DepartmentActivity.class));
                break;
            case R.id.grsz:
                startActivity(new Intent(getAttachActivity(), MeMsgActivity.class));
                break;
            case R.id.gszh:
                startActivity(new Intent(getAttachActivity(), MessageActivity.class));
                break;
            case R.id.rygl:
                startActivity(new Intent(getAttachActivity(), PersonActivity.class));
                break;
            case R.id.sjh:
                startActivity(new Intent(getAttachActivity(), UpdatePhoneActivity.class));
                break;
            case R.id.gywm:
                startActivity(new Intent(getAttachActivity(), AboutActivity.class));
                break;
            case R.id.logout:
                new MessageDialog.Builder(getAttachActivity())
                        .setTitle("系统")
                        .setMessage("是否退出登录?")
                        // 确定按钮文本
                        .setConfirm("确认")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Blanks every stored login and profile field before switching to
                                // the login screen, so none of the old user's values remain saved;
                                // finish() is called after the login screen is started.
                                SharedPreUtils.putStringUserInfo("loginName", "");
                                SharedPreUtils.putStringUserInfo("password", "");
                                SharedPreUtils.putStringUserInfo("userId", "");
                                SharedPreUtils.putStringUserInfo("userName", "");
                                SharedPreUtils.putStringUserInfo("phone", "");
                                SharedPreUtils.putStringUserInfo("avatar", "");
                                SharedPreUtils.putStringUserInfo("userParentId", "");
                                startActivity(LoginActivity.class);
                                finish();
                            }

                            // Cancelling closes the dialog with all stored values left as they
                            // were.
                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
        }
    }


    /**
     * Starts the photo picker and, for the selected image, shows a loading indicator, compresses
     * it into the app's files directory, then displays and uploads it; imageView changes only
     * after compression reports success.
     */
    private void showBottomDialog(final MyActivity activity, final ImageView imageView) {
        PhotoActivity.start(activity, new PhotoActivity.OnPhotoSelectListener() {
            @Override
            public void onSelect(List<String> data) {
                // Only the first selected path is used; an empty list would throw
                // IndexOutOfBoundsException here.
                final String url = data.get(0);
                activity.showLoading("压缩中,请稍候...");
                // Luban does not compress files below the ignoreBy size, given in kilobytes, so
                // images of 100 KB or less pass through as they are.
                Luban.with(activity)
                        .load(url)
                        .ignoreBy(100)
                        .setTargetDir(activity.getFilesDir().getAbsolutePath())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // The predicate dismisses the loading indicator and returns false
                                // for empty paths and .gif files, excluding them from compression;
                                // the lower-casing makes PHOTO.GIF match as well.
                                activity.showComplete();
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
                                String path = file.getAbsolutePath();
                                // Shows and uploads the path returned by the picker, held in url.
                                ImageLoader.with(activity).load(url).into(imageView);
                                upImage(url);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the loading indicator is dismissed and nothing is
                                // shown or uploaded.
                                activity.showComplete();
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
     * Changes the avatar in two requests: uploads the file as the multipart field file_data, reads
     * filePath from the JSON reply, then posts that path with the stored userId to the profile
     * update endpoint.
     */
    private void upImage(String path) {
        MyOkHttpUtils.postRequest(WebUrlUtils.uploadFile)
                .addFile("file_data", new File(path).getName(), new File(path))
                .build().execute(new OnResultCallBack(getAttachActivity()) {
            @Override
            public void onSuccess(boolean isSuccess, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when filePath is absent, which skips the
                    // profile update and falls through to the catch below.
                    avatarUrl = jsonObject.getString("filePath");
                    MyOkHttpUtils.postRequest(WebUrlUtils.updateUserMessage)
                            .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                            .addParams("avatar", avatarUrl)
                            .build().execute(new OnResultCallBack(getAttachActivity(), "") {
                        @Override
                        public void onSuccess(boolean isSuccess, String response) {
                            System.out.println("updateUserMessage_____onResponse:" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                Util.showToastShort(getAttachActivity(), jsonObject.get("msg") + "");
                                // The server's message is toasted in every case, but only code 0
                                // counts as success; comparing as text matches both a numeric 0
                                // and the string "0". Only then is the new avatar saved locally
                                // and the check-in fragment's header reloaded, if that fragment's
                                // handle is set.
                                if ("0".equals(jsonObject.get("code") + "")) {
                                    SharedPreUtils.putStringUserInfo("avatar", avatarUrl);
                                    if (CheckinFragment.ctx != null) {
                                        CheckinFragment.ctx.loadHead();
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    System.out.println("__________utl:" + avatarUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
