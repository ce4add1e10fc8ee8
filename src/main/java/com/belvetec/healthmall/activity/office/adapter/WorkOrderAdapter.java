/*
 * Renders one work-order row: the title, a formatted price, the creation time, and a status label.
 * The status is mapped from code 1 to 6 to a fixed text, and an unknown code is shown unchanged.
 */
package com.belvetec.healthmall.activity.office.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.bean.Order;
import com.belvetec.healthmall.util.Util;

import java.text.DecimalFormat;
import java.util.List;

public class WorkOrderAdapter extends BaseQuickAdapter<Order.DataBean,BaseViewHolder> {


    public WorkOrderAdapter(int layoutResId, @Nullable List<Order.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Order.DataBean item) {
        helper.setText(R.id.item_title_t,"工单标题：");
        helper.setText(R.id.item_title,item.getTitle());
        // Price stays 0 when parsing throws NumberFormatException, and a zero price is shown as an
        // empty string below.
        double price = 0;
        try {
            price = Double.parseDouble(Util.isNullString(item.getMoney(),"0"));
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        // "#.00" always prints two decimals, e.g. 12.5 becomes 12.50, shown as "￥12.50".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        helper.setText(R.id.item_price, price==0?"":"￥"+decimalFormat.format(price));
        helper.setText(R.id.item_date,item.getCreate_time());

        // Each code from 1 to 6 gets a fixed label; any other value, including null, is passed to
        // setText as it is.
        helper.setText(R.id.item_type, "1".equals(item.getStatus())?"正在找工作":
                "2".equals(item.getStatus())?"潜在客户":
                        "3".equals(item.getStatus())?"意向客户":
                                "4".equals(item.getStatus())?"试用期":
                                        "5".equals(item.getStatus())?"工作中":
                                                "6".equals(item.getStatus())?"流失客户":item.getStatus());


    }

}
