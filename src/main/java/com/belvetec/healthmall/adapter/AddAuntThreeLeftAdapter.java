/*
 * Shows a list of AddAuntLeftBean entries as rows that mark each entry's selected state with one
 * of two backgrounds. The constructor hands the list to the base adapter through setData, and
 * onBindView reads the bean at the bound position for both background and text, so a changed flag
 * shows once that row is bound again.
 */
package com.belvetec.healthmall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.AddAuntLeftBean;
import com.belvetec.healthmall.common.MyRecyclerViewAdapter;

import java.util.List;

public class AddAuntThreeLeftAdapter extends MyRecyclerViewAdapter<AddAuntLeftBean> {

    private Context mContext;

    public AddAuntThreeLeftAdapter(Context context, List<AddAuntLeftBean> list) {
        super(context);
        mContext = context;
        setData(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent and viewType are not used: every row is the same kind, and the holder inflates
        // its own layout through the base class constructor.
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        private LinearLayout item_add_aunt_three_left_parent;
        private TextView item_add_aunt_three_left_text;

        private ViewHolder() {
            super(R.layout.item_add_aunt_three_left);
            item_add_aunt_three_left_parent = findViewById(R.id.item_add_aunt_three_left_parent);
            item_add_aunt_three_left_text = findViewById(R.id.item_add_aunt_three_left_text);
        }

        @Override
        public void onBindView(int position) {
            // Both branches set a background, so a recycled row never keeps the background of the
            // item it showed before.
            if (getItem(position).isFlag()) {
                item_add_aunt_three_left_parent.setBackgroundResource(R.drawable.bg_add_aunt_three_left_yes);
            } else {
                item_add_aunt_three_left_parent.setBackgroundResource(R.drawable.bg_add_aunt_three_left_no);
            }
            item_add_aunt_three_left_text.setText(getItem(position).getText());
        }
    }

}
