/*
 * Fills icon-and-label grid cells from MainTabBean.Item. It uses the item_check_work_all_grid
 * layout and the same label split as CWItemAllAdapter, so both kinds of cell look identical for
 * the same item.
 */
package com.belvetec.healthmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.MainTabBean;
import com.belvetec.healthmall.common.MyRecyclerViewAdapter;
import com.belvetec.healthmall.util.StringUtils;

import java.util.List;

public class CWItemCommonAdapter  extends MyRecyclerViewAdapter<MainTabBean.Item> {
    private Context mContext;
    public CWItemCommonAdapter(Context context, List<MainTabBean.Item> items) {
        super(context);
        mContext = context;
        setData(items);

    }

    @NonNull
    @Override
    public CWItemCommonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CWItemCommonAdapter.ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        private ImageView check_work_all_grid_img = findViewById(R.id.check_work_all_grid_img);
        private TextView check_work_all_grid_text = findViewById(R.id.check_work_all_grid_text);
        private TextView check_work_all_grid_text2 = findViewById(R.id.check_work_all_grid_text2);


        private ViewHolder() {
            super(R.layout.item_check_work_all_grid);
        }

        @Override
        public void onBindView(int position) {


            check_work_all_grid_img.setImageResource(getItem(position).getImg());
            String text=getItem(position).getText();
            // A label of more than five characters shows its first 4 in the top view and the rest
            // below; an 8-character label gives 4 and 4. A label of five or fewer characters, or
            // one that StringUtils.isEmpty accepts, stays in the first view alone.
            if(!StringUtils.isEmpty(text)&&text.length()>5){
                check_work_all_grid_text.setText(text.substring(0,4));
                check_work_all_grid_text2.setText(text.substring(4,text.length()));
                check_work_all_grid_text2.setVisibility(View.VISIBLE);
            }else {
                check_work_all_grid_text.setText(getItem(position).getText());
                // Setting GONE on the short-label path clears the second line a recycled holder
                // may still show from a longer label.
                check_work_all_grid_text2.setVisibility(View.GONE);
            }


        }
    }
}
