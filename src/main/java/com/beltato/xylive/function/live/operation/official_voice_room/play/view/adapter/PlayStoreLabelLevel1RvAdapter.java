/*
 * Binds each search-label category as a row that holds a title and a nested list of its labels.
 * That list is prepended with "推荐" for the "排序" category and "全部" for every other one. Each row
 * builds its own PlayStoreLabelLevel2RvAdapter, which tracks the highlighted label. Clicks go up
 * through LabelSelectListener with the category key and the chosen text.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.respone.play.base.SearchLabel;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

public class PlayStoreLabelLevel1RvAdapter extends BaseQuickAdapter<SearchLabel, BaseViewHolder> {
    private LabelSelectListener listener;

    public PlayStoreLabelLevel1RvAdapter(LabelSelectListener listener) {
        super(R.layout.play_label_level1_item);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLabel item) {
        helper.setText(R.id.play_label_level1_item_classify_tv,item.ClassifyText);
        RecyclerView rvLabel = helper.getView(R.id.play_label_level1_item_classify_rv);
        List<String> labels = new ArrayList<>();
        if (item.ClassifyText.equals("排序")){
            labels.add("推荐");
        }else {
            labels.add("全部");
        }
        labels.addAll(item.Content);
        // A fresh adapter is made on every bind, so rebinding a row resets its highlight to the
        // prepended first label.
        PlayStoreLabelLevel2RvAdapter level2RvAdapter = new PlayStoreLabelLevel2RvAdapter(labels);
        rvLabel.setAdapter(level2RvAdapter);
        level2RvAdapter.bindToRecyclerView(rvLabel);
        level2RvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                level2RvAdapter.setItemSelect(level2RvAdapter.getData().get(position));
                level2RvAdapter.notifyDataSetChanged();
                // Reports the category key rather than its display text, together with the clicked
                // label, which may be the prepended entry.
                listener.selectItem(item.Classify,level2RvAdapter.getData().get(position));
            }
        });

    }

    public interface LabelSelectListener{
        void selectItem(String Classify,String Content);
    }
}
