/*
 * Lists follow-up records from AuntFollowBean in item_aunt_follow rows. An isShop switch chosen at
 * construction decides whether the organisation block is made visible. Every row copies shop name,
 * time, title, aunt name and status from its bean.
 */
package com.belvetec.healthmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.AuntFollowBean;
import com.belvetec.healthmall.common.MyRecyclerViewAdapter;

import java.util.List;

public class AuntFollowAdapter extends MyRecyclerViewAdapter<AuntFollowBean> {
    private Context mContext;
    /**
     * Read by each holder in onBindView; the inner class reaches it through the enclosing adapter
     * instance.
     */
    private boolean isShop;

    /**
     * isShop holds for the adapter's whole life, because no other code changes it.
     */
    public AuntFollowAdapter(Context context, List<AuntFollowBean> list, boolean isShop) {
        super(context);
        mContext = context;
        this.isShop = isShop;
        setData(list);
    }

    @NonNull
    @Override
    public AuntFollowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new AuntFollowAdapter.ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        private TextView item_aunt_follow_shop_name = findViewById(R.id.item_aunt_follow_shop_name);
        private TextView item_aunt_follow_time = findViewById(R.id.item_aunt_follow_time);
        private TextView item_aunt_follow_title = findViewById(R.id.item_aunt_follow_title);
        private TextView item_aunt_follow_aunt_name = findViewById(R.id.item_aunt_follow_aunt_name);
        private TextView item_aunt_follow_aunt_status = findViewById(R.id.item_aunt_follow_aunt_status);
        /**
         * This is the container that the isShop branch below reveals, and the only view whose
         * visibility onBindView touches.
         */
        private LinearLayout item_aunt_follow_shop_1 = findViewById(R.id.item_aunt_follow_shop_1);//机构:

        private ViewHolder() {
            super(R.layout.item_aunt_follow);
        }

        @Override
        public void onBindView(int position) {
            // Only the true case is handled. When isShop is false the call is skipped and the row
            // keeps the visibility its layout sets. This stays consistent across recycling because
            // every row of one adapter takes the same branch.
            if (isShop) {
                item_aunt_follow_shop_1.setVisibility(View.VISIBLE);
            }

            item_aunt_follow_shop_name.setText(getItem(position).getShopName());
            item_aunt_follow_time.setText(getItem(position).getTime());
            item_aunt_follow_title.setText(getItem(position).getTitle());
            item_aunt_follow_aunt_name.setText(getItem(position).getAuntName());
            item_aunt_follow_aunt_status.setText(getItem(position).getStatus());

        }
    }
}
