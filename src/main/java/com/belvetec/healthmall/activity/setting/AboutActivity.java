/*
 * Screen that shows the setting_about layout and sets its left title text, overriding the base
 * activity's layout, view, data and right-click hooks.
 */
package com.belvetec.healthmall.activity.setting;

import android.annotation.SuppressLint;
import android.view.View;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyActivity;

public final class AboutActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        // Returned as this screen's layout resource.
        return R.layout.setting_about;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {

    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
    }

}
