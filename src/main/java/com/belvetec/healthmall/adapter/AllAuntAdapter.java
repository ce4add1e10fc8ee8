/*
 * Lists aunt entries in rows that can be swiped left to show lock and pin buttons, and forwards
 * taps on a row, its phone icon or those buttons to the hosting Context, which must implement
 * IonSlidingViewClickListener. The adapter registers itself as the sliding listener of every row,
 * so the single mMenu field tracks the open menu across the whole list. A down or move on another
 * row, or rebinding a row while a menu is open, closes it. onBindView switches two info fields
 * between employer and worker wording by StringUtils.isEmployer.
 */
package com.belvetec.healthmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.AllAuntBean;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.common.MyRecyclerViewAdapter;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.view.LeftSlideView;

import java.util.List;

public class AllAuntAdapter extends MyRecyclerViewAdapter<AllAuntBean> implements LeftSlideView.IonSlidingButtonListener {

    private Context mContext;
    /**
     * All three listener fields end up holding the same object, the Context given to the
     * constructor.
     */
    private IonSlidingViewClickListener mItemClickListener;
    private IonSlidingViewClickListener mLockBtnClickListener;
    private IonSlidingViewClickListener mStickClickListener;
    /**
     * The LeftSlideView whose menu was last reported open, or null; set by onMenuIsOpen and
     * cleared only by closeMenu.
     */
    private LeftSlideView mMenu = null;

    public AllAuntAdapter(Context context,List<AllAuntBean> list){
        super(context);
        mContext = context;
        // Throws ClassCastException unless the Context implements IonSlidingViewClickListener.
        mItemClickListener = (IonSlidingViewClickListener)context;
        mLockBtnClickListener = mItemClickListener;
        mStickClickListener = mLockBtnClickListener;
        setData(list);
    }

    /**
     * Field initializers run before the constructor body, so the first constructor leaves this
     * true and the second overwrites it after setData.
     */
    private boolean lockFlag = true;
    public AllAuntAdapter(Context context,List<AllAuntBean> list,boolean lockFlag){
        super(context);
        mContext = context;
        mItemClickListener = (IonSlidingViewClickListener)context;
        mLockBtnClickListener = mItemClickListener;
        mStickClickListener = mLockBtnClickListener;
        setData(list);
        this.lockFlag = lockFlag;
    }

    @NonNull
    @Override
    public AllAuntAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllAuntAdapter.ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        // 内容布局...
        private LinearLayout layout_content;
        private LinearLayout layout_content_parent;
        private ImageView all_aunt_head;
        private ImageView all_aunt_lock;
        private ImageView all_aunt_phoneimg;
        private TextView all_aunt_name,all_aunt_phone,all_aunt_old,all_aunt_zod,all_aunt_from,all_aunt_exper,all_aunt_money;
        private TextView all_aunt_sign_1,all_aunt_sign_2,all_aunt_sign_3;
        private RelativeLayout all_aunt_head_relative;

        // 左滑菜单布局...
        private TextView tv_lock,tv_stick;

