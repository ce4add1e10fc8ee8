/*
 * Shows a list inside the shared UIDialog frame with the confirm button hidden. Tapping a row
 * closes the dialog and reports the row's position and the object at that position of the list
 * given to setList. The raw List and unchecked listener let any element type through.
 */
package com.belvetec.healthmall.ui.dialog;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.belvetec.healthmall.R;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单对话框: a list to pick one entry from (position from 0), and cancel. An empty list shows no
 * entries.
 */
public final class MenuDialog {

    @SuppressWarnings("unchecked")
    public static final class Builder extends UIDialog.Builder<Builder, OnListener> {

        private final ListView mListView;
        private List mData = new ArrayList();

        public Builder(FragmentActivity activity) {
            super(activity);
            setCustomView(R.layout.ui_dialog_menu);
            // Hiding confirm means the empty onConfirm below is never reached from a button.
            setConfirm(null);
            mListView = findViewById(R.id.ui_menu_list);
            mListView.setOnItemClickListener((parent, view, position, id) -> {
                getDialog().dismiss();
                if (mListener != null) {
                    // mData is the same list the adapter shows, so the position indexes the tapped
                    // element.
                    mListener.onSelected(getDialog(), position, mData.get(position));
                }
            });
        }

        public Builder setList(List data) {
            mData = data;
            // ArrayAdapter shows each element as its toString text in a one-line row.
            mListView.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1, data));
            return this;
        }

        @Override
        protected void onConfirm(BaseDialog dialog) {
        }
    }

    public interface OnListener<T> extends UIDialog.OnCancelListener {

        void onSelected(BaseDialog dialog, int position, T data);
    }
}
