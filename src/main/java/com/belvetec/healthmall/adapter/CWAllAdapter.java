/*
 * Builds a sectioned grid menu. Each MainTabBean becomes a titled row holding a nested
 * RecyclerView, whose cells come from a fresh CWItemAllAdapter over the bean's item list. The six
 * constructor listeners are routed by section title, so each section's cells report clicks to the
 * listener matched to its key.
 */
package com.belvetec.healthmall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseRecyclerViewAdapter;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.MainTabBean;
import com.belvetec.healthmall.common.MyRecyclerViewAdapter;

import java.util.List;

public class CWAllAdapter extends MyRecyclerViewAdapter<MainTabBean> {
    private Context mContext;
    /**
     * Listeners one to six map, in order, to the six section keys handled by the switch in
     * onBindView; a key not listed there gets no listener.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener1;
    private BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener2;
    private BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener3;
    private BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener4;
    private BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener5;
    private BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener6;
    /**
     * This field is shared by all rows and overwritten on every bind, so it only refers to the
     * nested adapter of the row bound most recently. Each row's RecyclerView keeps its own adapter
     * through setAdapter.
     */
    private CWItemAllAdapter allAdapter;

    public CWAllAdapter(Context context, List<MainTabBean> mainTabBeans,
                        BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener1,
                        BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener2,
                        BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener3,
                        BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener4,
                        BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener5,
                        BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener6
    ) {
        super(context);
        mContext = context;
        setData(mainTabBeans);
        this.onItemClickListener1 = onItemClickListener1;
        this.onItemClickListener2 = onItemClickListener2;
        this.onItemClickListener3 = onItemClickListener3;
        this.onItemClickListener4 = onItemClickListener4;
        this.onItemClickListener5 = onItemClickListener5;
        this.onItemClickListener6 = onItemClickListener6;
    }

    @NonNull
    @Override
    public CWAllAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CWAllAdapter.ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        private TextView check_work_all_ch_title = findViewById(R.id.check_work_all_ch_title);
        private RecyclerView check_work_all_ch_recycler = findViewById(R.id.check_work_all_ch_recycler);


        private ViewHolder() {
            super(R.layout.item_check_work_all_ch);
        }

        @Override
        public void onBindView(int position) {


            check_work_all_ch_title.setText(getItem(position).getKey());

            // Because a new adapter is made on each bind, a recycled row drops the cells and
            // listener of the section it showed before.
            allAdapter = new CWItemAllAdapter(mContext, getItem(position).getItemList());
            // The span count passed here, the size of the bean's value list, is replaced by
            // setSpanCount(5) below. Every section therefore lays out five cells per line; 12
            // items give lines of 5, 5 and 2.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, getItem(position).getValue().size());

            gridLayoutManager.setSpanCount(5);  //设置每行5个
            check_work_all_ch_recycler.setLayoutManager(gridLayoutManager);
            // Matching is on the exact title string. A key outside these six cases leaves the
            // nested adapter without a click listener, and a null key throws NullPointerException
            // at this switch.
            switch (getItem(position).getKey()) {
                case "阿姨管理":

                    allAdapter.setOnItemClickListener(onItemClickListener1);

                    break;
                case "雇主管理":
                    allAdapter.setOnItemClickListener(onItemClickListener2);

                    break;
                case "办公":
                    allAdapter.setOnItemClickListener(onItemClickListener3);

                    break;
                case "财务":
                    allAdapter.setOnItemClickListener(onItemClickListener4);

                    break;
                case "统计":
                    allAdapter.setOnItemClickListener(onItemClickListener5);

                    break;
                case "系统管理":
                    allAdapter.setOnItemClickListener(onItemClickListener6);

                    break;
            }

            check_work_all_ch_recycler.setAdapter(allAdapter);


        }
    }
}
