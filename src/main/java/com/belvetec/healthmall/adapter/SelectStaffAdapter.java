/*
 * Shows a staff picker list from SelectStaffBean. Each row displays a name and a phone number next
 * to a checked or unchecked icon that follows the bean's flag. Selection state lives in the beans,
 * so the icon only changes once a flag is toggled and the row is rebound.
 */
package com.belvetec.healthmall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.SelectStaffBean;
import com.belvetec.healthmall.common.MyRecyclerViewAdapter;

import java.util.List;

public class SelectStaffAdapter  extends MyRecyclerViewAdapter<SelectStaffBean> {
    private Context mContext;

    public SelectStaffAdapter(Context context, List<SelectStaffBean> selectStaffBeans) {
        super(context);
        mContext = context;
        setData(selectStaffBeans);
    }

    @NonNull
    @Override
    public SelectStaffAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectStaffAdapter.ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        private ImageView item_select_staff_img = findViewById(R.id.item_select_staff_img);
        private TextView item_select_staff_name = findViewById(R.id.item_select_staff_name);
        private TextView item_select_staff_phone = findViewById(R.id.item_select_staff_phone);

        private ViewHolder() {
            super(R.layout.item_select_staff);
        }

        @Override
        public void onBindView(int position) {

            // Both branches set an image, so a recycled holder never keeps the icon of a
            // previously selected staff member.
            if (getItem(position).isFlag()) {
                item_select_staff_img.setImageResource(R.mipmap.xuanze);

            } else {
                item_select_staff_img.setImageResource(R.mipmap.weixuanze);

            }

            // Name and phone are overwritten on every bind, just as the icon is above.
            item_select_staff_name.setText(getItem(position).getName());
            item_select_staff_phone.setText(getItem(position).getPhone());


        }
    }
}
