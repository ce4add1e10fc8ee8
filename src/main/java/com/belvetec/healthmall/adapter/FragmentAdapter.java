package com.belvetec.healthmall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.hjq.base.BaseLazyFragment;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each. Only the page shown is resumed, so a fragment's lazy
 * initData runs when its page is first shown.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<BaseLazyFragment> mFragments;

    public FragmentAdapter(FragmentManager fm, List<BaseLazyFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
