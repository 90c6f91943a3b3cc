package com.exlusoft.otoreport.library;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a slider settle on one item after each scroll or fling.
 */
public class SliderHelper {
    public void attach(RecyclerView view) {
        new PagerSnapHelper().attachToRecyclerView(view);
    }
}
