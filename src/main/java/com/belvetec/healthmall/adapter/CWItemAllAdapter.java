/*
 * Fills a section's grid cells with an icon and a label taken from MainTabBean.Item, splitting
 * long labels over two text views. CWAllAdapter creates one instance per section and attaches that
 * section's click listener to it.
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

public class CWItemAllAdapter  extends MyRecyclerViewAdapter<MainTabBean.Item> {
    private Context mContext;
    public CWItemAllAdapter(Context context, List<MainTabBean.Item> items) {
        super(context);
        mContext = context;
        setData(items);

    }

    @NonNull
    @Override
    public CWItemAllAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CWItemAllAdapter.ViewHolder();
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
            // Labels longer than five characters are split after the fourth. A 6-character label
            // shows 4 characters in the first view and 2 in the second, while a 5-character label
            // stays whole in the first view. Text for which StringUtils.isEmpty returns true goes
            // to the else branch without length() being read.
            if(!StringUtils.isEmpty(text)&&text.length()>5){
                check_work_all_grid_text.setText(text.substring(0,4));
                check_work_all_grid_text2.setText(text.substring(4,text.length()));
                check_work_all_grid_text2.setVisibility(View.VISIBLE);
            }else {
                check_work_all_grid_text.setText(getItem(position).getText());
                // Hiding the second view here undoes the VISIBLE set for a longer label when a
                // holder is recycled for a short one.
                check_work_all_grid_text2.setVisibility(View.GONE);
            }


        }
    }
}
