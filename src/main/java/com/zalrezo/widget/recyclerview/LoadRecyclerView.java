/*
 * RecyclerView subclass with no added behavior; its constructors pass straight through, and the
 * two-argument one lets it be inflated from XML.
 */
package com.zalrezo.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 布局中使用的列表
 */
public class LoadRecyclerView extends RecyclerView {

    public LoadRecyclerView(Context context) {
        super(context);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
