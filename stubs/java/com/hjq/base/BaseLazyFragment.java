/*
 * Stand-in for the hjq base library's BaseLazyFragment (com.hjq.base), members the app calls only: the view is
 * inflated from getLayoutId() and bound with ButterKnife, then initView() runs; initData() runs lazily, when the
 * fragment is first resumed (in a pager: when its page is first shown) and again after its view is rebuilt.
 */
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseLazyFragment<A extends BaseActivity> extends Fragment {

    private A mActivity;
    private View mRootView;
    private Unbinder mUnbinder;
    /** initData has run for the current view */
    private boolean mLoaded;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mLoaded) {
            mLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The activity this fragment is attached to, set from onAttach on.
     */
    public A getAttachActivity() {
        return mActivity;
    }

    public <V extends View> V findViewById(@IdRes int id) {
        return mRootView.findViewById(id);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(mActivity, clazz));
    }

    public void finish() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }
}
