/*
 * Builds a column of titled five-wide grids inside edit_groups: favourites first, then one grid
 * per parent-map entry in that map's order. Items move between mFavList and the per-group lists
 * kept in mGroupLists. Each move takes the item out of one list, appends it to the other, redraws
 * both grids and writes mFavList. Drag moves only reorder mFavList. mChanged records that a write
 * happened, so onDestroy broadcasts only when something changed.
 */
package com.belvetec.healthmall.activity.dragView;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.fragment.CWCommonFragment;
import com.belvetec.healthmall.util.MainTabUtils;

import csii.cjs.demo.com.superboy.MenuHelper;
import csii.cjs.demo.com.superboy.adapter.MenuRecyclerGridAdapter;
import csii.cjs.demo.com.superboy.entity.MenuItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//编辑常用
/**
 * Edits the favourite menu: the favourites it is handed ("mFavList", without the "add" item) on top, then the
 * six groups of MainTabUtils without them. A tap on a favourite puts it back in its group, a tap on a group
 * item makes it a favourite, a long press drags a favourite to another place. Each change is kept through
 * MenuHelper; leaving after a change broadcasts "refreshMainListData", on which CWCommonFragment saves them.
 */
public class EditActivity extends MyActivity {

    /**
     * Working list that the favourites adapter draws. Edits to it show on screen only after a
     * notify call.
     */
    private List<MenuItem> mFavList;
    private MenuRecyclerGridAdapter mFavAdapter;
    /**
     * Keyed by the parent-map key. A favourite tap looks its group up by item.getGroup(), so each
     * item's "parent" value must equal its group's key for the item to find its way back.
     */
    private final Map<String, List<MenuItem>> mGroupLists = new LinkedHashMap<>();
    /**
     * Same keys as mGroupLists, so a favourite tap can redraw the grid that received the item.
     */
    private final Map<String, MenuRecyclerGridAdapter> mGroupAdapters = new LinkedHashMap<>();
    /**
     * Set by every tap move and every drag step, and never reset.
     */
    private boolean mChanged;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initView() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        LinearLayout groups = findViewById(R.id.edit_groups);
        // Copies the extra into an ArrayList so the remove and add calls below run on a modifiable
        // list.
        mFavList = new ArrayList<>((List<MenuItem>) getIntent().getSerializableExtra("mFavList"));
        List<Integer> favIds = new ArrayList<>();
        // Walks backwards so remove(i) never shifts an entry still to be visited. For example, [A,
        // add, B]: i=2 keeps B, i=1 removes add, i=0 keeps A. favIds ends up in reverse order,
        // which is harmless because it is only used with contains.
        for (int i = mFavList.size() - 1; i >= 0; i--) {
            if (mFavList.get(i).getItemId() == CWCommonFragment.ID_ADD_ITEM) {
                mFavList.remove(i);
            } else {
                favIds.add(mFavList.get(i).getItemId());
            }
        }
        // Added first, so this row is child 0 of groups, which the drag setup below relies on.
        mFavAdapter = addGrid(groups, getString(R.string.edit_favorite_title), mFavList);
        // A tapped favourite goes to the end of its group's list and leaves the favourites.
        mFavAdapter.setOnRecyclerItemClickListener((view, item, favId, position) -> {
            mFavList.remove(item);
            mGroupLists.get(item.getGroup()).add(item);
            changed(mGroupAdapters.get(item.getGroup()));
        });
        // Drag is allowed in all four directions, and the swipe flags are 0, so swiping is off and
        // onSwiped does nothing.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                // Moves the entry in the backing list before notifying the adapter. For example,
                // from 0 to 2 in [A,B,C]: removing A gives [B,C], and inserting at 2 gives
                // [B,C,A].
                mFavList.add(to.getAdapterPosition(), mFavList.remove(from.getAdapterPosition()));
                mFavAdapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                // Saves after every single drag step, not only when the drag ends.
                MenuHelper.savePreferFavoriteList(mFavList);
                mChanged = true;
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(groups.getChildAt(0).findViewById(R.id.check_work_all_ch_recycler));
        // Builds one grid per parent entry. Ids already in favIds are skipped, so an item appears
        // in only one grid. A "sign" that is not an integer throws NumberFormatException here.
        for (Map.Entry<String, LinkedHashMap<String, LinkedHashMap<String, String>>> group : MainTabUtils.getParentMap().entrySet()) {
            List<MenuItem> items = new ArrayList<>();
            for (LinkedHashMap<String, String> map : group.getValue().values()) {
                if (!favIds.contains(Integer.parseInt(map.get("sign")))) {
                    MenuItem item = new MenuItem();
                    item.setName(map.get("name"));
                    item.setIcon(map.get("img"));
                    item.setGroup(map.get("parent"));
                    item.setItemId(Integer.parseInt(map.get("sign")));
                    items.add(item);
                }
            }
            mGroupLists.put(group.getKey(), items);
            MenuRecyclerGridAdapter adapter = addGrid(groups, group.getKey(), items);
            // Captures this group's own list and adapter, so a tap removes from the right grid and
            // appends to the end of the favourites.
            adapter.setOnRecyclerItemClickListener((view, item, favId, position) -> {
                items.remove(item);
                mFavList.add(item);
                changed(adapter);
            });
            mGroupAdapters.put(group.getKey(), adapter);
        }
    }

    /** A titled grid of the items, five a row, added below the others. */
    private MenuRecyclerGridAdapter addGrid(LinearLayout groups, String title, List<MenuItem> items) {
        // Inflated without attaching, then added at the end, so each new grid lands below the
        // earlier ones.
        View row = getLayoutInflater().inflate(R.layout.item_check_work_all_ch, groups, false);
        ((TextView) row.findViewById(R.id.check_work_all_ch_title)).setText(title);
        RecyclerView recycler = row.findViewById(R.id.check_work_all_ch_recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 5));
        recycler.setNestedScrollingEnabled(false);
        MenuRecyclerGridAdapter adapter = new MenuRecyclerGridAdapter(items);
        recycler.setAdapter(adapter);
        groups.addView(row);
        return adapter;
    }

    /** Redraws the favourites and the group an item moved from or to, and keeps the favourites. */
    private void changed(MenuRecyclerGridAdapter group) {
        // Both grids are redrawn in full because the item left one list and was appended to the
        // other.
        mFavAdapter.notifyDataSetChanged();
        group.notifyDataSetChanged();
        MenuHelper.savePreferFavoriteList(mFavList);
        mChanged = true;
    }

    @Override
    protected void onDestroy() {
        // Broadcasts only after at least one move or drag.
        if (mChanged) {
            sendBroadcast(new Intent("refreshMainListData"));
        }
        super.onDestroy();
    }
}
