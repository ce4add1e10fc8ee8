/*
 * Binds each product to a row: the market price struck through, the minimum price with a currency
 * prefix, the title, and the product image loaded with Glide from the image server base.
 */
package com.belvetec.healthmall.health.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.health.bean.ShopListBean;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils2;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopListBean.BodyBean, BaseViewHolder> {

    public ShopListAdapter(int layoutResId, @Nullable List<ShopListBean.BodyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.BodyBean item) {
        TextView money_old = helper.getView(R.id.money_old);
        ImageView imageview = helper.getView(R.id.imageview);
        // setFlags sets the paint's flags to the strike-through flag so the market price is drawn
        // crossed out. Unlike the current price, the market price gets no currency prefix.
        money_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        money_old.setText(Util.isNullString(item.getMarketPrice()));
        helper.setText(R.id.money, "￥ " + Util.isNullString(item.getMinPrice()));
        helper.setText(R.id.title, Util.isNullString(item.getTitle()));
        // The image path goes through the null-string wrapper before it is appended to the server
        // base.
        Glide.with(mContext).load(WebUrlUtils2.server_img_url + Util.isNullString(item.getImage())).apply(MyApplication.getOptions()).into(imageview);
    }
}
