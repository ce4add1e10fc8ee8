/*
 * Binds each news item to a row: title and description text, a cover image loaded with Glide from
 * the image server base plus the cover path, and a video marker whose visibility follows the
 * content type.
 */
package com.belvetec.healthmall.health.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.health.bean.HomeNewsBean2;
import com.belvetec.healthmall.util.WebUrlUtils2;

import java.util.List;

public class NewsListAdapter extends BaseQuickAdapter<HomeNewsBean2.BodyBean.ListsBean, BaseViewHolder> {

    public NewsListAdapter(int layoutResId, @Nullable List<HomeNewsBean2.BodyBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsBean2.BodyBean.ListsBean item) {

        TextView item_title = helper.getView(R.id.item_title);
        TextView item_content = helper.getView(R.id.item_content);
        ImageView imageview = helper.getView(R.id.imageview);
        // Title and description are set exactly as returned, with no wrapper around them.
        item_title.setText(item.getTitle());
        item_content.setText(item.getDescription());

        Glide.with(mContext).load(WebUrlUtils2.server_img_url + item.getCover()).apply(MyApplication.getOptions()).into(imageview);

        RelativeLayout video_r = helper.getView(R.id.video_r);

        // Only content type "2" shows the video marker. Both branches set the visibility, so a
        // recycled row never keeps the marker from an earlier item. getContent_type() is called on
        // directly, so each item needs a non-null content type.
        if (item.getContent_type().equals("2")){
            video_r.setVisibility(View.VISIBLE);
        }else{
            video_r.setVisibility(View.GONE);
        }

    }
}
