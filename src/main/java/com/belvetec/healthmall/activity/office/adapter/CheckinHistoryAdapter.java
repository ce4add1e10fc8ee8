/*
 * Renders one attendance-history row from a CheckIn.DataBean, choosing the layout from which of
 * start_time and end_time are present. A day with neither hides the detail block. A day with one
 * punch shows it in the first (shangban) slot and hides the second block. A day with both shows
 * the start punch in the first slot and the end punch in the second. The on-duty and off-duty
 * times shown are fixed text, not data.
 */
package com.belvetec.healthmall.activity.office.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.bean.CheckIn;
import com.belvetec.healthmall.util.Util;

import java.util.List;

public class CheckinHistoryAdapter extends BaseQuickAdapter<CheckIn.DataBean,BaseViewHolder> {


    public CheckinHistoryAdapter(int layoutResId, @Nullable List<CheckIn.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CheckIn.DataBean item) {

        RelativeLayout relativeLayout = helper.getView(R.id.xw_r2);
        LinearLayout itemR = helper.getView(R.id.item_r);

        // Emptiness is judged by comparing Util.isNullString's result with the empty string, for
        // both times.
        if (("".equals(Util.isNullString(item.getStart_time()))&&("".equals(Util.isNullString(item.getEnd_time()))))){
            itemR.setVisibility(View.GONE);
        }else {
            itemR.setVisibility(View.VISIBLE);
            // Only the end punch exists, so the first slot is reused for it, labelled with the
            // off-duty time and paired with the XwSite address rather than Site.
            if (("".equals(Util.isNullString(item.getStart_time())))){
                relativeLayout.setVisibility(View.GONE);
                helper.setText(R.id.shangban_t,"下班时间 17:30");
                helper.setText(R.id.shangban_dk,"打卡时间 "+item.getEnd_time());
                helper.setText(R.id.shangban_addr1,Util.isNullString(item.getXwSite()+""));
            }else {
                // Only the start punch exists, so the first slot shows it with the Site address
                // and the second block stays hidden.
                if (("".equals(Util.isNullString(item.getEnd_time())))){
                    relativeLayout.setVisibility(View.GONE);
                    helper.setText(R.id.shangban_t,"上班时间 08:30");
                    helper.setText(R.id.shangban_dk,"打卡时间 "+item.getStart_time());
                    helper.setText(R.id.shangban_addr1,Util.isNullString(item.getSite()+""));
                }else{
                    relativeLayout.setVisibility(View.VISIBLE);
                    helper.setText(R.id.shangban_t,"上班时间 08:30");
                    helper.setText(R.id.shangban_dk,"打卡时间 "+item.getStart_time());
                    helper.setText(R.id.shangban_addr1,Util.isNullString(item.getSite()+""));
                    helper.setText(R.id.xiaban_t,"下班时间 17:30");
                    helper.setText(R.id.xiaban_dk,"打卡时间 "+item.getEnd_time());
                    helper.setText(R.id.xiaban_addr1,Util.isNullString(item.getXwSite()+""));
                }

            }
        }

        helper.setText(R.id.date,item.getCreate_time());
        // INVISIBLE keeps the view's space while hiding it when getOrder() is 0; both branches set
        // visibility so a recycled row is reset.
        if (item.getOrder()==0){
            RelativeLayout r = helper.getView(R.id.isFirst_item);
            r.setVisibility(View.INVISIBLE);
        }else {
            RelativeLayout r = helper.getView(R.id.isFirst_item);
            r.setVisibility(View.VISIBLE);
        }



    }

}
