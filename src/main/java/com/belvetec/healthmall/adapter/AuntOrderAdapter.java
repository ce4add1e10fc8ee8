/*
 * Renders order records from AuntOrderBean in item_aunt_order rows. onBindView turns each bean
 * field into display text: it adds fixed prefixes or suffixes to the old, zod, from and money
 * values, and cuts the signing time down to the part before its first space.
 */
package com.belvetec.healthmall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.AuntOrderBean;
import com.belvetec.healthmall.common.MyRecyclerViewAdapter;

import java.util.List;

public class AuntOrderAdapter  extends MyRecyclerViewAdapter<AuntOrderBean> {
    private Context mContext;

    public AuntOrderAdapter(Context context, List<AuntOrderBean> list) {
        super(context);
        mContext = context;
        setData(list);
    }

    @NonNull
    @Override
    public AuntOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new AuntOrderAdapter.ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        private ImageView aunt_order_head = findViewById(R.id.aunt_order_head);
        private TextView aunt_order_name = findViewById(R.id.aunt_order_name);
        private TextView aunt_order_old = findViewById(R.id.aunt_order_old);
        private TextView aunt_order_zod = findViewById(R.id.aunt_order_zod);
        private TextView aunt_order_from = findViewById(R.id.aunt_order_from);
        private TextView aunt_order_exper = findViewById(R.id.aunt_order_exper);
        private TextView aunt_order_money = findViewById(R.id.aunt_order_money);
        private TextView aunt_order_sign = findViewById(R.id.aunt_order_sign);
        private TextView aunt_order_time = findViewById(R.id.aunt_order_time);


        private ViewHolder() {
            super(R.layout.item_aunt_order);
        }

        @Override
        public void onBindView(int position) {

            aunt_order_name.setText(getItem(position).getName());
            // Concatenation with the literal converts whatever getOld returns into a String before
            // setText receives it.
            aunt_order_old.setText(getItem(position).getOld() + "岁");
            aunt_order_zod.setText("属" + getItem(position).getZod());
            aunt_order_from.setText(getItem(position).getFrom() + "人");
            aunt_order_exper.setText(getItem(position).getExper());
            // The money value gets a currency sign in front; the value itself is not rounded or
            // reformatted.
            aunt_order_money.setText("￥" + getItem(position).getMoney());
            aunt_order_sign.setText(getItem(position).getSign());
            // A null time clears the text rather than leaving the previous row's value on a
            // recycled holder.
            if (getItem(position).getTime() != null) {
                // Keeps only what comes before the first space. For example, a time of "abc 123"
                // has indexOf 3 and shows 签约时间：abc. A value with no space is shown whole after the
                // same label.
                if(getItem(position).getTime().indexOf(" ")!=-1){
                    aunt_order_time.setText("签约时间：" + getItem(position).getTime().substring(0, getItem(position).getTime().indexOf(" ")));

                }else {
                    aunt_order_time.setText("签约时间：" + getItem(position).getTime());
                }

            } else {
                aunt_order_time.setText("");
            }

        }
    }
}
