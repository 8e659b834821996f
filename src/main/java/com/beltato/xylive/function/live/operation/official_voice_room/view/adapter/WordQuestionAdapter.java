/*
 * Lists the text answers of one question and lets the user pick one. The choice is stored in the
 * shared liveModel.AnswerMap under the current question id. setQuestionID sets which question the
 * list belongs to and restores any saved choice from the map, so it should be called before the
 * rows are shown. A click records the new answer and redraws all rows, so only one check mark is
 * lit at a time.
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
import com.brabenex.khb.R;

public class WordQuestionAdapter extends BaseQuickAdapter<AnswerOption, BaseViewHolder> {
    private LiveOfficialDataModel liveModel;

    public WordQuestionAdapter(LiveOfficialDataModel liveModel) {
        super(R.layout.item_word_question_list_layout);
        this.liveModel = liveModel;
    }

    /**
     * -1 means no answer chosen yet, so no row is drawn as selected.
     */
    private long selectAnswer = -1L;
    /**
     * Key under which the chosen answer is saved in liveModel.AnswerMap.
     */
    private long QuestionID;

    @Override
    protected void convert(BaseViewHolder helper, AnswerOption item) {
        TextView tv_question = helper.getView(R.id.tv_question);
        tv_question.setText(item.Answer);
        ImageView iv_select = helper.getView(R.id.iv_select);
        if (selectAnswer == item.AnswerID) {
            iv_select.setSelected(true);
        } else {
            iv_select.setSelected(false);
        }
        // The listener is set again on every bind and captures that row's item, so a recycled view
        // always answers for its current option.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within FastClickUtil's window are dropped, and tapping the row
                // that is already chosen does nothing.
                if (FastClickUtil.isFastClick()) return;
                if (selectAnswer == item.AnswerID) return;
                selectAnswer = item.AnswerID;
                // Saving into the shared map keeps the choice when another question is shown and
                // later returns through setQuestionID.
                liveModel.AnswerMap.put(QuestionID, selectAnswer);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Restores the saved answer when the map holds one for this question.
     */
    public void setQuestionID(long QuestionID) {
        this.QuestionID = QuestionID;
        this.QuestionID = QuestionID;
        if (liveModel.AnswerMap.containsKey(this.QuestionID)) {
            selectAnswer = liveModel.AnswerMap.get(this.QuestionID).longValue();
        }
    }
}
