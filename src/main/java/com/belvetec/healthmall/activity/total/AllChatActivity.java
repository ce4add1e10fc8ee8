/*
 * Hosts a tabbed statistics screen. initData builds four lazy fragments, puts them in a
 * MyViewPager through FragmentAdapter, and moves the pager when a tab is selected. The first page
 * is a ZzlChatFragment, and the next three are GdChatFragment instances created with "1", "2" and
 * "3".
 */
package com.belvetec.healthmall.activity.total;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.base.BaseLazyFragment;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.total.fragment.GdChatFragment;
import com.belvetec.healthmall.activity.total.fragment.ZzlChatFragment;
import com.belvetec.healthmall.adapter.FragmentAdapter;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.viewpager.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计图表分页界面
 */
public final class AllChatActivity extends MyActivity {



    @BindView(R.id.main_tab)
    TabLayout main_tab;
    @BindView(R.id.main_viewpager)
    MyViewPager main_viewpager;
    FragmentAdapter adapter;
    List<BaseLazyFragment> list;

    @Override
    protected int getLayoutId() {
        return R.layout.total_allchat;
    }

    @Override
    protected void initView() {

        setLeftTitle("返回");


    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        loadData();
        // List order is page order. The tab listener passes the tab position straight to
        // setCurrentItem, so tab i shows entry i and the tabs must be ordered the same way.
        list = new ArrayList();
        list.add(new ZzlChatFragment());
        list.add(GdChatFragment.newInstance("1"));
        list.add(GdChatFragment.newInstance("2"));
        list.add(GdChatFragment.newInstance("3"));

       adapter = new FragmentAdapter(getSupportFragmentManager(), list);
        main_viewpager.setAdapter(adapter);
        // Only selection is handled; reselecting the current tab or leaving a tab does nothing.
        main_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                main_viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

    }

    private void loadData(){

    }

}
