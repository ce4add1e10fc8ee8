/*
 * Renders one log-list row: the title, plus the creation time split into a date field and a time
 * field. create_time is parsed once into a Date, and both fields are formatted from that same
 * timestamp through DateUtils.
 */
package com.belvetec.healthmall.activity.office.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.bean.LogBean2;
import com.belvetec.healthmall.util.DateUtils;
import com.belvetec.healthmall.util.Util;

import java.util.Date;
import java.util.List;

public class LogAdapter extends BaseQuickAdapter<LogBean2.BodyBean.RecordsBean,BaseViewHolder> {


    public LogAdapter(int layoutResId, @Nullable List<LogBean2.BodyBean.RecordsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LogBean2.BodyBean.RecordsBean item) {
        // Both the date and the time below come from this one parse, so the two fields always show
        // the same moment.
        Date createDate = DateUtils.parseDate(item.getCreate_time());

        helper.setText(R.id.content_t, Util.isNullString(item.getTitle()));
        helper.setText(R.id.riqi, DateUtils.formatDateTimeCN(createDate.getTime()));
        helper.setText(R.id.shijian,DateUtils.formatDateTimeHHSS(createDate.getTime()));


    }

}
