/*
 * Every layout pass and every scroll step first lets LinearLayoutManager place the children, then
 * rescales each visible child from its decorated centre, so the zoom follows the scroll as it
 * happens.
 */
package com.exlusoft.otoreport.library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager that shrinks each child with its distance from the centre of the list:
 * full size at the centre, down to 85% half the list's width away.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {
    /**
     * Largest shrink: the scale runs from 1.0 at the centre down to 1 - 0.15 = 0.85.
     */
    private static final float SHRINK = 0.15f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float middle = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMiddle = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // Distance is divided by half the list length and capped at 1, e.g. width 1000 and a
            // child centred at 750 give 250 / 500 = 0.5 and scale 0.925; Math.max keeps a
            // zero-size list from dividing by zero.
            float scale = 1f - SHRINK * Math.min(1f, Math.abs(middle - childMiddle) / Math.max(middle, 1f));
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
