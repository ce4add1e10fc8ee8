/*
 * Builds a work screen with a two-page tabbed pager (CWCommonFragment, then CWAllFragment), five
 * shortcut tiles and a search box, all set up in initData once the bound views exist. Tab taps
 * move the pager to the same index. All five tiles share one click listener that switches on the
 * view id. Two of the tiles open a menu dialog, and the entry picked decides both which screen
 * opens and the employer flag stored through StringUtils. A search with non-empty text starts
 * SearchResultActivity and passes the text as the "search" extra.
 */
package com.belvetec.healthmall.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseLazyFragment;
import com.hjq.widget.view.RegexEditText;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.activity.aunt.AddAuntFollowActivity;
import com.belvetec.healthmall.activity.aunt.SearchResultActivity;
import com.belvetec.healthmall.activity.office.WorkOrderAddActivity;
import com.belvetec.healthmall.adapter.FragmentAdapter;
import com.belvetec.healthmall.ui.dialog.MenuDialog;
import com.belvetec.healthmall.util.ActivityUtils;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.viewpager.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class CheckWorkFragment extends BaseLazyFragment<MainActivity> {
    @BindView(R.id.main_tab)
    TabLayout main_tab;
    @BindView(R.id.main_viewpager)
    MyViewPager main_viewpager;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.check_work_top_rank)
    LinearLayout check_work_top_rank;
    @BindView(R.id.check_work_top_follow)
    LinearLayout check_work_top_follow;
    @BindView(R.id.check_work_top_add)
    LinearLayout check_work_top_add;
    @BindView(R.id.check_work_top_order)
    LinearLayout check_work_top_order;
    @BindView(R.id.check_work_top_log)
    LinearLayout check_work_top_log;
    @BindView(R.id.tv_test_search)
    RegexEditText tv_test_search;
    @BindView(R.id.search_btn)
    ImageView search_btn;
    @BindView(R.id.work_top)
    LinearLayout work_top;
    /**
     * The adapter and list are built fresh on each initData call, and list order fixes page order
     * for the pager and tab positions.
     */
    FragmentAdapter adapter;
    List<BaseLazyFragment> list;
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_work;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Pads only the top of the header by the status bar height, so a 24 px status bar gives a
        // top padding of 24 and the other three sides stay 0.
        top.setPadding(0, Util.getSystemStatusBarHeight(getContext()),0, 0);

        list = new ArrayList<>();
        list.add(new CWCommonFragment());
        list.add(new CWAllFragment());
        // The child fragment manager makes the two pages nested fragments of this one rather than
        // of the hosting activity.
        adapter = new FragmentAdapter(getChildFragmentManager(), list);
        main_viewpager.setAdapter(adapter);
        main_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map straight to list indexes: position 0 shows CWCommonFragment
                // and position 1 shows CWAllFragment.
                main_viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // All tiles use one listener field, which is already set because field initializers run
        // before initData is called.
        check_work_top_rank.setOnClickListener(myOnClickListener);
        check_work_top_follow.setOnClickListener(myOnClickListener);
        check_work_top_add.setOnClickListener(myOnClickListener);
        check_work_top_order.setOnClickListener(myOnClickListener);
        check_work_top_log.setOnClickListener(myOnClickListener);

        // The search button is only shown while the search field has focus
        tv_test_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    search_btn.setVisibility(View.VISIBLE);
                } else {
                    search_btn.setVisibility(View.GONE);
                }
            }
        });

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with "" turns the field's Editable text into a String for the
                // emptiness check and the intent extra.
                String search = "" + tv_test_search.getText();
                // Empty input does nothing, so no search screen opens for a blank query.
                if (!StringUtils.isEmpty(search)) {
                    Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                    intent.putExtra("search", search);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Only the five tile ids registered in initData reach this switch; any other id falls to the
     * no-op default.
     */
    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.check_work_top_rank:
                    // The rank and log tiles open their screens by a name string through
                    // ActivityUtils, while the order tile uses a direct class intent.
                    ActivityUtils.startActivityByName(getActivity(), "业绩排行");
                    break;
                case R.id.check_work_top_follow:
                    // Both dialog tiles share one menu and differ only by the sign passed in,
                    // which changes what a pick does.
                    showSelectDialog(1);
                    break;
                case R.id.check_work_top_add:
                    showSelectDialog(2);
                    break;
                case R.id.check_work_top_order:
                    startActivity(new Intent(getActivity(), WorkOrderAddActivity.class));
                    break;
                case R.id.check_work_top_log:
                    ActivityUtils.startActivityByName(getActivity(), "工作日志");
                    break;
                default:
                    break;
            }
        }
    };

    // sign 1: add a follow-up record, sign 2: add an aunt or employer
    private void showSelectDialog(int sign) {
        // The same entry list fills the menu for both signs, and the listener matches the picked
        // string against its two fixed entries.
        List list = DataUtils.getAuntEmployer();
        new MenuDialog.Builder(getActivity())
                .setGravity(Gravity.CENTER)
                .setList(list)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        // activityName stays empty for sign 1 and for unmatched entries. The block at the
                        // end therefore runs only for sign 2 with a matched entry.
                        String activityName = "";
                        // For sign 1, each matched entry stores the flag before it starts
                        // AddAuntFollowActivity, so that screen starts with the flag already set.
                        boolean isEmployer = false;
                        switch (sign) {
                            case 1:
                                switch (string) {
                                    case "阿姨":
                                        isEmployer = false;
                                        StringUtils.setIsEmployer(isEmployer);
                                        startActivity(AddAuntFollowActivity.class);
                                        break;
                                    case "雇主":
                                        isEmployer = true;
                                        StringUtils.setIsEmployer(isEmployer);
                                        startActivity(AddAuntFollowActivity.class);
                                        break;
                                    default:
                                        break;
                                }
                            break;
                            case 2:
                                switch (string) {
                                    case "阿姨":
                                        // The names set here are what the final check tests, so
                                        // the screen opens only when one of these two entries was
                                        // picked.
                                        activityName = "添加阿姨";
                                        isEmployer = false;
                                        break;
                                    case "雇主":
                                        activityName = "添加雇主";
                                        isEmployer = true;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default: break;
                        }
                        if (!StringUtils.isEmpty(activityName)) {
                            // Here the screen is started first and the flag is stored on the line
                            // after.
                            ActivityUtils.startActivityByName(getActivity(), activityName);
                            StringUtils.setIsEmployer(isEmployer);
                        }
                    }
                    
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }
}
