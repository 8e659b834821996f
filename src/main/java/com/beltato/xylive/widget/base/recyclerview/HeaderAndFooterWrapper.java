/*
 * Presents the inner adapter's rows first and the footer views after them. Positions past the
 * inner count map to footer view types, and those types map back to the footer list when holders
 * are created. Adding or removing footers does not notify the list, so the caller has to do that.
 */
package com.beltato.xylive.widget.base.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows footer views after its rows (an empty view, a "no more" line).
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> footViews = new ArrayList<>();
    /**
     * Grows by the number of removed footers, so footers added later get view types never used
     * before and no holder cached for a removed footer is reused.
     */
    private int footerTypeOffset;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
    }

    public void addFootView(View view) {
        footViews.add(view);
    }

    /**
     * Removes every footer.
     */
    public void removeFootView() {
        footerTypeOffset += footViews.size();
        footViews.clear();
    }

    private int getRealItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= getRealItemCount()) {
            // For example, 5 rows and 2 footers at offset 0 give types 200000 and 200001 at
            // positions 5 and 6; after those are removed, a new footer gets 200002.
            return BASE_ITEM_TYPE_FOOTER + footerTypeOffset + position - getRealItemCount();
        }
        return innerAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= BASE_ITEM_TYPE_FOOTER + footerTypeOffset
                && viewType - BASE_ITEM_TYPE_FOOTER - footerTypeOffset < footViews.size()) {
            View footer = footViews.get(viewType - BASE_ITEM_TYPE_FOOTER - footerTypeOffset);
            if (footer.getLayoutParams() == null) {
                // Gives a footer that has no layout params the full width and its own height.
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < getRealItemCount()) {
            // Footers are ready-made views, so there is nothing to bind.
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return getRealItemCount() + footViews.size();
    }
}
