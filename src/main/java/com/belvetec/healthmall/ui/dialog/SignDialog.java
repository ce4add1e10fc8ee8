package com.belvetec.healthmall.ui.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.util.Util;
import com.hjq.base.BaseDialog;

/**
 * 签到对话框: shows today's date under the title 签到; confirm closes it.
 */
public final class SignDialog {

    public static final class Builder extends UIDialog.Builder<Builder, UIDialog.OnCancelListener> {

        /**
         * Both arguments are the host activity at the only call site; the dialog needs the first.
         */
        public Builder(FragmentActivity activity, Context context) {
            super(activity);
            setTitle(activity.getString(R.string.sign_title));
            setCancel(null);
            setCustomView(R.layout.ui_dialog_message);
            setText(R.id.ui_message_text, Util.format(System.currentTimeMillis()));
        }

        @Override
        protected void onConfirm(BaseDialog dialog) {
        }
    }
}
