package com.belvetec.healthmall.common;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belvetec.healthmall.R;
import com.hjq.base.BaseActivity;

/**
 * Base of every screen. A layout that includes title_bar gets its title shown there; a tap on the left
 * item goes to onLeftClick (back), on the right item to onRightClick. The right item stays out of sight until
 * it has a text or an icon (from the layout, setRightTitle or setRightIcon). Layouts without a title bar are
 * left alone.
 */
public abstract class MyActivity extends BaseActivity {

    private TextView mTitleLeft;
    private TextView mTitleText;
    private TextView mTitleRight;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void initLayout() {
        super.initLayout();
        mTitleLeft = findViewById(R.id.title_left);
        mTitleText = findViewById(R.id.title_text);
        mTitleRight = findViewById(R.id.title_right);
        if (mTitleLeft != null) {
            mTitleLeft.setOnClickListener(this::onLeftClick);
        }
        if (mTitleRight != null) {
            mTitleRight.setOnClickListener(this::onRightClick);
            mTitleRight.setVisibility(mTitleRight.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
        if (mTitleText != null) {
            mTitleText.setText(getTitle());
        }
    }

    /**
     * setTitle and setTitleColor end here, so getTitle() keeps returning the text that was set.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTitleText != null) {
            mTitleText.setText(title);
            if (color != 0) {
                mTitleText.setTextColor(color);
            }
        }
    }

    public void setLeftTitle(CharSequence text) {
        if (mTitleLeft != null) {
            mTitleLeft.setText(text);
        }
    }

    public void setLeftIcon(Drawable drawable) {
        if (mTitleLeft != null) {
            mTitleLeft.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    public void setLeftColor(@ColorInt int color) {
        if (mTitleLeft != null) {
            mTitleLeft.setTextColor(color);
        }
    }

    public void setRightTitle(CharSequence text) {
        if (mTitleRight != null) {
            mTitleRight.setText(text);
            mTitleRight.setVisibility(View.VISIBLE);
        }
    }

    public void setRightIcon(@DrawableRes int id) {
        if (mTitleRight != null) {
            mTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
            mTitleRight.setVisibility(View.VISIBLE);
        }
    }

    public void onLeftClick(View view) {
        finish();
    }

    public void onRightClick(View view) {
    }

    public void toast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(message);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Closes the loading dialog; does nothing when none is showing.
     */
    public void showComplete() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Results of the screen's own requests (codes within 16 bits) are handed on to its fragments as well: a
     * fragment can start a scan only through its activity (ScanUtil takes an activity), so the answer comes here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode >> 16) == 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        showComplete();
        super.onDestroy();
    }
}
