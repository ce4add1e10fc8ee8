/*
 * Shows the user's favourite menu entries in a five-column grid that always ends with an "add"
 * entry, which opens EditActivity. initData calls initEvents, which sets up the grid, seeds the
 * add entry and posts checkCommonIcon. The ids in the reply are looked up in list_all, marked as
 * favourites in MenuHelper, and the grid is rebuilt from MenuHelper's favourite list. A
 * "refreshMainListData" broadcast runs saveFavourites, which rebuilds the list from MenuHelper and
 * posts the ids to addCommonIcon. Other taps set the employer flag from the entry's group and open
 * a screen by name. The receiver is registered in initEvents and unregistered in onDestroyView.
 */
package com.belvetec.healthmall.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.base.BaseLazyFragment;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.activity.dragView.EditActivity;
import com.belvetec.healthmall.activity.office.DocumentActivity;
import com.belvetec.healthmall.activity.office.LogActivity;
import com.belvetec.healthmall.activity.total.GdChatActivity;
import com.belvetec.healthmall.adapter.CWItemCommonAdapter;
import com.belvetec.healthmall.bean.MainTabBean;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.util.ActivityUtils;
import com.belvetec.healthmall.util.MainTabUtils;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import csii.cjs.demo.com.superboy.MenuHelper;
import csii.cjs.demo.com.superboy.adapter.MenuRecyclerGridAdapter;
import csii.cjs.demo.com.superboy.entity.MenuItem;
import csii.cjs.demo.com.superboy.recyclerview.OnRecyclerItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CWCommonFragment extends BaseLazyFragment<MainActivity> implements OnRecyclerItemClickListener<MenuItem> {

    /**
     * Marks the add entry: onItemClick tests for it before any routing, and every rebuild appends
     * an entry with this id last.
     */
    public static final int ID_ADD_ITEM = -1;
    private List<MainTabBean> list;
    private static LinkedHashMap<String, LinkedHashMap<String, String>> map_all;
    /**
     * Maps an id string, as found in common_no, to a map read with the keys name, img, parent and
     * sign.
     */
    private LinkedHashMap<String, LinkedHashMap<String, String>> list_all;
    @BindView(R.id.check_work_all_recycler)
    RecyclerView check_work_all_recycler;
    CWItemCommonAdapter allAdapter;

    /**
     * Backs mAdapter; after initEvents it is only changed in place with clear, addAll and add,
     * never reassigned.
     */
    private List<MenuItem> mFavList;
    private MenuRecyclerGridAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.item_check_work_common;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        initEvents();
    }

    private void initEvents() {
        map_all = new LinkedHashMap<>();
        list_all = MainTabUtils.getSignList();
        mFavList = new ArrayList<>();
        // Five columns, so a sixth favourite starts a second row.
        GridLayoutManager manager = new GridLayoutManager(getAttachActivity(), 5);
        check_work_all_recycler.setLayoutManager(manager);
        mAdapter = new MenuRecyclerGridAdapter(mFavList);
        mAdapter.setOnRecyclerItemClickListener(this);
        check_work_all_recycler.setAdapter(mAdapter);
        // Puts the add entry on screen at once, so it can be tapped before checkCommonIcon
        // answers.
        initData_net();
        mRecyclerUpdateReceiver = new RecyclerUpdateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("refreshMainListData");
        try {
            // Registered on the host activity, so onDestroyView must unregister it on that same
            // activity; a failure here is only printed.
            getAttachActivity().registerReceiver(mRecyclerUpdateReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData_net() {
        //添加FAB item
        MenuItem item = new MenuItem();
        item.setName("添加");
        item.setIcon("2131624332");
        item.setItemId(ID_ADD_ITEM);
        mFavList.add(item);
        mAdapter.notifyDataSetChanged();
        loadData();//获取常用功能
    }

    /**
     * Treats MenuHelper's favourite list as the truth: ids 3 and 7 give "3,7," and then "3,7"
     * after the trim. The add entry is appended after the post, so it is never sent, and the
     * caller must refresh the adapter.
     */
    private void saveFavourites() {
        mFavList.clear();
        mFavList.addAll(MenuHelper.getPreferFavoriteList());//获取收藏的item
        String commonNo="";
        for (MenuItem menuItem : mFavList) {
            // The add entry was removed by clear above, so only real favourites add to commonNo.
            commonNo+=menuItem.getItemId()+",";
        }
        try {
            // With no favourites commonNo is empty, so substring(0, -1) throws. The exception is caught
            // and commonNo is posted unchanged.
            commonNo=commonNo.substring(0, commonNo.length()-1);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The reply is only logged; mFavList does not depend on whether the save succeeded.
        MyOkHttpUtils.postRequest(WebUrlUtils.addCommonIcon).addParams("commonNo", "" + commonNo).build().execute(new OnResultCallBack(getAttachActivity(), "") {
            @Override
            public void onSuccess(boolean isSuccess, String response) {
                System.out.println("addCommonIcon_____onResponse:" + response);
            }
        });
        //添加FAB item
        MenuItem item = new MenuItem();
        item.setName("添加");
        item.setIcon("2131624332");
        item.setItemId(ID_ADD_ITEM);
        mFavList.add(item);
    }

    /**
     * Clears mFavList before parsing, and appends the add entry even if parsing fails or code is
     * not "0", so the grid always ends with it.
     */
    public void loadData() {
        MyOkHttpUtils.postRequest(WebUrlUtils.checkCommonIcon).build().execute(new OnResultCallBack(getAttachActivity(), "") {
            @Override
            public void onSuccess(boolean isSuccess, String response) {
                System.out.println("checkCommonIcon_____onResponse:" + response);
                mFavList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // code is turned into text first, so a numeric 0 and the string "0" both
                    // match.
                    if ("0".equals(jsonObject.get("code") + "")) {//成功
                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject subJsonObject = array.getJSONObject(i);
                            String commons = subJsonObject.get("common_no") + "";
                            // common_no "3,7" splits into two lookups, one for "3" and one for
                            // "7".
                            String[] coms = commons.split(",");
                            for (int j = 0; j < coms.length; j++) {
                                // An id missing from list_all is skipped. A "sign" that is not a
                                // number throws here; the remaining ids are then skipped, but the
                                // "add" item is still appended below.
                                LinkedHashMap<String, String> map = list_all.get(coms[j]);
                                if (map == null) continue;
                                MenuItem item = new MenuItem();
                                item.setName(map.get("name"));
                                item.setIcon(map.get("img"));
                                item.setDesc("");
                                item.setGroup(map.get("parent"));
                                item.setItemId(Integer.parseInt(map.get("sign")));
                                // The entry is added to MenuHelper's favourites and removed from
                                // its own group there.
                                MenuHelper.addPreferFavoriteItem(item);
                                MenuHelper.deleteItem(item.getGroup(), item);
                            }
                        }
                        // Copies MenuHelper's whole favourite list, which can hold more than the
                        // ids in this reply.
                        mFavList.addAll(MenuHelper.getPreferFavoriteList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //添加FAB item
                MenuItem item = new MenuItem();
                item.setName("添加");
                item.setIcon("2131624332");
                item.setItemId(ID_ADD_ITEM);
                mFavList.add(item);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(View view, MenuItem menuItem, int favId, int position) {
        // The add entry hands the current list, add entry included, to EditActivity; the
        // Serializable cast holds because mFavList is created as an ArrayList.
        if (menuItem.getItemId() == ID_ADD_ITEM) {
            Intent intent = new Intent(getAttachActivity(), EditActivity.class);//添加FAB item 页面
            Bundle bundle = new Bundle();
            bundle.putSerializable("mFavList", (Serializable) mFavList);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            // The flag is false only for the group "阿姨管理" and true otherwise; a null group becomes
            // "null" and so also gives true.
            StringUtils.setIsEmployer(!"阿姨管理".equals(menuItem.getGroup() + ""));
            String name = menuItem.getName();
            // The same label table as CWAllFragment's listeners for groups 2 and 4, merged here
            // because favourites can come from any group.
            if ("移动考勤".equals(name)) {
                ((CheckWorkFragment)((CWCommonFragment)getFragmentManager().getFragments().get(0)).getParentFragment()).getAttachActivity().setItem(0);
            } else if ("软文".equals(name)) {
                ((CheckWorkFragment)((CWCommonFragment)getFragmentManager().getFragments().get(0)).getParentFragment()).getAttachActivity().setItem(3);
            } else if ("内部消息".equals(name)) {
                //內部消息type 0
                Intent intent = new Intent(getAttachActivity(), LogActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
            } else if ("工作日志".equals(name)) {
                //工作日志type 2
                Intent intent = new Intent(getAttachActivity(), LogActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            } else if ("我的文档".equals(name)) {
                Intent intent = new Intent(getAttachActivity(), DocumentActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            } else if ("公共文档".equals(name)) {
                Intent intent = new Intent(getAttachActivity(), DocumentActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else if ("工单统计".equals(name)) {
                //工单统计type 1
                Intent intent = new Intent(getAttachActivity(), GdChatActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            } else if ("阿姨统计".equals(name)) {
                //阿姨统计type 2
                Intent intent = new Intent(getAttachActivity(), GdChatActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            } else if ("雇主统计".equals(name)) {
                //雇主统计type 3
                Intent intent = new Intent(getAttachActivity(), GdChatActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
            } else {

                ActivityUtils.startActivityByName(getActivity(), name);

            }

        }
    }


    //定义的广播接收器内部类
    private RecyclerUpdateReceiver mRecyclerUpdateReceiver;

    private class RecyclerUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // saveFavourites does not notify the adapter, so it is done here after the rebuild.
            saveFavourites();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        //必须解除广播,否则会报 leak
        if (null != mRecyclerUpdateReceiver) {
            try {
                getAttachActivity().unregisterReceiver(mRecyclerUpdateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroyView();
    }
}
