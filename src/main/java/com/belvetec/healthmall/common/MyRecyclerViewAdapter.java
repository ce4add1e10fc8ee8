package com.belvetec.healthmall.common;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.hjq.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * List adapter over a data list that the caller keeps: setData stores the reference, so clearing and
 * refilling that list and calling notifyDataSetChanged shows the new rows. Paged screens keep their page
 * number here, from 1, and ask for getmPageSize() rows a page.
 */
public abstract class MyRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<MyRecyclerViewAdapter.ViewHolder> {

    private static final int PAGE_SIZE = 10;

    private List<T> mDataSet;
    private int mPageNumber = 1;
    private Object mTag;

    public MyRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    public void setData(List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public void setPageNumber(int number) {
        mPageNumber = number;
    }

    public int getmPageSize() {
        return PAGE_SIZE;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public abstract class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        public ViewHolder(@LayoutRes int id) {
            super(id);
        }
    }
}
