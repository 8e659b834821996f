/*
 * Lists the answer options for a question, each with an avatar and text, and marks the one chosen.
 * Picks are stored in the shared model's AnswerMap, keyed by the current question id.
 * setQuestionID should therefore be called before rows bind, both to key new picks and to restore
 * an earlier one.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.AnswerOption;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.tools.FastClickUtil;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class HeadQuestionAdapter extends BaseQuickAdapter<AnswerOption, BaseViewHolder> {
    private LiveOfficialDataModel liveModel;
    private long QuestionID;
    /**
     * -1 stands for no pick, so no option is marked unless one has that id.
     */
    private long selectAnswer = -1;
    public HeadQuestionAdapter(LiveOfficialDataModel model) {
        super(R.layout.item_head_question_list_layout);
        liveModel = model;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerOption item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        GlideManager.getImageLoad().loadCircleImage(mContext,iv_head, item.OptionUrl,R.drawable.mime_head_default_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.Answer);
        ImageView iv_select = helper.getView(R.id.iv_select);
        if (selectAnswer == item.AnswerID){
            iv_select.setSelected(true);
        }else {
            iv_select.setSelected(false);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps and taps on the option already picked, leaving the map
                // and rows unchanged.
                if (FastClickUtil.isFastClick()){
                    return;
                }
                if (selectAnswer == item.AnswerID){
                    return;
                }
                selectAnswer = item.AnswerID;
                liveModel.AnswerMap.put(QuestionID,selectAnswer);
                // Redraws every row so that the previously picked option loses its mark.
                notifyDataSetChanged();
            }
        });
    }

    public void setQuestionID(long questionID) {
        QuestionID = questionID;
        this.QuestionID = QuestionID;
        // When there is no stored answer for this id, selectAnswer keeps its previous value.
        if (liveModel.AnswerMap.containsKey(QuestionID)){
            selectAnswer =liveModel.AnswerMap.get(QuestionID);
        }
    }
}
