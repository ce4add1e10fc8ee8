/*
 * Shows a list of AddAuntRightBean entries as rows with a text and an image marking each entry's
 * selected state. The constructor hands the list to the base adapter through setData, and
 * onBindView reads the bean at the bound position for both image and text, so a changed flag shows
 * once that row is bound again.
 */
package com.belvetec.healthmall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.AddAuntRightBean;
import com.belvetec.healthmall.common.MyRecyclerViewAdapter;

import java.util.List;

public class AddAuntThreeRightAdapter extends MyRecyclerViewAdapter<AddAuntRightBean> {

    private Context mContext;

    public AddAuntThreeRightAdapter(Context context, List<AddAuntRightBean> list) {
        super(context);
        mContext = context;
        setData(list);
    }

    @NonNull
    @Override
    public AddAuntThreeRightAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent and viewType are not used: every row is the same kind, and the holder inflates
        // its own layout through the base class constructor.
        return new AddAuntThreeRightAdapter.ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        private ImageView item_add_aunt_three_right_img;
        private TextView item_add_aunt_three_right_text;

        private ViewHolder(){
            super(R.layout.item_add_aunt_three_right);
            item_add_aunt_three_right_img = findViewById(R.id.item_add_aunt_three_right_img);
            item_add_aunt_three_right_text = findViewById(R.id.item_add_aunt_three_right_text);
        }

        @Override
        public void onBindView(int position) {
            // Both branches set an image, so a recycled row never keeps the image of the item it
            // showed before.
            if (getItem(position).isFlag()) {
                item_add_aunt_three_right_img.setImageResource(R.mipmap.xuanzhong);
            }else {
                item_add_aunt_three_right_img.setImageResource(R.mipmap.weixuanzhong);
            }
            item_add_aunt_three_right_text.setText(getItem(position).getText());
        }
    }

}
