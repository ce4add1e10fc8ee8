/*
 * Binds each activity sign-up record to a list row: title, contact name and phone, start time,
 * participant count, a location line and a status label. The whole row is registered as a
 * child-click target so the host screen handles taps.
 */
package com.belvetec.healthmall.health.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.health.bean.MyAcBean;
import com.belvetec.healthmall.util.Util;

import java.util.List;

public class MyActivityAdapter extends BaseQuickAdapter<MyAcBean.DataBean.DataBean2, BaseViewHolder> {

    public MyActivityAdapter(int layoutResId, @Nullable List<MyAcBean.DataBean.DataBean2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAcBean.DataBean.DataBean2 item) {

        helper.setText(R.id.title, Util.isNullString(item.getTitle()));
        helper.setText(R.id.name, "姓名：" + Util.isNullString(item.getName()));
        helper.setText(R.id.phone, "电话：" + Util.isNullString(item.getMobile()));
        helper.setText(R.id.date, "时间：" + Util.isNullString(item.getStart_time()));
        helper.setText(R.id.num, "人数：" + Util.isNullString(item.getJoin_people_num()));
        // City, area and position are joined with no separator, so the parts "A", "B" and "C" show
        // as "ABC".
        helper.setText(R.id.address, "地点：" + Util.isNullString(item.getCity()) + Util.isNullString(item.getArea()) + Util.isNullString(item.getPosition()));

        TextView type = helper.getView(R.id.type);


        // do_status is compared as text. "-1" shows the signing-up label, "-2" shows the ended
        // label with a fixed text color, and "1" shows the in-progress label with another color.
        // The "-1" branch sets no color, and any other value leaves the label as the recycled view
        // had it.
        if ("-1".equals(Util.isNullString(item.getDo_status()))) {
            type.setText("报名中");
        } else if ("-2".equals(Util.isNullString(item.getDo_status()))) {
            type.setText("已结束");
            type.setTextColor(Color.parseColor("#666666"));
        } else if ("1".equals(Util.isNullString(item.getDo_status()))) {
            type.setText("进行中");
            type.setTextColor(Color.parseColor("#FFFEA620"));
        }

        helper.addOnClickListener(R.id.item);

    }
}
