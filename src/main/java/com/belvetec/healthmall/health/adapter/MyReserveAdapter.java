/*
 * Binds reservation records for two audiences chosen by the isMy constructor flag. When it is
 * true, the second button is hidden and the row shows the store's area; when it is false, the row
 * shows the customer's mobile number. Each call sets the visibility of the status label, both
 * buttons and the rejection note from the status, since recycled rows would otherwise keep the
 * previous item's state. Both buttons are child-click targets whose meaning depends on status and
 * isMy, so the host's listener has to repeat the same branching.
 */
package com.belvetec.healthmall.health.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.health.bean.MyReserveBean;
import com.belvetec.healthmall.util.DateUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils2;

import java.util.List;

public class MyReserveAdapter extends BaseQuickAdapter<MyReserveBean.DataBean.DataBean2, BaseViewHolder> {

    public MyReserveAdapter(int layoutResId, @Nullable List<MyReserveBean.DataBean.DataBean2> data, boolean isMy) {
        super(layoutResId, data);
        this.isMy = isMy;
    }

    boolean isMy = false;

    @Override
    protected void convert(BaseViewHolder helper, MyReserveBean.DataBean.DataBean2 item) {

        RelativeLayout btn2 = helper.getView(R.id.btn2);
        RelativeLayout btn1 = helper.getView(R.id.btn1);
        TextView btn1_t = helper.getView(R.id.btn1_t);
        TextView btn2_t = helper.getView(R.id.btn2_t);
        ImageView imageview = helper.getView(R.id.imageview);
        TextView type = helper.getView(R.id.type);
        TextView no_text = helper.getView(R.id.no_text);

        if (isMy){
            btn2.setVisibility(View.GONE);
            helper.setText(R.id.content,""+Util.isNullString(item.getStore().getArea()));
        }else {
            helper.setText(R.id.content,""+Util.isNullString(item.getMobile()));
        }

        helper.setText(R.id.name, Util.isNullString(item.getName()));

        helper.setText(R.id.date, "预约时间："+Util.isNullString(DateUtils.formatDateTimeDay(item.getAdd_time())));
        // getStore() is read for every row in both modes, so each item needs a store object. The
        // cover path is appended to the image server base.
        Glide.with(mContext).load(WebUrlUtils2.server_img_url + item.getStore().getCover()).apply(MyApplication.options).into(imageview);

        // The label is made visible first because the non-isMy pending case below hides it, and a
        // recycled row would otherwise keep it hidden.
        type.setVisibility(View.VISIBLE);
        // Status is compared as the text of "" + status, which works whether the getter returns a
        // number or a string; a status of 0 becomes "0".
        if ("0".equals(""+item.getStatus())){
            helper.setText(R.id.type,"等待商家确认");
            btn1.setVisibility(View.VISIBLE);

            if (isMy){
                btn1_t.setText("取消预约");
                type.setVisibility(View.VISIBLE);
            }else {
                type.setVisibility(View.GONE);
                btn1_t.setText("拒绝预约");
                btn2_t.setText("同意预约");
                btn2.setVisibility(View.VISIBLE);

            }
            no_text.setVisibility(View.GONE);

        }else if ("1".equals(""+item.getStatus())){

            helper.setText(R.id.type,"商家已接受");
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            no_text.setVisibility(View.GONE);

        }else if ("-1".equals(""+item.getStatus())){

            helper.setText(R.id.type,"商家已拒绝");

            btn2.setVisibility(View.GONE);
            // Only the isMy side gets a button here, relabelled to start a new reservation; the
            // other side sees no buttons.
            if (isMy){
                btn1_t.setText("发起预约");
                btn1.setVisibility(View.VISIBLE);
            }else {
                btn1.setVisibility(View.GONE);
            }

            no_text.setVisibility(View.VISIBLE);
            no_text.setText("拒绝原因："+Util.isNullString(item.getRej_because()));


        }else {

            // Any status other than 0, 1 or -1 is shown as cancelled, with both buttons and the
            // rejection note hidden.
            helper.setText(R.id.type,"已取消");
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            no_text.setVisibility(View.GONE);

        }

        helper.addOnClickListener(R.id.btn1);
        helper.addOnClickListener(R.id.btn2);
    }
}
