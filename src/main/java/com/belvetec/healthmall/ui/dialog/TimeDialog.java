/*
 * Builds an hour, minute and second picker inside the shared UIDialog frame, starting from the
 * time at construction. onConfirm reports the three column values as they stand, including a
 * hidden seconds column.
 */
package com.belvetec.healthmall.ui.dialog;

import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import com.belvetec.healthmall.R;
import com.hjq.base.BaseDialog;

import java.util.Calendar;

/**
 * 时间选择对话框: hour, minute and second, opening on the time now.
 */
public final class TimeDialog {

    public static final class Builder extends UIDialog.Builder<Builder, OnListener> {

        private final NumberPicker mHour;
        private final NumberPicker mMinute;
        private final NumberPicker mSecond;

        public Builder(FragmentActivity activity) {
            super(activity);
            setCustomView(R.layout.ui_dialog_picker);
            mHour = findViewById(R.id.ui_picker_first);
            mMinute = findViewById(R.id.ui_picker_second);
            mSecond = findViewById(R.id.ui_picker_third);
            Calendar now = Calendar.getInstance();
            // HOUR_OF_DAY is the 24-hour clock, so 9 PM starts the column at 21.
            UIDialog.setRange(mHour, 0, 23, now.get(Calendar.HOUR_OF_DAY));
            UIDialog.setRange(mMinute, 0, 59, now.get(Calendar.MINUTE));
            UIDialog.setRange(mSecond, 0, 59, now.get(Calendar.SECOND));
        }

        /**
         * Hides the seconds; 0 is then reported.
         */
        public Builder setIgnoreSecond() {
            mSecond.setVisibility(View.GONE);
            // Resetting to 0 makes the hidden column report 0 instead of the second the dialog was
            // built at.
            mSecond.setValue(0);
            return this;
        }

        @Override
        protected void onConfirm(BaseDialog dialog) {
            if (mListener != null) {
                mListener.onSelected(dialog, mHour.getValue(), mMinute.getValue(), mSecond.getValue());
            }
        }
    }

    public interface OnListener extends UIDialog.OnCancelListener {

        void onSelected(BaseDialog dialog, int hour, int minute, int second);
    }
}
