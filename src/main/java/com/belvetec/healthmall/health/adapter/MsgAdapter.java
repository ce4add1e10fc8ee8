/*
 * Binds each message record to a list row, showing its title, formatted creation date and summary.
 * Clicks are not handled here: convert registers both the details area and the whole row as
 * child-click targets. The host screen's child-click listener therefore receives both and must
 * tell them apart by view id.
 */
package com.belvetec.healthmall.health.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.health.bean.MyMsgBean;
import com.belvetec.healthmall.util.DateUtils;
import com.belvetec.healthmall.util.Util;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MyMsgBean.DataBean, BaseViewHolder> {

    public MsgAdapter(int layoutResId, @Nullable List<MyMsgBean.DataBean> data, boolean isMy) {
        super(layoutResId, data);
        this.isMy = isMy;
    }

    boolean isMy = false;

    @Override
    protected void convert(BaseViewHolder helper, MyMsgBean.DataBean item) {

        RelativeLayout details = helper.getView(R.id.details);
        TextView title = helper.getView(R.id.title);
        TextView date = helper.getView(R.id.date);
        TextView content = helper.getView(R.id.content);

        title.setText(Util.isNullString(item.getTitle()));
        // The timestamp is formatted first and the wrapper is applied to the formatted text.
        date.setText(Util.isNullString(DateUtils.formatDateTimeDay(item.getCreate_time())));
        content.setText(Util.isNullString(item.getSummary()));
        helper.addOnClickListener(R.id.details);
        helper.addOnClickListener(R.id.item);


    }
}
