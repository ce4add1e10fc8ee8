package com.belvetec.healthmall.util;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Load-more bookkeeping shared by the paged lists, whose next page is asked for with type "1" after
 * the page number has gone up.
 */
public final class Paging {

    private Paging() {
    }

    /**
     * A list request failed. For a next page (type "1") the adapter is told, so that it offers the page
     * again, and the page number steps back; answers the page number to keep.
     */
    public static int failed(String type, int index, BaseQuickAdapter<?, ?> adapter) {
        if (!"1".equals(type)) {
            return index;
        }
        adapter.loadMoreFail();
        return index - 1;
    }
}
