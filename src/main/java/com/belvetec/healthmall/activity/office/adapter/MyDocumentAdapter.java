/*
 * Renders one row of the viewer's own document list from a Waiting record. It shows a fixed upload
 * icon, the record's name, and the userNo in the date slot. The download button is registered for
 * child clicks that the adapter's listener receives.
 */
package com.belvetec.healthmall.activity.office.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.bean.Waiting;
import com.belvetec.healthmall.common.MyApplication;

import java.util.List;

public class MyDocumentAdapter extends BaseQuickAdapter<Waiting.BodyBean.RecordsBean,BaseViewHolder> {


    public MyDocumentAdapter(int layoutResId, @Nullable List<Waiting.BodyBean.RecordsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Waiting.BodyBean.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.img1);

        imageView.setImageDrawable(MyApplication.getmContext().getResources().getDrawable(R.mipmap.shangchuan));
        helper.setText(R.id.title,item.getName());
        // The date view is filled with getUserNo(), not a time value.
        helper.setText(R.id.date, item.getUserNo());

        helper.addOnClickListener(R.id.item_download);

    }

}
