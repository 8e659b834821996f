/*
 * Draws a row of expression tabs and marks the one at index as selected; setIndex moves the mark
 * and redraws every row.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brabenex.khb.R;

public class ShowExpressionTabAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private int index = 0;

    public ShowExpressionTabAdapter() {
        super(R.layout.item_show_expression_tab_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Selection is decided by adapter position, not by the item, so the row data only sets how
        // many tabs there are.
        if (index == helper.getAdapterPosition()) {
            helper.getView(R.id.iv_tab).setSelected(true);
        } else {
            helper.getView(R.id.iv_tab).setSelected(false);
        }
    }

    /**
     * A full notifyDataSetChanged is needed so both the old and the new tab rebind with the right
     * selected state.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public int getIndex() {
        return index;
    }
}
