/*
 * Shows one category's labels and styles each one as selected or not, from a map keyed by label
 * text. The constructor marks "全部" and "推荐" as selected and every other label as unselected.
 * setItemSelect moves the selection to one label, and the caller must then refresh so that convert
 * redraws the styles.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brabenex.khb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayStoreLabelLevel2RvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Keyed by label text, so duplicate labels share one entry and are highlighted together.
     */
    private HashMap<String ,Boolean> hashMap = new HashMap<>();

    public PlayStoreLabelLevel2RvAdapter(List<String> data) {
        super(R.layout.play_label_level2_item,data);
        for (String s : data) {
            if (s.equals("全部") || s.equals("推荐")) {
                hashMap.put(s,true);
            }else {
                hashMap.put(s,false);
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.play_label_level2_item_label_tv);
        tv.setText(item);
        // A selected label gets the selected background, bold text in one color and three visible
        // decoration icons. Any other label gets the unselected background, normal weight, a
        // second color and no icons.
        if (hashMap.get(item)){
            tv.setBackgroundResource(R.drawable.play_select_bg);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setTextColor(Color.parseColor("#252329"));
            helper.setVisible(R.id.iv_play_label_level2_item_tl_icon,true);
            helper.setVisible(R.id.iv_play_label_level2_item_tr_icon,true);
            helper.setVisible(R.id.iv_play_label_level2_item_weiba_icon,true);
        }else {
            tv.setBackgroundResource(R.drawable.play_unselect_bg);
            tv.setTypeface(Typeface.DEFAULT);
            tv.setTextColor(Color.parseColor("#acacac"));
            helper.setVisible(R.id.iv_play_label_level2_item_tl_icon,false);
            helper.setVisible(R.id.iv_play_label_level2_item_tr_icon,false);
            helper.setVisible(R.id.iv_play_label_level2_item_weiba_icon,false);
        }
    }

    public void setItemSelect(String select){
        // Putting to existing keys changes no structure, so the loop can update values while
        // iterating. A label that is not in the map leaves every entry false.
        for (Map.Entry<String,Boolean> entry : hashMap.entrySet()) {
            hashMap.put(entry.getKey(), entry.getKey().equals(select));
        }
    }
}
