/*
 * Stand-in for the hjq base library's BaseDialog (com.hjq.base): an AppCompatDialog that tells any number of
 * OnDismissListeners when it closes.
 */
package com.hjq.base;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

public class BaseDialog extends AppCompatDialog {

    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        super(context);
        super.setOnDismissListener(dialog -> {
            for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
                listener.onDismiss(this);
            }
        });
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }
}
