/*
 * Binds each product in a category list to a row. The row shows a struck-through market price, the
 * minimum price (both with a currency prefix), the title, the image, and an optional points label
 * read from the first SKU. The points logic has its own try block, so a missing SKU or a bad point
 * price falls back to no points label without affecting the rest of the row.
 */
package com.belvetec.healthmall.health.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.health.bean.ShopSortListBean;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils2;

import java.util.List;

public class ShopSortListAdapter extends BaseQuickAdapter<ShopSortListBean.BodyBean.ListsBean, BaseViewHolder> {

    public ShopSortListAdapter(int layoutResId, @Nullable List<ShopSortListBean.BodyBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSortListBean.BodyBean.ListsBean item) {

        TextView money_old = helper.getView(R.id.money_old);
        TextView jifen      = helper.getView(R.id.jifen);
        ImageView imageview = helper.getView(R.id.imageview);
        money_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        money_old.setText("￥ "+Util.isNullString(item.getMarketPrice()));
        helper.setText(R.id.money, "￥ "+Util.isNullString(item.getMinPrice()));
        helper.setText(R.id.title, Util.isNullString(item.getTitle()));
        Glide.with(mContext).load(WebUrlUtils2.server_img_url + Util.isNullString(item.getImage()+""))
                .apply(MyApplication.getOptions()).into(imageview);

        try {

            // Only the first SKU's point price is read; an empty SKU list throws here and lands in
            // the catch.
            String pointPrice = Util.isNullString(item.getSkus().get(0).getPoint_price());

            // The points label is cleared when the point price is empty or not above zero. For
            // example, "0" gives no label and "12" gives "+积分12". The negated comparison also
            // treats NaN as no points. Non-numeric text makes parseDouble throw, which reaches the
            // same fallback in the catch.
            if ("".equals(pointPrice) || !(Double.parseDouble(pointPrice) > 0)){
                money_old.setVisibility(View.VISIBLE);
                jifen.setText("");
            }else{
                jifen.setText("+积分"+Util.isNullString(item.getSkus().get(0).getPoint_price()));
            }

        }catch (Exception e){
            money_old.setVisibility(View.VISIBLE);
            jifen.setText("");
            e.printStackTrace();
        }

    }
}
