/*
 * Gives every RecyclerView item the same four offsets, read from the map passed in, so position
 * and state play no part.
 */
package com.callelor.my;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Map;

/**
 * 列表间距：top_space、bottom_space、left_space、right_space
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private Map<String, Integer> mSpaces;

    public SpacesItemDecoration(Map spaces) {
        this.mSpaces = spaces;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // All four keys must map to Integer values; a missing key yields null, which throws when
        // unboxed to int.
        outRect.top = mSpaces.get("top_space");
        outRect.bottom = mSpaces.get("bottom_space");
        outRect.left = mSpaces.get("left_space");
        outRect.right = mSpaces.get("right_space");
    }
}
