/*
 * Caps the measured height at maxHeight, which is read from the layout attribute; when the view is
 * built from code with one argument, maxHeight stays 0 and the view measures as usual.
 */
package com.beltato.xylive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.khb.R;

/**
 * RecyclerView that grows with its rows up to app:mhrv_maxHeight and scrolls beyond it
 * (0 or unset: no limit).
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_mhrv_maxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // An AT_MOST spec lets the list be shorter than the cap: with 400px, three 100px rows
            // measure 300, while ten rows stop at 400 and scroll.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
