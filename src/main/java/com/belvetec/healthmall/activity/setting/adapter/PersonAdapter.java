/*
 * Binds each Person.DataBean into a list row: a formatted creation date, phone, login name, user
 * name and department, plus an edit button (bianji) shown only when the stored userParentId equals
 * "0".
 */
package com.belvetec.healthmall.activity.setting.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.bean.Person;
import com.belvetec.healthmall.util.DateUtils;
import com.belvetec.healthmall.util.SharedPreUtils;

import java.util.List;

public class PersonAdapter extends BaseQuickAdapter<Person.DataBean, BaseViewHolder> {

	public PersonAdapter(int layoutResId, @Nullable List<Person.DataBean> data) {
		super(layoutResId, data);
	}


	@Override
	protected void convert(BaseViewHolder helper, Person.DataBean item) {
		try {
			// A creat_time that is missing or fails to parse leaves the date blank; the other
			// texts and the button are still set.
			try {
				helper.setText(R.id.item_t_date, DateUtils.formatDateTimeCN(DateUtils.formateDate(item.getCreat_time()).getTime()));
			} catch (Exception e) {
				helper.setText(R.id.item_t_date, "");
			}
			helper.setText(R.id.item_b_phone, "手机:" + item.getPhone());
			helper.setText(R.id.item_c_name, "登录名称:" + item.getLoginName());
			helper.setText(R.id.item_c_msg, "用户名称:" + item.getUserName());
			helper.setText(R.id.item_c_msg2, "部门:" + item.getDeptName());
			RelativeLayout shanchu = helper.getView(R.id.shanchu);
			RelativeLayout bianji = helper.getView(R.id.bianji);
			// Rows are recycled, so visibility is set in both branches; the bianji click is
			// registered only while it is visible, and it reaches callers through the adapter's
			// item-child click listener.
			if ("0".equals(SharedPreUtils.getStringUserInfo("userParentId"))) {
				bianji.setVisibility(View.VISIBLE);
				helper.addOnClickListener(R.id.bianji);
			} else {
				bianji.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
