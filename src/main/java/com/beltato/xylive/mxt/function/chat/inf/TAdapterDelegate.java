/*
 * Lets an adapter ask how many view types exist, which view holder class serves a position, and
 * whether that position is enabled.
 */
package com.beltato.xylive.mxt.function.chat.inf;

import com.beltato.xylive.mxt.function.chat.adapter.viewholder.TViewHolder;

/**
 * 自定义AdapterDelegate
 */
public interface TAdapterDelegate {
    int getViewTypeCount();

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}
