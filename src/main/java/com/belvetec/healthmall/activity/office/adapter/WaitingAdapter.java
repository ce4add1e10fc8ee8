/*
 * Renders one pending-task row using the same view ids and labels as NoticeAdapter: fixed labels,
 * the title, the content and the start time. Unlike NoticeAdapter it does not check for a null
 * item.
 */
package com.belvetec.healthmall.activity.office.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.bean.Wait;

import java.util.List;

public class WaitingAdapter extends BaseQuickAdapter<Wait.DataBean,BaseViewHolder> {


    public WaitingAdapter(int layoutResId, @Nullable List<Wait.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Wait.DataBean item) {

        helper.setText(R.id.item_title_t,"任务标题：");
        helper.setText(R.id.item_title,item.getTitle());
        helper.setText(R.id.item_content_t,"内容：");
        helper.setText(R.id.item_content,item.getContent());
        helper.setText(R.id.item_date,item.getStart_time());


    }

}
