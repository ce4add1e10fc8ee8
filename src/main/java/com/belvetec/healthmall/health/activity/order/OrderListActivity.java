/*
 * Shows the user's orders in six swipeable tabs, each an OrderFragment filtered by an order status
 * code, under a tab strip and next to a search field. initData first stores the screen in ctx and
 * then calls loadTab. loadTab builds the titles and fragments, hands them to the pager, then has
 * initMagicIndicator link the strip to it. Next, initData calls loadClick to set up the search
 * field. onDestroy clears ctx only for its own instance and posts MsgEvent(4).
 */
package com.belvetec.healthmall.health.activity.order;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.health.event.MsgEvent;
import com.belvetec.healthmall.health.fragment.OrderFragment;
import com.belvetec.healthmall.util.CommonUtils;
import com.belvetec.healthmall.view.HomeFragmentPagerAdapter;
import com.belvetec.healthmall.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class OrderListActivity extends MyActivity implements ViewPager.OnPageChangeListener{
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.search_editText)
    EditText search_editText;
    @BindView(R.id.s_icon_close_search)
    ImageView s_icon_close_search;
    /**
     * Set in initData to the newest screen, cleared when that screen is destroyed.
     */
    public static OrderListActivity ctx;
    HomeFragmentPagerAdapter adapter;
    private List<Fragment> fragments;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Tab titles, where index i labels fragments.get(i); the strip's count and labels are read
     * from this list.
     */
    List<String> title;
    @BindView(R.id.back)
    RelativeLayout back;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {


    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    protected void initData() {
        ctx = this;
        loadTab();
        loadClick();


    }

    private void loadTab(){

        title=new ArrayList<>();
        title.add("全部");
        title.add("未支付");
        title.add("已预订");
        title.add("待审核");
        title.add("待收货");
        title.add("已完成");

        // each tab's order status filter, in the same order as the titles
        fragments = new ArrayList<Fragment>();
        // The first tab passes an empty filter, and the others pass 0, 5, 6, 1 and 4, the same
        // status codes that OrderDetailActivity's header switch handles.
        fragments.add(OrderFragment.newInstance(""));
        fragments.add(OrderFragment.newInstance("0"));
        fragments.add(OrderFragment.newInstance("5"));
        fragments.add(OrderFragment.newInstance("6"));
        fragments.add(OrderFragment.newInstance("1"));
        fragments.add(OrderFragment.newInstance("4"));
        adapter =new HomeFragmentPagerAdapter(fragments,title,getSupportFragmentManager());
        // title and the pager adapter are both ready before initMagicIndicator builds a navigator
        // that reads title for its count and labels.
        viewPager.setAdapter(adapter);
        initMagicIndicator();
    }


    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 if title is null; loadTab fills it before this navigator is created,
                // so six tabs appear.
                return title == null ? 0 : title.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(title.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager, and the binding below then moves the
                        // indicator to match.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }



            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(10);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#2CB391"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                if(index == 0){
                    return 1.0f;
                }else if(index == 1){
                    return 1.2f;
                }
                return 1.0f;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the strip, so the indicator
        // follows swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }



    private void loadClick(){

        // Single-element arrays let the anonymous watcher store values across callbacks, since
        // captured locals must be effectively final.
        final CharSequence[] temp = new CharSequence[1];
        final int[] editStart = new int[1];
        final int[] editEnd = new int[1];
        search_editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // temp keeps the text seen here for the length check in afterTextChanged, and the
                // close icon shows only while the field has text.
                temp[0] = s;
                if (!TextUtils.isEmpty(s.toString())) {
                    s_icon_close_search.setVisibility(View.VISIBLE);
                } else {
                    s_icon_close_search.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                editStart[0] =  search_editText.getSelectionStart();
                editEnd[0] =  search_editText.getSelectionEnd();

                // The limit is 20 characters. Typing a 21st character at the end gives start = end
                // = 21, and delete(20, 21) removes just that character, leaving 20.
                if (temp[0].length() > 20) {
                    CommonUtils.showToastShort(OrderListActivity.this,"已超出最大字数限制");
                    try {
                        s.delete(editStart[0] -1, editEnd[0]);
                        search_editText.setSelection(editEnd[0]);
                    } catch (Exception e) {
                        search_editText.setText("");
                        e.printStackTrace();
                    }

                }
            }
        });

        search_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled: it hides the keyboard and consumes the action by
                // returning true, and a non-empty trimmed query is only printed. Other actions
                // return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) search_editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(OrderListActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    //隐藏软键盘
                    if(!"".equals((search_editText.getText()+"").trim())){
                        System.out.println("__________点击搜索："+search_editText.getText());




                    }
                    return true;
                }
                return false;
            }
        });

        s_icon_close_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which hides this icon again.
                search_editText.setText("");
            }
        });

    }
    @OnClick({R.id.back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back: {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps an older screen's destroy from wiping ctx after a newer
        // OrderListActivity has replaced it.
        if (ctx == this) {
            ctx = null;
        }
        // MsgEvent(4) is posted on every destroy, whether or not ctx pointed at this instance.
        EventBus.getDefault().post(new MsgEvent(4));

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
