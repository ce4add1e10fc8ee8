/*
 * Renders one row for a Receive.DataBean that another user pushed to the viewer, either a worker
 * profile or an employer household depending on TYPE. It fills the sender line, a summary line,
 * the date, the person's name and a phone number passed through Util.yincangPhone, then sets the
 * accept and reject buttons from is_reception. Child ids registered with addOnClickListener are
 * reported through the adapter's item-child click callback, not handled here.
 */
package com.belvetec.healthmall.activity.office.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.bean.Receive;
import com.belvetec.healthmall.util.Util;

import java.util.List;

public class CheckAdapter extends BaseQuickAdapter<Receive.DataBean,BaseViewHolder> {


    public CheckAdapter(int layoutResId, @Nullable List<Receive.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Receive.DataBean item) {
        // TYPE 1 selects the worker summary; every other TYPE value, including 0, falls into the
        // household summary.
        if (item.getTYPE()==1){
            helper.setText(R.id.item_t_name,item.getLogin_name()+"向您推送一位阿姨");
            // Any exception while building the summary is only printed, and the message view keeps
            // the text it had before this bind.
            try {
                // Fields are joined with three spaces, e.g. age 30 gives "30岁" followed by the
                // zodiac, origin and experience parts.
                helper.setText(R.id.item_c_msg,item.getPublicMessage().getAge()+"岁"+"   "+"属"+item.getPublicMessage().getChinese()+"   "+item.getPublicMessage().getCensus()+"人"+"   "+"从业"+item.getPublicMessage().getWorkExperience());
            }catch (Exception e){
                e.printStackTrace();
            }

        }else {
            helper.setText(R.id.item_t_name,item.getLogin_name()+"向您推送一位雇主");
            try {
                helper.setText(R.id.item_c_msg,"房屋面积"+item.getPublicMessage().getHouseArea()+"平"+"   "+"家庭人数"+item.getPublicMessage().getFamilyNumber()+"人");
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        helper.setText(R.id.item_t_date,item.getCreate_time());
        TextView phoneText = helper.getView(R.id.item_c_phone);

        TextView item_c_name = helper.getView(R.id.item_c_name);
        item_c_name.setText(item.getPublicMessage().getName());
        phoneText.setText(Util.yincangPhone(item.getPublicMessage().getPhone()));
        // The formatted phone is written back into the bean, so the bean carries it after the row
        // has been drawn.
        item.getPublicMessage().setPhoneyc(Util.yincangPhone(item.getPublicMessage().getPhone()));
        RelativeLayout isSp = helper.getView(R.id.isSp);
        Button confirmButton = helper.getView(R.id.confirm);
        Button cancelButton = helper.getView(R.id.cancal);
        // "2" shows the confirm and cancel buttons and registers their clicks. "0" and "1" hide
        // confirm and reuse the cancel button as a status label that takes no clicks. Each state
        // sets both buttons, as a recycled row still holds what the row it showed before set.
        // Any other value leaves the buttons untouched.
        if ("2".equals(item.getIs_reception())){
            isSp.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
            cancelButton.setText("拒绝");
            helper.addOnClickListener(R.id.confirm);
            helper.addOnClickListener(R.id.cancal);
        }else if("0".equals(item.getIs_reception())){
            confirmButton.setVisibility(View.GONE);
            cancelButton.setText("已拒绝");
            cancelButton.setOnClickListener(null);
        }else if("1".equals(item.getIs_reception())){
            confirmButton.setVisibility(View.GONE);
            cancelButton.setText("已接受");
            cancelButton.setOnClickListener(null);
        }
        // The phone icon is registered in every reception state, unlike confirm and cancel.
        helper.addOnClickListener(R.id.phone_img_r);

    }



}
