/*
 * Binds each EmojiInfo to one room_expression_item row, setting the image from its resource ID and
 * the label from its name.
 */
package com.beltato.xylive.mxt.function.room.dialog;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.EmojiInfo;
import com.brabenex.khb.R;

public class RoomExpressionRvAdapter extends BaseQuickAdapter<EmojiInfo, BaseViewHolder> {

    public RoomExpressionRvAdapter() {
        super(R.layout.room_expression_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmojiInfo item) {
        ImageView ivLogo = helper.getView(R.id.iv_room_expression_item_logo);
        ivLogo.setImageResource(item.resId);

        helper.setText(R.id.tv_room_expression_item_name,item.name);
    }
}
