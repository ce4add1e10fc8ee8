/*
 * Shows one row per filter category, each holding a four-column grid of that category's options,
 * and keeps five caller-supplied maps in step with which options are selected. setSearchMap stores
 * the maps by reference, so the caller sees each change directly. Tapping an option toggles its
 * flag in the bean, redraws the grid, then finds the category's map by its label and adds or
 * removes the option text. setSearchMap must run before any option in a matched category is
 * tapped, since the map fields start null.
 */
package com.belvetec.healthmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseRecyclerViewAdapter;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.bean.MoreScreenBean;
import com.belvetec.healthmall.common.MyRecyclerViewAdapter;

import java.util.LinkedHashMap;
import java.util.List;

public class AllAuntMoreScreenAdapter extends MyRecyclerViewAdapter<MoreScreenBean> {

    private Context mContext;
    /**
     * Each map is keyed by option text with the category label as value; a "不限" key, if the caller
     * put one in, is removed when an option in that category is selected.
     */
    private LinkedHashMap<String, String> serviceMap;
    private LinkedHashMap<String, String> ageMap;
    private LinkedHashMap<String, String> birthplaceMap;
    private LinkedHashMap<String, String> zodiacMap;
    private LinkedHashMap<String, String> constellationMap;

    public AllAuntMoreScreenAdapter(Context context,List<MoreScreenBean> list){
        super(context);
        mContext = context;
        setData(list);
    }

    /**
     * Maps are taken by position: service, age, birthplace, zodiac, constellation. Passing fewer
     * than five leaves the later fields as they were, and any past the fifth are ignored; for
     * example two maps set only serviceMap and ageMap.
     */
    public void setSearchMap(LinkedHashMap<String, String>... maps){
        if (maps.length>=1){
            serviceMap = maps[0];
        }
        if (maps.length>=2){
            ageMap = maps[1];
        }
        if (maps.length>=3){
            birthplaceMap = maps[2];
        }
        if (maps.length>=4){
            zodiacMap = maps[3];
        }
        if (maps.length>=5){
            constellationMap = maps[4];
        }
    }

    @NonNull
    @Override
    public AllAuntMoreScreenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllAuntMoreScreenAdapter.ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        private RecyclerView item_all_aunt_more_screen_item_recycler;
        private TextView item_all_aunt_more_screen_item_tv;

        private ViewHolder(){
            super(R.layout.item_all_aunt_more_screen_item);
            item_all_aunt_more_screen_item_tv = findViewById(R.id.item_all_aunt_more_screen_item_tv);
            item_all_aunt_more_screen_item_recycler = findViewById(R.id.item_all_aunt_more_screen_item_recycler);
        }

        @Override
        public void onBindView(int position) {
            // The key is the category label shown in the header; the click handler also uses it to
            // pick a map, so a map changes only when it equals one of the labels switched on
            // there.
            item_all_aunt_more_screen_item_tv.setText(getItem(position).getKey());

            // A new nested adapter and grid manager are built on every bind, from the option list
            // of the bean at this position.
            AllAuntTypeAdapter adapter = new AllAuntTypeAdapter(mContext,getItem(position).getValue());
            GridLayoutManager gridLayout = new GridLayoutManager(mContext,4);
            // The grid always has four columns, also for a category with no options.
            gridLayout.setSpanCount(4);
            item_all_aunt_more_screen_item_recycler.setLayoutManager(gridLayout);
            adapter.setTag(getItem(position).getKey());
            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView recyclerView, View itemView, int optionPosition) {
                    // Toggles the tapped option in the bean's own list; position is the outer row
                    // captured at bind, optionPosition the tapped cell in the grid.
                    getItem(position).getValue().get(optionPosition).setFlag(!getItem(position).getValue().get(optionPosition).isFlag());
                    // Redraws the whole grid so the toggled cell shows its new state.
                    adapter.notifyDataSetChanged();

                    String tag = getItem(position).getKey();

                    // 按筛选类别选择对应的条件集合
                    int mapIndex = -1;
                    // Category is matched by exact label; an unknown label leaves mapIndex at -1 and
                    // no map changes.
                    switch(tag){
                        case "服务经验":
                            mapIndex = 0;
                            break;
                        case "年龄要求":
                            mapIndex = 1;
                            break;
                        case "籍贯要求":
                            mapIndex = 2;
                            break;
                        case "生肖要求":
                            mapIndex = 3;
                            break;
                        case "星座要求":
                            mapIndex = 4;
                            break;
                    }
                    // Worked example: with ageMap holding "不限", selecting option "A" in the age
                    // category removes "不限" and puts "A" mapped to that category's label;
                    // deselecting "A" removes only "A", so "不限" is not put back and the map can
                    // end up empty.
                    switch(mapIndex){
                        case 0:
                            // The flag is read after the toggle above, so true means the tap just
                            // selected the option.
                            if(getItem(position).getValue().get(optionPosition).isFlag()){
                                serviceMap.remove("不限");
                                // LinkedHashMap keeps insertion order, so selected options are
                                // listed in the order first tapped.
                                serviceMap.put(getItem(position).getValue().get(optionPosition).getText(),getItem(position).getKey());
                            }else{
                                serviceMap.remove(getItem(position).getValue().get(optionPosition).getText());
                            }
                            break;
                        case 1:
                            if(getItem(position).getValue().get(optionPosition).isFlag()){
                                ageMap.remove("不限");
                                ageMap.put(getItem(position).getValue().get(optionPosition).getText(),getItem(position).getKey());
                            }else{
                                ageMap.remove(getItem(position).getValue().get(optionPosition).getText());
                            }
                            break;
                        case 2:
                            if(getItem(position).getValue().get(optionPosition).isFlag()){
                                birthplaceMap.remove("不限");
                                birthplaceMap.put(getItem(position).getValue().get(optionPosition).getText(),getItem(position).getKey());
                            }else{
                                birthplaceMap.remove(getItem(position).getValue().get(optionPosition).getText());
                            }
                            break;
                        case 3:
                            if(getItem(position).getValue().get(optionPosition).isFlag()){
                                zodiacMap.remove("不限");
                                zodiacMap.put(getItem(position).getValue().get(optionPosition).getText(),getItem(position).getKey());
                            }else{
                                zodiacMap.remove(getItem(position).getValue().get(optionPosition).getText());
                            }
                            break;
                        case 4:
                            if(getItem(position).getValue().get(optionPosition).isFlag()){
                                constellationMap.remove("不限");
                                constellationMap.put(getItem(position).getValue().get(optionPosition).getText(),getItem(position).getKey());
                            }else{
                                constellationMap.remove(getItem(position).getValue().get(optionPosition).getText());
                            }
                            break;
                    }
                }
            });
            // The adapter is attached after its click listener is set, replacing whatever adapter
            // this reused row held.
            item_all_aunt_more_screen_item_recycler.setAdapter(adapter);
        }
    }

}
