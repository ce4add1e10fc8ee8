/*
 * Renders one notice row: fixed labels for the title and content, the notice's title and content,
 * and its start time as the date.
 */
package com.belvetec.healthmall.activity.office.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.bean.Notice;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<Notice.DataBean,BaseViewHolder> {


    public NoticeAdapter(int layoutResId, @Nullable List<Notice.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Notice.DataBean item) {
        // A null item skips every setText, so the recycled view keeps whatever the previous item
        // had put there.
        if (item!=null){
            helper.setText(R.id.item_title_t,"任务标题：");
            helper.setText(R.id.item_title,item.getTitle());
            helper.setText(R.id.item_content_t,"内容：");
            helper.setText(R.id.item_content,item.getContent());
            helper.setText(R.id.item_date,item.getStart_time());
        }

    }

}
