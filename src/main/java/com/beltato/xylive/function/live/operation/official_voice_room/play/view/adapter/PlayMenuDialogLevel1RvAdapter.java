/*
 * Binds first-level tab rows for clues, props, maps and other resources in one generic adapter.
 * convert reads the category name, the selected flag and the read flag from whichever of the four
 * types the item is, then styles the tab. Selected tabs get dark text and the select background,
 * others get grey text and the unselect background. Unread items show a dot.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.respone.play.base.CluesInfo;
import com.beltato.xylive.bean.respone.play.base.MapInfo;
import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;
import com.beltato.xylive.bean.respone.play.base.PropInfo;
import com.brabenex.khb.R;

public class PlayMenuDialogLevel1RvAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public PlayMenuDialogLevel1RvAdapter() {
        super(R.layout.play_menu_dialog_level1_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // These defaults apply to items of any other type: empty text, the unselected look, and a
        // visible dot, because isRead stays false.
        String tab = "";
        boolean isSelect = false;
        boolean isRead=false;
        if (item instanceof CluesInfo) {
            tab = ((CluesInfo) item).realmGet$Classify();
            isSelect = ((CluesInfo) item).realmGet$isSelect();
            isRead=((CluesInfo) item).realmGet$isRead();
        } else if (item instanceof PropInfo) {
            tab = ((PropInfo) item).realmGet$Classify();
            isSelect = ((PropInfo) item).realmGet$isSelect();
            isRead=((PropInfo) item).realmGet$isRead();
        } else if (item instanceof MapInfo) {
            tab = ((MapInfo) item).realmGet$Classify();
            isSelect = ((MapInfo) item).realmGet$isSelect();
            isRead=((MapInfo) item).realmGet$isRead();
        } else if (item instanceof OtherResourceInfo) {
            tab = ((OtherResourceInfo) item).realmGet$Classify();
            isSelect = ((OtherResourceInfo) item).realmGet$isSelect();
            isRead=((OtherResourceInfo) item).realmGet$isRead();
        }
        TextView itemTv = helper.getView(R.id.play_menu_dialog_level1_item_tv);
        itemTv.setText(tab);
        // For example, a selected, unread clue gets colour #252329, the play_level1_select
        // background and a visible dot.
        itemTv.setTextColor(Color.parseColor(isSelect ? "#252329" : "#a2a2a2"));
        itemTv.setBackgroundResource(isSelect?R.drawable.play_level1_select:R.drawable.play_level1_unselect);
        helper.setVisible(R.id.play_menu_dialog_level1_item_point_view,!isRead);
    }
}
