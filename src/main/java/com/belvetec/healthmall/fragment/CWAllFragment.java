/*
 * Shows every menu group from MainTabUtils.getParentAllList() as a vertical list and opens a
 * screen when an entry is tapped. initData builds the group list and then passes it to
 * CWAllAdapter with six click listeners. Listener k reads only group index k-1 of list and picks
 * the tapped entry by position inside that group. The entry's text chooses the target: most go
 * through ActivityUtils.startActivityByName, and a few labels get explicit intents or a tab
 * switch. Listeners 1 and 2 also set the employer flag in StringUtils.
 */
package com.belvetec.healthmall.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.base.BaseLazyFragment;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.activity.office.DocumentActivity;
import com.belvetec.healthmall.activity.office.LogActivity;
import com.belvetec.healthmall.activity.total.GdChatActivity;
import com.belvetec.healthmall.adapter.CWAllAdapter;
import com.belvetec.healthmall.bean.MainTabBean;
import com.belvetec.healthmall.util.ActivityUtils;
import com.belvetec.healthmall.util.MainTabUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.Util;

import java.util.List;

public class CWAllFragment extends BaseLazyFragment<MainActivity> {

    /**
     * Shared by initData and all six listeners, which index it by fixed group positions 0 to 5, so
     * it must hold at least as many groups as the highest listener that fires.
     */
    private List<MainTabBean> list;
    @BindView(R.id.check_work_all_recycler)
    RecyclerView check_work_all_recycler;
    CWAllAdapter allAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.item_check_work_all;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        // Assigned before the adapter and listeners can use it; a click before initData runs would
        // find list null.
        list = MainTabUtils.getParentAllList();
        // Listener k is written for group k-1, so the argument order here must stay in step with
        // how CWAllAdapter hands listeners to its groups.
        allAdapter = new CWAllAdapter(getActivity(), list, onItemClickListener1, onItemClickListener2, onItemClickListener3, onItemClickListener4, onItemClickListener5, onItemClickListener6);
        check_work_all_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        check_work_all_recycler.setAdapter(allAdapter);
    }


    /**
     * Group 0: launches the screen named by the entry text, then sets the employer flag to false.
     */
    BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener1 = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            Util.setAnimation(itemView);
            // position indexes the entries of this one group, not rows of the outer recycler.
            MainTabBean.Item item = list.get(0).getItemList().get(position);
            ActivityUtils.startActivityByName(getActivity(), item.getText());
            StringUtils.setIsEmployer(false);
        }
    };


    /**
     * Group 1: same as group 0, but the employer flag is set to true.
     */
    BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener2 = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            Util.setAnimation(itemView);
            MainTabBean.Item item = list.get(1).getItemList().get(position);
            ActivityUtils.startActivityByName(getActivity(), item.getText());
            StringUtils.setIsEmployer(true);

        }
    };


    /**
     * Group 2: the labels checked in order get dedicated targets, and any other label falls back
     * to a launch by name.
     */
    BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener3 = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            Util.setAnimation(itemView);
            MainTabBean.Item item = list.get(2).getItemList().get(position);

            if ("移动考勤".equals(item.getText())){
                ((CheckWorkFragment)((CWCommonFragment)getFragmentManager().getFragments().get(0)).getParentFragment()).getAttachActivity().setItem(0);
            }else if ("软文".equals(item.getText())){
                ((CheckWorkFragment)((CWCommonFragment)getFragmentManager().getFragments().get(0)).getParentFragment()).getAttachActivity().setItem(3);
            }else if ("内部消息".equals(item.getText())) {
                //內部消息type 0
                Intent intent = new Intent(getAttachActivity(), LogActivity.class);
                // Passed as the String "0", while the document screen below gets an int, so each
                // receiving screen must read "type" with the matching getter or it sees the
                // default.
                intent.putExtra("type", "0");
                startActivity(intent);
            } else if ("工作日志".equals(item.getText())) {
                //工作日志type 2
                Intent intent = new Intent(getAttachActivity(), LogActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            } else if ("我的文档".equals(item.getText())) {
                Intent intent = new Intent(getAttachActivity(), DocumentActivity.class);
                // int extra: 0 for the first document label and 1 for the second.
                intent.putExtra("type", 0);
                startActivity(intent);
            } else if ("公共文档".equals(item.getText())) {
                Intent intent = new Intent(getAttachActivity(), DocumentActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }else {
               ActivityUtils.startActivityByName(getActivity(), item.getText());
           }
        }
    };
    /**
     * Group 3: launch by name only, and the employer flag is left as it is.
     */
    BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener4 = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            Util.setAnimation(itemView);
            MainTabBean.Item item = list.get(3).getItemList().get(position);
            ActivityUtils.startActivityByName(getActivity(), item.getText());

        }
    };


    /**
     * Group 4: three statistics labels open GdChatActivity with the String type "1", "2" or "3",
     * and anything else launches by name.
     */
    BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener5 = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            Util.setAnimation(itemView);
            MainTabBean.Item item = list.get(4).getItemList().get(position);
            if ("工单统计".equals(item.getText())) {
                //工单统计type 1
                Intent intent = new Intent(getAttachActivity(), GdChatActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            } else if ("阿姨统计".equals(item.getText())) {
                //阿姨统计type 2
                Intent intent = new Intent(getAttachActivity(), GdChatActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            } else if ("雇主统计".equals(item.getText())) {
                //雇主统计type 3
                Intent intent = new Intent(getAttachActivity(), GdChatActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
            } else {

                ActivityUtils.startActivityByName(getActivity(), item.getText());

            }
        }
    };

    /**
     * Group 5: logs the entry to standard output, then launches by name.
     */
    BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener6 = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            Util.setAnimation(itemView);
            MainTabBean.Item item = list.get(5).getItemList().get(position);
            System.out.println("______________"+item);
            ActivityUtils.startActivityByName(getActivity(), item.getText());

        }
    };
}
