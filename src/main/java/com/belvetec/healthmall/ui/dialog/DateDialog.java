/*
 * Builds a year, month and day picker inside the shared UIDialog frame, starting from today's
 * Calendar. One listener, shared by the year and month columns, resets the day column's maximum to
 * the length of the chosen month. onConfirm passes the three column values straight to the
 * listener.
 */
package com.belvetec.healthmall.ui.dialog;

import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import com.belvetec.healthmall.R;
import com.hjq.base.BaseDialog;

import java.util.Calendar;

/**
 * 日期选择对话框: year, month and day, opening on today. The month is 1-based (1 = January).
 */
public final class DateDialog {

    public static final class Builder extends UIDialog.Builder<Builder, OnListener> {

        private final NumberPicker mYear;
        private final NumberPicker mMonth;
        private final NumberPicker mDay;

        public Builder(FragmentActivity activity) {
            super(activity);
            setCustomView(R.layout.ui_dialog_picker);
            mYear = findViewById(R.id.ui_picker_first);
            mMonth = findViewById(R.id.ui_picker_second);
            mDay = findViewById(R.id.ui_picker_third);
            Calendar today = Calendar.getInstance();
            int year = today.get(Calendar.YEAR);
            // Offers a hundred years back and ten ahead: in 2024 that is 1924 to 2034.
            UIDialog.setRange(mYear, year - 100, year + 10, year);
            UIDialog.setRange(mMonth, 1, 12, today.get(Calendar.MONTH) + 1);
            // The day column starts with the length of the current month as its maximum.
            UIDialog.setRange(mDay, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
            NumberPicker.OnValueChangeListener daysFollow = (picker, oldVal, newVal) -> {
                Calendar month = Calendar.getInstance();
                // clear drops the current time fields, so only the set year, month and day count;
                // the month is shifted because Calendar months start at 0. For example, 2024 and 2
                // give 29 days and 2023 and 2 give 28. setMaxValue lowers a current day above the
                // new maximum to that maximum.
                month.clear();
                month.set(mYear.getValue(), mMonth.getValue() - 1, 1);
                mDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
            };
            mYear.setOnValueChangedListener(daysFollow);
            mMonth.setOnValueChangedListener(daysFollow);
        }

        @Override
        protected void onConfirm(BaseDialog dialog) {
            if (mListener != null) {
                mListener.onSelected(dialog, mYear.getValue(), mMonth.getValue(), mDay.getValue());
            }
        }
    }

    public interface OnListener extends UIDialog.OnCancelListener {

        void onSelected(BaseDialog dialog, int year, int month, int day);
    }
}
