/*
 * Dialog list holder that shows one line of text in a color taken from a resource id.
 */
package com.beltato.xylive.mxt.function.chat.adapter;

import android.util.Pair;
import android.widget.TextView;

import com.beltato.xylive.mxt.function.chat.adapter.viewholder.TViewHolder;
import com.brabenex.khb.R;

public class CustomDialogViewHolder extends TViewHolder {
    private TextView itemView;

    @Override
    protected void inflate() {
        itemView = (TextView) view.findViewById(R.id.custom_dialog_text_view);
    }

    @Override
    public void refresh(Object item) {
        // The item must be a Pair of text and color resource id; any other item leaves the view
        // unchanged.
        if (item instanceof Pair) {
            final Pair<String, Integer> message = (Pair<String, Integer>) item;
            itemView.setText(message.first);
            int colorId = message.second;
            // The second value is a color resource id, resolved to an actual color here.
            int color = context.getResources().getColor(colorId);
            itemView.setTextColor(color);
        }
    }

    @Override
    protected int getResId() {
        return R.layout.nim_custom_dialog_list_item;
    }
}
