/*
 * Shows a text message inside the shared UIDialog frame. Either button has already dismissed the
 * dialog by the time onConfirm forwards to the listener.
 */
package com.belvetec.healthmall.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import com.belvetec.healthmall.R;
import com.hjq.base.BaseDialog;

/**
 * 消息对话框: a message with cancel and confirm.
 */
public final class MessageDialog {

    public static final class Builder extends UIDialog.Builder<Builder, OnListener> {

        public Builder(FragmentActivity activity) {
            super(activity);
            setCustomView(R.layout.ui_dialog_message);
        }

        public Builder setMessage(CharSequence text) {
            // The text goes into the message view of ui_dialog_message, loaded by the constructor.
            return setText(R.id.ui_message_text, text);
        }

        @Override
        protected void onConfirm(BaseDialog dialog) {
            if (mListener != null) {
                mListener.onConfirm(dialog);
            }
        }
    }

    public interface OnListener extends UIDialog.OnCancelListener {

        void onConfirm(BaseDialog dialog);
    }
}
