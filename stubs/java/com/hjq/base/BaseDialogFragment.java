/*
 * Stand-in for the hjq base library's BaseDialogFragment (com.hjq.base): only its Builder, which the app calls.
 * The builder fills a BaseDialog from a layout and shows it (plainly, without a hosting DialogFragment).
 */
package com.hjq.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

public class BaseDialogFragment {

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        private final BaseDialog mDialog;

        public Builder(FragmentActivity activity) {
            mDialog = new BaseDialog(activity);
        }

        public B setContentView(@LayoutRes int id) {
            mDialog.setContentView(id);
            return (B) this;
        }

        public B setText(@IdRes int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return (B) this;
        }

        public B setGravity(int gravity) {
            mDialog.getWindow().setGravity(gravity);
            return (B) this;
        }

        public B addOnDismissListener(BaseDialog.OnDismissListener listener) {
            mDialog.addOnDismissListener(listener);
            return (B) this;
        }

        public <V extends View> B setOnClickListener(@IdRes int id, BaseDialog.OnClickListener<V> listener) {
            final V view = findViewById(id);
            view.setOnClickListener(v -> listener.onClick(mDialog, view));
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return mDialog.findViewById(id);
        }

        public Context getContext() {
            return mDialog.getContext();
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public BaseDialog show() {
            mDialog.show();
            return mDialog;
        }
    }
}
