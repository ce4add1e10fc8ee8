/*
 * Binds each news-type search result to a row. Title and description go through the null-string
 * wrapper, the cover is loaded with Glide from the image server base, and a video marker appears
 * for video content.
 */
package com.belvetec.healthmall.health.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.health.bean.HomeNewsBean2;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils2;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<HomeNewsBean2.BodyBean.ListsBean, BaseViewHolder> {


    public SearchListAdapter(int layoutResId, @Nullable List<HomeNewsBean2.BodyBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsBean2.BodyBean.ListsBean item) {

        helper.setText(R.id.item_title,Util.isNullString(item.getTitle()));
        helper.setText(R.id.item_content,Util.isNullString(item.getDescription()));

        ImageView imageview = helper.getView(R.id.imageview);

        // The cover path is appended to the server base without the wrapper used for the text
        // fields.
        Glide.with(mContext).load(WebUrlUtils2.server_img_url + item.getCover()).apply(MyApplication.getOptions()).into(imageview);

        RelativeLayout video_r = helper.getView(R.id.video_r);

        // Content type "2" shows the video marker and anything else hides it; both branches set
        // the visibility, so recycled rows are reset. getContent_type() is called on directly, and
        // there is no try block here, so each item needs a non-null content type.
        if (item.getContent_type().equals("2")){
            video_r.setVisibility(View.VISIBLE);
        }else{
            video_r.setVisibility(View.GONE);
        }
    }
}
