/*
 * Binds each shop record in a reservation list to a row. It fills in the name, address and average
 * spend per person, and loads the shop cover with Glide from the image server base plus the cover
 * path.
 */
package com.belvetec.healthmall.health.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.health.bean.ShopBean;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils2;

import java.util.List;

public class ReserveListAdapter extends BaseQuickAdapter<ShopBean.BodyBean.ListsBean, BaseViewHolder> {

    public ReserveListAdapter(int layoutResId, @Nullable List<ShopBean.BodyBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean.BodyBean.ListsBean item) {

        //商家名称
        TextView name = helper.getView(R.id.name);
        //人均消费
        TextView renjun = helper.getView(R.id.renjun);
        //地址
        TextView addr = helper.getView(R.id.addr);

        ImageView img = helper.getView(R.id.img);

        // Glide ties the load to mContext and puts the result into img, replacing the image a
        // recycled row held.
        Glide.with(mContext).load(WebUrlUtils2.server_img_url + item.getCover()).apply(MyApplication.getOptions()).into(img);

        name.setText(Util.isNullString(item.getShop_name()));
        addr.setText(Util.isNullString(item.getShop_address()));
        // The per-person amount is wrapped in fixed text, so 80 shows as "人均消费80元".
        renjun.setText("人均消费"+Util.isNullString(item.getCapita())+"元");

    }
}
