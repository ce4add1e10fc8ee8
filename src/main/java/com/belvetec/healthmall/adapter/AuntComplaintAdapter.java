/*
 * Shows complaint records from AuntComplaintBean in item_aunt_complaint rows. A holder caches five
 * text views once, and onBindView copies the bean's title, time, name, detail and per fields into
 * them, in that pairing, every time a row is bound.
 */
package com.belvetec.healthmall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.AuntComplaintBean;
import com.belvetec.healthmall.common.MyRecyclerViewAdapter;

import java.util.List;

public class AuntComplaintAdapter  extends MyRecyclerViewAdapter<AuntComplaintBean> {
    private Context mContext;

    /**
     * Hands the list to the base class through setData, which is what getItem reads from when rows
     * are bound.
     */
    public AuntComplaintAdapter(Context context, List<AuntComplaintBean> list) {
        super(context);
        mContext = context;
        setData(list);
    }

    @NonNull
    @Override
    public AuntComplaintAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new AuntComplaintAdapter.ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        private TextView item_aunt_complaint_title = findViewById(R.id.item_aunt_complaint_title);
        private TextView item_aunt_complaint_time = findViewById(R.id.item_aunt_complaint_time);
        private TextView item_aunt_complaint_per_name = findViewById(R.id.item_aunt_complaint_per_name);
        private TextView item_aunt_complaint_detail = findViewById(R.id.item_aunt_complaint_detail);
        private TextView item_aunt_complaint_per = findViewById(R.id.item_aunt_complaint_per);

        private ViewHolder() {
            super(R.layout.item_aunt_complaint);
        }

        @Override
        public void onBindView(int position) {
            // getItem(position) is called once per field, and all five calls return the same bean.
            // Each text is overwritten on every bind, so a recycled row shows nothing from an
            // earlier complaint.
            item_aunt_complaint_title.setText(getItem(position).getTitle());
            item_aunt_complaint_time.setText(getItem(position).getTime());
            item_aunt_complaint_per_name.setText(getItem(position).getName());
            item_aunt_complaint_detail.setText(getItem(position).getDetail());
            item_aunt_complaint_per.setText(getItem(position).getPer());

        }
    }
}
