/*
 * Hosts the app's five main pages in a view pager under a bottom tab bar. initView builds the
 * fragments, keeps all of them alive, opens the work page and starts a version request. Taps on
 * the tab views go through setUI, which recolours every tab and switches the page, and setItem
 * lets other code do the same by index. The back key needs a second press, which sends the task to
 * the background and then finishes all activities.
 */
package com.belvetec.healthmall.activity;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.base.BaseLazyFragment;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.adapter.FragmentAdapter;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.fragment.ArticleFragment;
import com.belvetec.healthmall.fragment.CheckWorkFragment;
import com.belvetec.healthmall.fragment.CheckinFragment;
import com.belvetec.healthmall.fragment.MessageFragment;
import com.belvetec.healthmall.fragment.MoreFragment;
import com.belvetec.healthmall.helper.ActivityStackManager;
import com.belvetec.healthmall.helper.DoubleClickHelper;
import com.belvetec.healthmall.util.MyOkHttpLoginUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils2;
import com.belvetec.healthmall.viewpager.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public  class MainActivity extends MyActivity {
    @BindView(R.id.check_img)
    ImageView check_img;
    @BindView(R.id.check_text)
    TextView check_text;
    @BindView(R.id.msg_img)
    ImageView msg_img;
    @BindView(R.id.msg_text)
    TextView msg_text;
    @BindView(R.id.text_img)
    ImageView text_img;
    @BindView(R.id.text_text)
    TextView text_text;
    @BindView(R.id.more_img)
    ImageView more_img;
    @BindView(R.id.more_text)
    TextView more_text;
    @BindView(R.id.work_text)
    TextView work_text;
    @BindView(R.id.main_work2)
    ImageView main_work2;
    /**
     * Pages are held in tab order: 0 check-in, 1 messages, 2 work, 3 articles, 4 more. The onClick
     * cases and the setUI branches use these same indices.
     */
    List<BaseLazyFragment> list;
    FragmentAdapter adapter;
    public MyViewPager viewPager;


    @BindView(R.id.main_check)
    LinearLayout main_check;
    @BindView(R.id.main_msg)
    LinearLayout main_msg;
    //工作
    @BindView(R.id.main_work)
    LinearLayout main_work;
    //文章
    @BindView(R.id.main_text)
    LinearLayout main_text;
    //更多
    @BindView(R.id.main_more)
    LinearLayout main_more;


    /**
     * Filled once in initView and read by every setUI branch as the selected tab's text colour
     * resource.
     */
    TypedValue textColorValue=new TypedValue();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        list=new ArrayList<>();
        viewPager=findViewById(R.id.main_viewpager);
        // Must run before any setUI call, because setUI reads textColorValue.resourceId.
        getTheme().resolveAttribute(R.attr.textColor,textColorValue,true);

        list.add(new CheckinFragment());
        list.add(new MessageFragment());
        list.add(new CheckWorkFragment());
        list.add(new ArticleFragment());
        list.add(new MoreFragment());
        adapter=new FragmentAdapter(getSupportFragmentManager(),list);
        // A limit of 5 with five pages keeps every fragment in memory, so switching tabs does not
        // recreate any of them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        // Opens on the work page (index 2). This only moves the pager, so the tab icons and
        // colours stay as the layout defines them until setUI runs.
        viewPager.setCurrentItem(2);
        uploadVersion();
    }

    /**
     * Public way to switch tabs by index. The pager is moved here and again inside setUI, and only
     * indices 0 to 4 change the tab styling.
     */
    public void setItem(int i) {
        viewPager.setCurrentItem(i);
        setUI(i);
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.main_check, R.id.main_msg, R.id.main_work, R.id.main_work2, R.id.main_text, R.id.main_more})
    public void onClick(View v) {
        switch (v.getId()) {
            //考勤
            case R.id.main_check:
                setUI(0);
                break;
            // The work text tab and the main_work2 image both select page 2.
            case R.id.main_work:
                setUI(2);
                break;
            case R.id.main_work2:
                setUI(2);
                break;
            //消息
            case R.id.main_msg:
                setUI(1);
                break;
            case R.id.main_text:
                setUI(3);
                break;
            //更多
            case R.id.main_more:
                setUI(4);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The first press only shows the exit hint. A press that DoubleClickHelper reports as the
        // second one sends the task to the background.
        if (DoubleClickHelper.isOnDoubleClick()) {
            moveTaskToBack(false);
            // After 1000 ms every activity on the ActivityStackManager stack is finished, and the
            // app closes from the background.
            postDelayed(() -> {
                // 销毁掉所有的界面
                ActivityStackManager.getInstance().finishAllActivities();
            }, 1000);
        } else {
            Util.showToastShort(this, String.valueOf(getResources().getText(R.string.home_exit_hint)));
        }
    }

    /**
     * Highlights tab i and shows page i. The selected icon comes from a theme attribute and the
     * selected text colour from textColorValue. Other tabs get gray mipmaps and mainTabHui. The work
     * tab has no icon here, only a text colour. Values outside 0 to 4 do nothing.
     */
    private void setUI(int i){
        if (i==0){
            TypedValue typedValue=new TypedValue();
            getTheme().resolveAttribute(R.attr.mainCheck,typedValue,true);
            check_img.setBackgroundResource(typedValue.resourceId);
            msg_img.setBackgroundResource(R.mipmap.bottom2);
            text_img.setBackgroundResource(R.mipmap.bottom3);
            more_img.setBackgroundResource(R.mipmap.bottom4);
            // textColorValue holds a resource id resolved from the theme, so the selected colour
            // follows the current theme. The gray colour of the other tabs is a fixed resource.
            check_text.setTextColor(getResources().getColor(textColorValue.resourceId));
            msg_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            work_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            text_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            more_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            viewPager.setCurrentItem(0);
        }else if (i==1){
            check_img.setBackgroundResource(R.mipmap.bottom1);
            TypedValue typedValue=new TypedValue();
            getTheme().resolveAttribute(R.attr.mainMsg,typedValue,true);
            msg_img.setBackgroundResource(typedValue.resourceId);
            text_img.setBackgroundResource(R.mipmap.bottom3);
            more_img.setBackgroundResource(R.mipmap.bottom4);
            check_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            msg_text.setTextColor(getResources().getColor(textColorValue.resourceId));
            work_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            text_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            more_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            viewPager.setCurrentItem(1);
            //进入消息界面时刷新
            try {
                if(MessageFragment.ctx!=null)
                    MessageFragment.ctx.loadData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (i==2){
            check_img.setBackgroundResource(R.mipmap.bottom1);
            msg_img.setBackgroundResource(R.mipmap.bottom2);
            text_img.setBackgroundResource(R.mipmap.bottom3);
            more_img.setBackgroundResource(R.mipmap.bottom4);
            check_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            msg_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            work_text.setTextColor(getResources().getColor(textColorValue.resourceId));
            text_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            more_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            viewPager.setCurrentItem(2);
        }else if (i==3){
            check_img.setBackgroundResource(R.mipmap.bottom1);
            msg_img.setBackgroundResource(R.mipmap.bottom2);
            TypedValue typedValue=new TypedValue();
            getTheme().resolveAttribute(R.attr.mainRanw,typedValue,true);
            text_img.setBackgroundResource(typedValue.resourceId);
            more_img.setBackgroundResource(R.mipmap.bottom4);
            check_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            msg_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            work_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            text_text.setTextColor(getResources().getColor(textColorValue.resourceId));
            more_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            viewPager.setCurrentItem(3);
        }else if (i==4){
            check_img.setBackgroundResource(R.mipmap.bottom1);
            msg_img.setBackgroundResource(R.mipmap.bottom2);
            text_img.setBackgroundResource(R.mipmap.bottom3);
            TypedValue typedValue=new TypedValue();
            getTheme().resolveAttribute(R.attr.mainMore,typedValue,true);
            more_img.setBackgroundResource(typedValue.resourceId);
            check_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            msg_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            work_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            text_text.setTextColor(getResources().getColor(R.color.mainTabHui));
            more_text.setTextColor(getResources().getColor(textColorValue.resourceId));
            viewPager.setCurrentItem(4);
        }
    }

    /**
     * 获取更新版本号
     */
    private void uploadVersion(){
        // Runs once from initView and fetches the app version through the login HTTP utility.
        MyOkHttpLoginUtils.getRequest(WebUrlUtils2.getAppVersion)
                .build()
                .execute(new OnResultCallBack(MainActivity.this) {
                    @Override
                    public void onSuccess(boolean isSuccess, String response) {
                        System.out.println("_____uploadVersion:"+response);
                        try {
                            // Reads data.Android from the response. A missing key or malformed
                            // JSON raises JSONException, which is printed and not passed on.
                            new JSONObject(response).getJSONObject("data").getJSONObject("Android");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

}
