/*
 * Lists report reasons as checkboxes and keeps one chosen position, which the report screen reads
 * with getIndex().
 */
package com.beltato.xylive.mxt.function.setting.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.ImpeachSettingInfo;
import com.brabenex.khb.R;

/**
 * Report reasons from the server presets; a tap selects one reason, getIndex() is -1 until then.
 */
public class ComplaintWordAdapter extends BaseQuickAdapter<ImpeachSettingInfo, BaseViewHolder> {

    private int index = -1;

    public ComplaintWordAdapter() {
        super(R.layout.item_complaint_word);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Storing the tapped position and then rebinding every row unchecks the previous
                // choice.
                index = position;
                notifyDataSetChanged();
            }
        });
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImpeachSettingInfo item) {
        CheckBox cbWord = helper.getView(R.id.cb_complaint_word);
        cbWord.setText(item.ImpeachTitle);
        // A row is checked only when its position equals index, so at most one box is checked.
        // While index is -1, no box is checked.
        cbWord.setChecked(helper.getLayoutPosition() == index);
    }
}
