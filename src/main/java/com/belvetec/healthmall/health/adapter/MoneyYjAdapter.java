/*
 * Fills one RecyclerView row per earnings record: BaseQuickAdapter calls convert for each bound
 * position, and convert copies the amount, source, remark, creation time and a status label into
 * the row's views. All of this runs inside one try block, so an exception from any getter or view
 * lookup is printed and the rest of that row stays as the recycled view had it.
 */
package com.belvetec.healthmall.health.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.health.bean.MoneytYjBean;
import com.belvetec.healthmall.util.DateUtils;
import com.belvetec.healthmall.util.Util;

import java.util.List;

public class MoneyYjAdapter extends BaseQuickAdapter<MoneytYjBean.BodyBean.ListsBean, BaseViewHolder> {

    public MoneyYjAdapter(int layoutResId, @Nullable List<MoneytYjBean.BodyBean.ListsBean> data) {
        super(layoutResId, data);
    }

    int String = 0;

    @Override
    protected void convert(BaseViewHolder helper, MoneytYjBean.BodyBean.ListsBean item) {
        try {

            TextView money = helper.getView(R.id.money);
            TextView time = helper.getView(R.id.time);
            TextView title = helper.getView(R.id.title);
            TextView name = helper.getView(R.id.name);
            TextView type = helper.getView(R.id.type);
            // The amount always gets a leading plus sign, so an amount of 12.5 shows as "+12.5".
            money.setText("+" + Util.isNullString(Util.getString(item.getAmount())));
            // The source shows the nickname and falls back to the username when the nickname comes
            // back as the empty string.
            name.setText("来源：" +Util.isNullString( Util.isNullString(item.getNickname()).equals("") ? item.getUsername() : item.getNickname())
                    );
            title.setText(Util.isNullString(item.getRemark()));
            time.setText(DateUtils.formatDateTimeDay(item.getCreate_time()));
            // Status -1 sets only the text, so its label keeps whatever color the recycled view
            // last had. A status other than -1, 0 or 1 leaves the label untouched.
            switch (item.getStatus()) {
                case -1:
                    type.setText("已取消");
                    break;
                case 0:
                    type.setText("待发放");
                    type.setTextColor(Color.RED);
                    break;
                case 1:
                    type.setText("已发放");
                    type.setTextColor(Color.parseColor("#FF2CB391"));
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
