/*
 * Binds each order to a list row, using only the order's first product for the title, unit price,
 * quantity and image, plus the order's total amount. The status decides the status label and
 * whether the action button appears. Both the action button and the whole row are child-click
 * targets for the host screen. Everything runs in one try block, so a failure prints the stack
 * trace and stops binding that row.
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
import com.belvetec.healthmall.health.bean.OrderBean;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils2;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.BodyBean.ListsBean, BaseViewHolder> {

    public OrderAdapter(int layoutResId, @Nullable List<OrderBean.BodyBean.ListsBean> data) {
        super(layoutResId, data);
    }

    int String = 0;

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.BodyBean.ListsBean item) {
        try {
            TextView type_t = helper.getView(R.id.type_t);
            TextView next_t = helper.getView(R.id.next_t);
            RelativeLayout next = helper.getView(R.id.next);

            TextView order_title = helper.getView(R.id.order_title);
            TextView order_money = helper.getView(R.id.order_money);
            TextView order_num = helper.getView(R.id.order_num);
            TextView money = helper.getView(R.id.money);
            ImageView order_img = helper.getView(R.id.order_img);

            // An order with an empty products list throws here, and the catch below then skips all
            // of this row's binding.
            OrderBean.BodyBean.ListsBean.Products products = item.getProducts().get(0);

            // Status is compared as the text of "" + status. Codes 0, 1, 4, 5 and 6 are handled;
            // any other code leaves the label and button as the recycled view had them.
            if ("0".equals("" + item.getStatus())) {
                type_t.setText("未支付");
                next_t.setText("立即支付");
                next.setVisibility(View.VISIBLE);
            } else if ("1".equals("" + item.getStatus())) {
                type_t.setText("待收货");
                next_t.setText("确认收货");
                next.setVisibility(View.VISIBLE);
            } else if ("4".equals("" + item.getStatus())) {
                type_t.setText("已完成");
                next.setVisibility(View.GONE);
            }else if ("5".equals("" + item.getStatus())) {
                // For a reserved order, the sale time is multiplied by 1000 before it is compared
                // with the clock. For example, 1000 becomes 1,000,000 ms. While that moment is
                // still ahead, the balance-payment button stays hidden; once it has passed, the
                // button is shown.
                type_t.setText("已预定");
                next_t.setText("支付尾款");

                // sale time is in seconds
                if (item.getSale_time()*1000L > System.currentTimeMillis()) {

                    next.setVisibility(View.GONE);
                }else {
                    next.setVisibility(View.VISIBLE);
                }
            } else if ("6".equals("" + item.getStatus())) {
                type_t.setText("待审核");
                next.setVisibility(View.GONE);
            }

            // The host's listener gets taps on both ids and must check the order status itself to
            // know which action the button stands for.
            helper.addOnClickListener(R.id.next);
            helper.addOnClickListener(R.id.item);
            order_title.setText(Util.isNullString(products.getProduct_title()));
            order_money.setText(Util.isNullString(products.getProduct_price()));
            // The count is turned into text before it is wrapped, so a count of 2 shows as "x2".
            order_num.setText("x" + Util.isNullString(products.getCount() + ""));
            money.setText("￥" + Util.isNullString(item.getPayamount()));
            Glide.with(mContext).load(WebUrlUtils2.server_img_url + products.getProduct_image()).apply(MyApplication.getOptions()).into(order_img);

        } catch (Exception e) {

            e.printStackTrace();
        }

    }
}
