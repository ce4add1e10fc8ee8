package com.belvetec.healthmall.ui.activity;

import android.content.Intent;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择图片: opens the device's own picker (ACTION_GET_CONTENT for an image) and hands the chosen image
 * back as a local file path, copied into the app's cache when it is not a file already.
 */
public final class PhotoActivity extends MyActivity {

    private static final String PICKER = "picker";

    /**
     * onSelect gets the path (one entry) when an image was chosen and could be read, onCancel otherwise.
     */
    public static void start(MyActivity activity, final OnPhotoSelectListener listener) {
        activity.startActivityForResult(PhotoActivity.class, (resultCode, data) -> {
            List<String> paths = data == null ? null : data.getStringArrayListExtra(PICKER);
            if (resultCode == RESULT_OK && paths != null && !paths.isEmpty()) {
                listener.onSelect(paths);
            } else {
                listener.onCancel();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_photo;
    }

    @Override
    protected void initView() {
        setTitle(R.string.photo_title);
    }

    @Override
    protected void initData() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(pick, (resultCode, data) -> {
            String path = resultCode == RESULT_OK && data != null ? Util.getPath(this, data.getData()) : null;
            if (path != null) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(PICKER, new ArrayList<>(Collections.singletonList(path))));
            }
            finish();
        });
    }

    public interface OnPhotoSelectListener {

        void onSelect(List<String> data);

        void onCancel();
    }
}
