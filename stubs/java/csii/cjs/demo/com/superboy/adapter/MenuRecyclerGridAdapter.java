// Stand-in for the menu editor library's MenuRecyclerGridAdapter (csii.cjs.demo.com.superboy.adapter), written from
// the app's calls only: one grid cell per item, built in code (the icon, read from MenuItem.getIcon() as a drawable
// resource id, above the name); a click on a cell goes to the OnRecyclerItemClickListener.
package csii.cjs.demo.com.superboy.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import csii.cjs.demo.com.superboy.entity.MenuItem;
import csii.cjs.demo.com.superboy.recyclerview.OnRecyclerItemClickListener;

import java.util.List;

public class MenuRecyclerGridAdapter extends RecyclerView.Adapter<MenuRecyclerGridAdapter.ViewHolder> {

    private static final int ICON_DP = 40;

    private final List<MenuItem> mList;
    private OnRecyclerItemClickListener<MenuItem> mListener;

    public MenuRecyclerGridAdapter(List<MenuItem> list) {
        mList = list;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener<MenuItem> listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int iconSize = (int) (ICON_DP * context.getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(context);
        cell.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        cell.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(cell, icon, name);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final MenuItem item = mList.get(position);
        holder.icon.setImageResource(Integer.parseInt(item.getIcon()));
        holder.name.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(view, item, item.getItemId(), holder.getAdapterPosition());
                }
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
