/*
 * Shows vote results, one row per answer option. Each row shows how many people picked that option
 * and a nested grid of who they were. setAllData supplies the question, the per-answer result
 * lists and a display type. convert then looks up the row's option in the question and the voter
 * ids in the results. With type 1 the row uses avatar options and a 3-column HeadResultAdapter
 * grid; otherwise it uses text options and a 4-column WordResultAdapter grid. Both nested adapters
 * receive the shared LiveOfficialDataModel to resolve ids into roles.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.AnswerOption;
import com.beltato.xylive.bean.AnswerOptionResultInfo;
import com.beltato.xylive.bean.VoteQuestion;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class OtherResultAdapter extends BaseQuickAdapter<AnswerOptionResultInfo, BaseViewHolder> {
    private LiveOfficialDataModel liveModel;
    /**
     * Full result list for the question, searched by getAnswerList for each row's voter ids. It
     * can differ from the adapter's own row data.
     */
    private List<AnswerOptionResultInfo> AnswerOptions;
    private VoteQuestion voteQuestion;
    /**
     * 1 selects the avatar-option layout, and any other value selects the text-option layout.
     */
    private int type;

    public OtherResultAdapter(LiveOfficialDataModel liveModel) {
        super(R.layout.item_other_result_list_layout);
        this.liveModel = liveModel;
    }

    /**
     * Must be called before rows bind, because convert reads voteQuestion and AnswerOptions on
     * every row.
     */
    public void setAllData(VoteQuestion voteQuestion, List<AnswerOptionResultInfo> AnswerOptions, int type) {
        this.voteQuestion = voteQuestion;
        this.AnswerOptions = AnswerOptions;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerOptionResultInfo item) {
        View ll_head = helper.getView(R.id.ll_head_other_answer);
        View rl_word = helper.getView(R.id.rl_word_other_answer);

        // A result whose AnswerID matches no option of the question hides both layouts, leaving an
        // empty row.
        AnswerOption option = getOption(item.AnswerID);
        if (option != null) {
            if (type == 1) {
                ll_head.setVisibility(View.VISIBLE);
                rl_word.setVisibility(View.GONE);
                ImageView iv_head = helper.getView(R.id.iv_head);
                GlideManager.getImageLoad().loadCircleImage(mContext, iv_head, option.OptionUrl, R.drawable.mime_head_default_icon);
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(option.Answer);
                TextView tv_head_num = helper.getView(R.id.tv_head_num);
                // A null list, meaning no match or no voters, counts as 0 and shows "无人选择".
                // Otherwise the label shows the count, for example 3 gives "3人选择".
                List<Long> idList = getAnswerList(option.AnswerID);
                int s = 0;
                if (idList != null) {
                    s = idList.size();
                }
                if (s == 0) {
                    tv_head_num.setText("无人选择");
                } else {
                    tv_head_num.setText(s + "人选择");
                }
                // A new layout manager and nested adapter are built on every bind, so a recycled
                // row never keeps the previous row's voters.
                RecyclerView headRv = helper.getView(R.id.head_rv);
                headRv.setLayoutManager(new GridLayoutManager(mContext, 3));
                HeadResultAdapter adapter = new HeadResultAdapter(liveModel);
                headRv.setAdapter(adapter);
                adapter.setNewData(idList);
            } else {
                ll_head.setVisibility(View.GONE);
                rl_word.setVisibility(View.VISIBLE);
                TextView tv_question = helper.getView(R.id.tv_question);
                tv_question.setText(option.Answer);
                TextView tv_word_num = helper.getView(R.id.tv_word_num);
                List<Long> idList = getAnswerList(option.AnswerID);
                int s = 0;
                if (idList != null) {
                    s = idList.size();
                }
                if (s == 0) {
                    tv_word_num.setText("无人选择");
                } else {
                    tv_word_num.setText(s + "人选择");
                }
                RecyclerView headRv = helper.getView(R.id.word_rv);
                headRv.setLayoutManager(new GridLayoutManager(mContext, 4));
                WordResultAdapter adapter = new WordResultAdapter(liveModel);
                headRv.setAdapter(adapter);
                adapter.setNewData(idList);
            }
        } else {
            ll_head.setVisibility(View.GONE);
            rl_word.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the voter ids of the first result with this AnswerID. If that entry's list is null
     * the loop stops and returns null without checking later entries.
     */
    private List<Long> getAnswerList(long AnswerID) {
        for (AnswerOptionResultInfo info : AnswerOptions) {
            if (info.AnswerID == AnswerID) {
                if (info.VoteRoleActorID != null) {
                    return info.VoteRoleActorID;
                }
                break;
            }
        }
        return null;
    }

    /**
     * Linear search of the question's options by AnswerID; it returns null when none match.
     */
    private AnswerOption getOption(long AnswerID) {
        for (AnswerOption option : voteQuestion.AnswerOptions) {
            if (option.AnswerID == AnswerID) {
                return option;
            }
        }
        return null;
    }
}
