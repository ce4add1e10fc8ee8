/*
 * Renders one document-list row: a fixed upload icon, the title, the uploader's name after a
 * label, and the creation time. The download button is registered as a child click, so taps reach
 * the adapter's item-child click listener.
 */
package com.belvetec.healthmall.activity.office.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.bean.Document;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.util.Util;

import java.util.List;

public class DocumentAdapter extends BaseQuickAdapter<Document.BodyBean.RecordsBean,BaseViewHolder> {


    public DocumentAdapter(int layoutResId, @Nullable List<Document.BodyBean.RecordsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Document.BodyBean.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.img1);

        // The icon is set on every bind, so a recycled row always shows the same drawable.
        imageView.setImageDrawable(MyApplication.getmContext().getResources().getDrawable(R.mipmap.shangchuan));
        helper.setText(R.id.title,item.getTitleName());
        helper.setText(R.id.name,"上传人："+item.getUserName());

        // Util.isNullString wraps the creation time before it is shown.
        helper.setText(R.id.date, Util.isNullString(item.getCreateTime()));


        helper.addOnClickListener(R.id.item_download);

    }

}
