package com.belvetec.healthmall.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import com.belvetec.healthmall.R;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseDialogFragment;

/**
 * The frame the app's dialogs share: an optional title, their own content, and cancel / confirm
 * buttons. Either button closes the dialog, then tells the subclass; cancel tells the listener.
 */
public final class UIDialog {

    /**
     * What every dialog's listener hears when its cancel button is pressed.
     */
    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder, L extends OnCancelListener> extends BaseDialogFragment.Builder<B> {

        protected L mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.ui_dialog);
            setConfirm(activity.getString(R.string.common_confirm));
            setCancel(activity.getString(R.string.common_cancel));
            setOnClickListener(R.id.ui_dialog_confirm, (dialog, view) -> {
                dialog.dismiss();
                onConfirm(dialog);
            });
            setOnClickListener(R.id.ui_dialog_cancel, (dialog, view) -> {
                dialog.dismiss();
                onCancel(dialog);
            });
        }

        /**
         * Fills the content area with the layout.
         */
        protected B setCustomView(@LayoutRes int id) {
            ViewGroup content = findViewById(R.id.ui_dialog_content);
            LayoutInflater.from(getContext()).inflate(id, content, true);
            return (B) this;
        }

        /**
         * No title shows unless one is set.
         */
        public B setTitle(CharSequence title) {
            return setShown(R.id.ui_dialog_title, title);
        }

        public B setConfirm(CharSequence text) {
            return setShown(R.id.ui_dialog_confirm, text);
        }

        /**
         * 设置 null 表示不显示取消按钮
         */
        public B setCancel(CharSequence text) {
            return setShown(R.id.ui_dialog_cancel, text);
        }

        private B setShown(int id, CharSequence text) {
            TextView view = findViewById(id);
            view.setText(text);
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setListener(L listener) {
            mListener = listener;
            return (B) this;
        }

        protected abstract void onConfirm(BaseDialog dialog);

        protected void onCancel(BaseDialog dialog) {
            if (mListener != null) {
                mListener.onCancel(dialog);
            }
        }
    }

    /**
     * Lets the picker choose among the texts, from the first.
     */
    static void setValues(NumberPicker picker, String[] values) {
        // displayed values must be cleared before the range shrinks or grows
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
    }

    static void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }
}
