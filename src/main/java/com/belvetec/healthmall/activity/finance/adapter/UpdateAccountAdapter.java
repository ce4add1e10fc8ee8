/*
 * Fills one list row per Account record and picks between two label layouts by getIsManager.
 * Manager rows show the yuangong_l block with the user name and title; other rows show the title
 * and type with that block gone. Both branches format money the same way and register item_l, so
 * row clicks reach the host through the adapter's child-click listener.
 */
package com.belvetec.healthmall.activity.finance.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.bean.Account;
import com.belvetec.healthmall.util.Util;

import java.text.DecimalFormat;
import java.util.List;

public class UpdateAccountAdapter extends BaseQuickAdapter<Account.BodyBean.RecordsBean, BaseViewHolder> {
    public UpdateAccountAdapter(@LayoutRes int layoutResId, @Nullable List<Account.BodyBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Account.BodyBean.RecordsBean item) {

        if(item.getIsManager()){
            // Rows are recycled, so visibility and item1_t are set in each branch; otherwise a row
            // reused from the other branch would keep its old block or label.
            helper.getView(R.id.yuangong_l).setVisibility(View.VISIBLE);
            helper.setText(R.id.item1_t,"");
            helper.setText(R.id.item1,item.getUser_name());
            helper.setText(R.id.item2_t,"标题：");
            helper.setText(R.id.item2,Util.isNullString(item.getTitle()));

            double d;
            try {
                d= Double.parseDouble(Util.isNullString(item.getMoney(),"0"));
            }catch (NumberFormatException e){
                e.printStackTrace();
                d=0;
            }
            DecimalFormat df = new DecimalFormat("#.00");
            // A zero or unparseable amount leaves the price empty; 88 shows as ￥88.00.
            helper.setText(R.id.item_price,d==0?"":"￥"+df.format(d));
            helper.setText(R.id.item_date,item.getIncome_time());
            // Manager rows show the type in item_type; other rows show it in item2 instead.
            helper.setText(R.id.item_type,"类型："+item.getType());



        }else {

            helper.setText(R.id.item1_t,"标题");
            helper.setText(R.id.item1,Util.isNullString(item.getTitle()));
            helper.setText(R.id.item2_t,"类型：");
            // The ""+ turns whatever getType returns into text.
            helper.setText(R.id.item2,""+item.getType());

            double d;
            try {
                d= Double.parseDouble(Util.isNullString(item.getMoney(),"0"));
            }catch (NumberFormatException e){
                e.printStackTrace();
                d=0;
            }
            DecimalFormat df = new DecimalFormat("#.00");
            helper.setText(R.id.item_price,d==0?"":"￥"+df.format(d));
            helper.setText(R.id.item_date,item.getIncome_time());

            // Hidden here; a manager row shows it again.
            helper.getView(R.id.yuangong_l).setVisibility(View.GONE);

        }


        helper.addOnClickListener(R.id.item_l);
    }
}
