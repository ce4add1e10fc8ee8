/*
 * Scales a tab title to full size when its tab is selected and back down to MIN_SCALE when it is
 * deselected.
 */
package com.belvetec.healthmall.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab title shown at full size while its page is selected and slightly smaller otherwise.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    /**
     * With 0.9, unselected titles are drawn at 90% of their size in both directions.
     */
    private static final float MIN_SCALE = 0.9f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        // Each title starts out small, so it stays at the deselected size until the first
        // onSelected call.
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Scaling happens around the view's pivot, which stays at the centre unless it is moved,
        // so a title grows outward evenly.
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }
}
