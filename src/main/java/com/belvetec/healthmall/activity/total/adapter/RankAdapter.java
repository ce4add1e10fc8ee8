/*
 * Binds each ranked entry to one row: the rank number, the user name and the count.
 */
package com.belvetec.healthmall.activity.total.adapter;

import androidx.annotation.Nullable;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.bean.Rank;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//排行榜
public class RankAdapter extends BaseQuickAdapter<Rank.DataBean, BaseViewHolder> {

    public RankAdapter(int layoutResId, @Nullable List<Rank.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Rank.DataBean item) {
        // Concatenating with "" turns the int rank into text. For the string getters, the same
        // concatenation turns a null into the text "null".
        helper.setText(R.id.rank, item.getRank() + "");
        helper.setText(R.id.name, item.getUser_name() + "");
        helper.setText(R.id.figure, item.getCount() + "");
    }
}