        private ViewHolder(){
            // The root view of this layout must be a LeftSlideView, since itemView is cast to it
            // below.
            super(R.layout.item_all_aunt_recycler);
            layout_content = findViewById(R.id.layout_content);
            layout_content_parent = findViewById(R.id.layout_content_parent);
            all_aunt_head = findViewById(R.id.all_aunt_head);
            all_aunt_lock = findViewById(R.id.all_aunt_lock);
            all_aunt_phoneimg = findViewById(R.id.all_aunt_phoneimg);
            all_aunt_name = findViewById(R.id.all_aunt_name);
            all_aunt_phone = findViewById(R.id.all_aunt_phone);
            all_aunt_old = findViewById(R.id.all_aunt_old);
            all_aunt_zod = findViewById(R.id.all_aunt_zod);
            all_aunt_from = findViewById(R.id.all_aunt_from);
            all_aunt_exper = findViewById(R.id.all_aunt_exper);
            all_aunt_money = findViewById(R.id.all_aunt_money);

            tv_lock = findViewById(R.id.tv_lock);
            tv_stick = findViewById(R.id.tv_stick);

            all_aunt_sign_1 = findViewById(R.id.all_aunt_sign_1);
            all_aunt_sign_2 = findViewById(R.id.all_aunt_sign_2);
            all_aunt_sign_3 = findViewById(R.id.all_aunt_sign_3);
            all_aunt_head_relative = findViewById(R.id.all_aunt_head_relative);
            ((LeftSlideView) itemView).setSlidingButtonListener(AllAuntAdapter.this);
            // Applied once per holder at creation; onBindView sets the lock button's visibility
            // again on every bind, keeping it hidden while lockFlag is false.
            if(!lockFlag){
                tv_lock.setVisibility(View.GONE);
            }

            if (StringUtils.isEmployer){
                // For employers the head image area is hidden on every row; this is decided once
                // when the holder is made, not on each bind.
                all_aunt_head_relative.setVisibility(View.GONE);
            }
        }

