/*
 * Shows a list of AddAuntLeftBean entries as selectable rows: each row's background reflects the
 * bean's flag, and its label shows the bean's text. The adapter only renders that state, so
 * whoever changes a bean's flag has to get the row rebound before the new background appears.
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

public class AllAuntTypeAdapter  extends MyRecyclerViewAdapter<AddAuntLeftBean> {
    private Context mContext;

    public AllAuntTypeAdapter(Context context, List<AddAuntLeftBean> list) {
        super(context);
        mContext = context;
        setData(list);
    }

    @NonNull
    @Override
    public AllAuntTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new AllAuntTypeAdapter.ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        /**
         * Field initializers run after the super(...) call in the constructor, so these lookups
         * happen only once the holder has been given its layout id.
         */
        private LinearLayout item_add_aunt_three_left_parent = findViewById(R.id.item_add_aunt_three_left_parent);
        private TextView item_add_aunt_three_left_text= findViewById(R.id.item_add_aunt_three_left_text);

        private ViewHolder() {
            super(R.layout.item_add_aunt_three_left);
        }

        @Override
        public void onBindView(int position) {

            // Both branches set a background, so a recycled row never keeps the highlight of the
            // item it showed before.
            if (getItem(position).isFlag()) {

                item_add_aunt_three_left_parent.setBackgroundResource(R.drawable.bg_all_type_true);


            } else {
                item_add_aunt_three_left_parent.setBackgroundResource(R.drawable.bg_all_type_false);

            }

            item_add_aunt_three_left_text.setText(getItem(position).getText());

        }
    }
}
