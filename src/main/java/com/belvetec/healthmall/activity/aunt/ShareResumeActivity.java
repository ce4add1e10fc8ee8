/*
 * Displays and shares a link that carries the stored userId. initView renders the link as a
 * 500×500 QR code plus plain text, and the right title-bar click sends the same link through the
 * system share chooser. StringUtils.isEmployer chooses whether the employer page or the aunt page
 * is linked.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.EncodingUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

public class ShareResumeActivity extends MyActivity {

    @BindView(R.id.share_resume_img)
    ImageView share_resume_img;
    @BindView(R.id.share_resume_text)
    TextView share_resume_text;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_resume;
    }

    @Override
    protected void initView() {
        // The link is the base URL, then "?userId=", then the stored id. showFx builds it by the
        // same rule, so both places must change together.
        String url ;
        if (StringUtils.isEmployer){
            url = WebUrlUtils.employerAddWeb + "?userId=" + SharedPreUtils.getStringUserInfo("userId");
        }else {
            url = WebUrlUtils.auntAddWeb + "?userId=" + SharedPreUtils.getStringUserInfo("userId");
        }
        Bitmap qrCode = EncodingUtils.createQRCode(url,
                500, 500, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        share_resume_img.setImageBitmap(qrCode);
        share_resume_text.setText(url);
    }

    @Override
    public void onRightClick(View v) {
        showFx();
    }

    /**
     * Nothing is fetched here; all content is built from the stored userId.
     */
    @Override
    protected void initData() {

    }

    private void showFx() {

        String url ;
        if (StringUtils.isEmployer){
            url = WebUrlUtils.employerAddWeb + "?userId=" + SharedPreUtils.getStringUserInfo("userId");
        }else {
            url = WebUrlUtils.auntAddWeb + "?userId=" + SharedPreUtils.getStringUserInfo("userId");
        }
        // Wrapping a text/plain ACTION_SEND in a chooser with no title lets the user pick any app
        // that accepts shared text.
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null));
    }
}