        @Override
        public void onBindView(int position) {

            // Rebinding while a menu is recorded closes it when getOpen() reports it open, so a
            // reused row does not come back swiped; if getOpen() is false, mMenu stays set.
            if (menuIsOpen()){
                if (mMenu.getOpen()){
                    closeMenu();
                }
            }

            // The lock button shows only when the adapter allows it and the item has no userId or
            // its userId matches the stored one.
            if (!lockFlag || !StringUtils.isEmpty(getItem(position).getUserId())&&!SharedPreUtils.getStringUserInfo("userId").equals(getItem(position).getUserId())){
                // && binds tighter than ||, so the userId test counts only when lockFlag is true.
                tv_lock.setVisibility(View.GONE);
            }else {
                tv_lock.setVisibility(View.VISIBLE);
            }

            layout_content.getLayoutParams().width = Util.getScreenWidth(mContext);

            // Glide loads the bean's image with the app-wide MyApplication.options; a new request
            // into the same ImageView replaces the earlier one, so a recycled row does not show a
            // stale image.
            Glide.with(mContext).load(getItem(position).getImg()).apply(MyApplication.options).into(all_aunt_head);
            // isLockFlag drives both the lock badge on the head and the swipe button's label,
            // which reads unlock when locked and lock otherwise.
            if(getItem(position).isLockFlag()){
                all_aunt_lock.setVisibility(View.VISIBLE);
                tv_lock.setText("取消锁定");
            }else{
                all_aunt_lock.setVisibility(View.GONE);
                tv_lock.setText("锁定");
            }

            // isPhoneFlag picks getPhone() over getPhoneNo(); both values come from the bean.
            if (getItem(position).isPhoneFlag()){
                all_aunt_phone.setText(getItem(position).getPhone());
            }else {
                all_aunt_phone.setText(getItem(position).getPhoneNo());
            }

            // A pinned item gets the grey background and the unpin label, others get white and the
            // pin label, so both are reset on every bind.
            if (getItem(position).isTop()){
                layout_content_parent.setBackgroundColor(mContext.getResources().getColor(R.color.back_F0F0F0));
                tv_stick.setText("取消置顶");
            }else {
                layout_content_parent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                tv_stick.setText("置顶");
            }

            List<String> signList = getItem(position).getSignList();

            // Tags show only when getTypeList() is non-null, capped at three; five tags show the
            // first three. All three are hidden first, so a recycled row keeps no earlier tags.
            all_aunt_sign_1.setVisibility(View.GONE);
            all_aunt_sign_2.setVisibility(View.GONE);
            all_aunt_sign_3.setVisibility(View.GONE);
            if(signList != null && signList.size() > 0 && DataUtils.getTypeList() != null){
                int signCount = signList.size() > 3 ? 3 : signList.size();
                // signCount is 1 to 3 here, since the guard above needs a non-empty list; each
                // case fills the slots from the first onward.
                switch(signCount){
                    case 1:
                        all_aunt_sign_1.setText(signList.get(0));
                        all_aunt_sign_1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        all_aunt_sign_2.setText(signList.get(1));
                        all_aunt_sign_2.setVisibility(View.VISIBLE);
                        all_aunt_sign_1.setText(signList.get(0));
                        all_aunt_sign_1.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        all_aunt_sign_3.setText(signList.get(2));
                        all_aunt_sign_3.setVisibility(View.VISIBLE);
                        all_aunt_sign_2.setText(signList.get(1));
                        all_aunt_sign_2.setVisibility(View.VISIBLE);
                        all_aunt_sign_1.setText(signList.get(0));
                        all_aunt_sign_1.setVisibility(View.VISIBLE);
                        break;
                }
            }

            all_aunt_name.setText(getItem(position).getName());
            if (StringUtils.isEmployer){
                // In employer mode the old and zod values are shown as floor area in 平 and
                // household size; all_aunt_from and all_aunt_exper are set only in the other
                // branch.
                all_aunt_old.setText("房屋面积"+getItem(position).getOld()+"平");
                all_aunt_zod.setText("家庭人数"+getItem(position).getZod()+"人");
            }else {
                all_aunt_old.setText(getItem(position).getOld()+"岁");
                all_aunt_zod.setText("属"+getItem(position).getZod());

                // Every hyphen is stripped before the suffix, so a from value "A-B" shows as
                // "AB人".
                all_aunt_from.setText(getItem(position).getFrom().replace("-","") + "人");
                all_aunt_exper.setText(getItem(position).getExper());
            }


            // The amount is cut at its first dot, so "3500.00" shows as "￥3500" and "3500" stays
            // "￥3500"; a value StringUtils.isEmpty reports as empty is appended unchanged.
            if (!StringUtils.isEmpty(getItem(position).getMoney())){
                if (getItem(position).getMoney().indexOf(".")!=-1){
                    all_aunt_money.setText("￥"+getItem(position).getMoney().substring(0,getItem(position).getMoney().indexOf(".")));
                }else {
                    all_aunt_money.setText("￥"+getItem(position).getMoney());
                }
            }else {
                all_aunt_money.setText("￥"+getItem(position).getMoney());
            }

            // Each bind replaces the click listeners, and each passes the position captured at
            // this bind; the content and the phone icon both call onItemClick, so the listener
            // tells them apart by the view it receives.
            layout_content_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemClick(view, position);
                }
            });

            all_aunt_phoneimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemClick(view, position);
                }
            });

            /**
             * 锁定按钮
             */
            tv_lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLockBtnClickListener.onLockBtnClick(v, position);
                }
            });

            /**
             * 置顶按钮
             */
            tv_stick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStickClickListener.onStickBtnClick(v, position);
                }
            });

        }
    }

    /**
     * Implemented by the Context passed to the constructors; each callback gets the tapped view
     * and the position the row was bound at.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onLockBtnClick(View view, int position);

        void onStickBtnClick(View view, int position);

    }

    /**
     * Called by a row's LeftSlideView when its menu opens; only the latest one is remembered.
     */
    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideView) view;
    }

    /**
     * A down or move on a row other than the recorded one closes the recorded menu; touching the
     * recorded row itself leaves it open.
     */
    @Override
    public void onDownOrMove(LeftSlideView leftSlideView) {
        if (menuIsOpen()) {
            if (mMenu != leftSlideView) {
                closeMenu();
            }
        }
    }

    /**
     * mMenu must be non-null, so callers check menuIsOpen() first; afterwards no menu is recorded
     * until onMenuIsOpen runs again.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * True only when a menu has been recorded and not yet closed through closeMenu; the
     * LeftSlideView's own open state is read separately through getOpen().
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

}
