/*
 * Binds each product found by search to a row showing a display title, a price with a currency
 * prefix and an image. The old-price view in the row layout is always hidden here.
 */
package com.belvetec.healthmall.health.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.health.bean.HomeShopBean;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils2;

import java.util.List;

public class SearchListShopAdapter extends BaseQuickAdapter<HomeShopBean.BodyBean.ListsBean, BaseViewHolder> {

    public SearchListShopAdapter(int layoutResId, @Nullable List<HomeShopBean.BodyBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeShopBean.BodyBean.ListsBean item) {
        helper.getView(R.id.money_old).setVisibility(View.GONE);

        // The subtitle is used as the title, and the main title is used only when the subtitle
        // equals the empty string. getVice_title() is called on directly, so it must not be null.
        helper.setText(R.id.title, Util.isNullString(
                Util.isNullString(item.getVice_title().equals("") ? item.getTitle() : item.getVice_title())
        ));
        // The prefix includes a space, so a price of 99 shows as "￥ 99".
        helper.setText(R.id.money, "￥ " + Util.isNullString(item.getPrice()) );

        ImageView imageview = helper.getView(R.id.imageview);
        Glide.with(mContext).load(WebUrlUtils2.server_img_url + item.getImage()).apply(MyApplication.getOptions()).into(imageview);
    }
}
