package com.beltato.xylive.widget.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for lists nested in scrolling parents: with wrap_content the list measures
 * all its rows (RecyclerView's auto-measure, which this manager keeps on).
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        // Vertical and not reversed, which are the LinearLayoutManager defaults.
        super(context);
    }
}
