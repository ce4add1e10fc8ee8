/*
 * Binds AuntCareBean items to item_aunt_care rows, filling a name line and a detail line from each
 * bean.
 */
package com.belvetec.healthmall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.AuntCareBean;
import com.belvetec.healthmall.common.MyRecyclerViewAdapter;
import com.belvetec.healthmall.util.Util;

import java.util.List;

public class AuntCareAdapter extends MyRecyclerViewAdapter<AuntCareBean> {
    private Context mContext;

    public AuntCareAdapter(Context context, List<AuntCareBean> list) {
        super(context);
        mContext = context;
        setData(list);
    }

    @NonNull
    @Override
    public AuntCareAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The view type argument is ignored, so every row inflates item_aunt_care.
        return new AuntCareAdapter.ViewHolder();
    }

    /**
     * Each holder inflates item_aunt_care in its constructor and caches its child views once, so
     * binding only has to set text.
     */
    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        private ImageView item_aunt_care_img = findViewById(R.id.item_aunt_care_img);
        private TextView item_aunt_care_name = findViewById(R.id.item_aunt_care_name);
        private TextView item_aunt_care_detail = findViewById(R.id.item_aunt_care_detail);

        private ViewHolder() {
            super(R.layout.item_aunt_care);
        }

        @Override
        public void onBindView(int position) {

            // The name passes through Util.isNullString before display, while the detail is set
            // exactly as the bean returns it. Each bind overwrites both texts, so a recycled row
            // keeps no old text.
            item_aunt_care_name.setText(Util.isNullString(getItem(position).getName()));
            item_aunt_care_detail.setText(getItem(position).getDetail());

        }
    }
}
