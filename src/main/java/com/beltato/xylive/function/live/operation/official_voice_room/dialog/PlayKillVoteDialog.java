/*
 * Vote dialog for one round of the script. A single instance lives in the static mDialog; callers
 * open it with showDialog, then supply the model and vote state through bindData or getVoteResult.
 * refresh picks the mode from IsMySelfVote: before voting it lists this round's questions with
 * answer pickers and a commit button, and after voting it lists each question with its results.
 * commitVote collects one answer per question, posts them, and on success fetches the vote state
 * again so the dialog redraws.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.CommitVoteInfo;
import com.beltato.xylive.bean.RoundInfo;
import com.beltato.xylive.bean.VoteQuestion;
import com.beltato.xylive.bean.VoteQuestionResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.VoteResultResInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.view.adapter.HeadQuestionAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.view.adapter.OtherResultAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.view.adapter.WordQuestionAdapter;
import com.beltato.xylive.tools.http.HttpUtil;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;

/**
 * 投票弹窗：未投票时按本轮题目选择答案并提交（SkApp/UserCommitVote），已投票时显示各题的选择结果
 */
public class PlayKillVoteDialog extends BaseDialog implements View.OnClickListener {

    /**
     * The one open vote dialog, or null; bindData, getVoteResult and dismissDialog do nothing when
     * it is null.
     */
    private static PlayKillVoteDialog mDialog;

    private LiveOfficialDataModel liveModel;
    /**
     * Latest vote state: VoteInfo.Round selects the round, IsMySelfVote picks the mode and
     * VoteQuestionResult holds the results.
     */
    private VoteResultResInfo voteResult;

    private ImageView ivClose;
    private TextView tvTitle;
    private LinearLayout questionLayout;
    private TextView tvCommit;

    public PlayKillVoteDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public static PlayKillVoteDialog showDialog(Context context) {
        // Closing any earlier dialog first keeps mDialog pointing at the only instance on screen.
        dismissDialog();
        mDialog = new PlayKillVoteDialog(context);
        mDialog.show();
        return mDialog;
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public static boolean isShow() {
        // True only while the dialog exists and is still on screen.
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Replaces the model and vote state on the open dialog and redraws it; with no dialog open,
     * the data is dropped.
     */
    public static void bindData(LiveOfficialDataModel model, VoteResultResInfo info) {
        if (mDialog != null) {
            mDialog.liveModel = model;
            mDialog.voteResult = info;
            mDialog.refresh();
        }
    }

    /**
     * 重新获取当前投票状态并刷新弹窗
     */
    public static void getVoteResult() {
        if (mDialog == null || mDialog.liveModel == null) {
            return;
        }
        // The dialog is captured so the response can later be compared against mDialog.
        final PlayKillVoteDialog dialog = mDialog;
        try {
            // A null fullScreenTeamRoomInfo or RoomInfo throws a NullPointerException here, which
            // the catch below logs.
            HttpUtil.getVoteResult(dialog.liveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID, -1)
                    .subscribe(new Subscriber<ResultInfo<VoteResultResInfo>>() {
                        @Override
                        public void onCompleted() {
                        }

                        // On failure the dialog is left as it is.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(ResultInfo<VoteResultResInfo> resultInfo) {
                            // Drops the response if this dialog was closed or replaced while the
                            // request was in flight, and ignores empty responses.
                            if (mDialog == dialog && resultInfo != null && resultInfo.Data != null) {
                                dialog.voteResult = resultInfo.Data;
                                dialog.refresh();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initDataBeforView() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_kill_vote);
        ivClose = (ImageView) findViewById(R.id.iv_vote_close);
        tvTitle = (TextView) findViewById(R.id.tv_vote_title);
        questionLayout = (LinearLayout) findViewById(R.id.ll_vote_question);
        tvCommit = (TextView) findViewById(R.id.tv_vote_commit);
    }

    @Override
    public void initListener() {
        ivClose.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Close goes through dismissDialog so the static reference is cleared as well.
        if (v.getId() == R.id.iv_vote_close) {
            dismissDialog();
        } else if (v.getId() == R.id.tv_vote_commit) {
            commitVote();
        }
    }

    /**
     * Returns the questions of the first round whose Round equals VoteInfo.Round and that has
     * questions; a missing model or vote state, or no matching round, gives an empty list. For
     * example, with rounds 1 and 2 and VoteInfo.Round 2, this returns round 2's questions.
     */
    private List<VoteQuestion> getRoundQuestions() {
        if (liveModel != null && liveModel.playInfo != null && liveModel.playInfo.RoundInfos != null && voteResult != null && voteResult.VoteInfo != null) {
            for (RoundInfo roundInfo : liveModel.playInfo.RoundInfos) {
                if (roundInfo.Round == voteResult.VoteInfo.Round && roundInfo.VoteQuestions != null) {
                    return roundInfo.VoteQuestions;
                }
            }
        }
        return Collections.emptyList();
    }

    /**
     * Linear lookup in the current round's questions; null means the result belongs to no question
     * of this round, and refresh skips such results.
     */
    private VoteQuestion getQuestion(long questionId) {
        for (VoteQuestion question : getRoundQuestions()) {
            if (question.QuestionID == questionId) {
                return question;
            }
        }
        return null;
    }

    private void refresh() {
        // Nothing is drawn until the views exist and vote state is bound; questionLayout is null
        // before initView runs.
        if (questionLayout == null || voteResult == null || voteResult.VoteInfo == null) {
            return;
        }
        // Old question views are removed so each refresh redraws from scratch instead of
        // appending.
        questionLayout.removeAllViews();
        boolean showResult = voteResult.IsMySelfVote;
        // The title string is formatted with the round number, so round 3 puts 3 into either the
        // result title or the vote title.
        tvTitle.setText(getContext().getString(showResult ? R.string.play_vote_result_title : R.string.play_vote_title, voteResult.VoteInfo.Round));
        tvCommit.setVisibility(showResult ? View.GONE : View.VISIBLE);
        if (showResult) {
            if (voteResult.VoteQuestionResult == null) {
                return;
            }
            for (VoteQuestionResultInfo result : voteResult.VoteQuestionResult) {
                VoteQuestion question = getQuestion(result.QuestionID);
                if (question == null) {
                    continue;
                }
                OtherResultAdapter adapter = new OtherResultAdapter(liveModel);
                // Results go in a vertical list; the adapter receives the question, the answer
                // options and the answer type before its data is set.
                adapter.setAllData(question, result.AnswerOptions, question.AnswerType);
                addQuestion(question, new LinearLayoutManager(getContext()), adapter);
                adapter.setNewData(result.AnswerOptions);
            }
        } else {
            for (VoteQuestion question : getRoundQuestions()) {
                // Answer type 1 uses a three-column grid with HeadQuestionAdapter; every other
                // type uses a vertical list with WordQuestionAdapter, and each adapter is given
                // its QuestionID.
                if (question.AnswerType == 1) {
                    HeadQuestionAdapter adapter = new HeadQuestionAdapter(liveModel);
                    adapter.setQuestionID(question.QuestionID);
                    addQuestion(question, new GridLayoutManager(getContext(), 3), adapter);
                    adapter.setNewData(question.AnswerOptions);
                } else {
                    WordQuestionAdapter adapter = new WordQuestionAdapter(liveModel);
                    adapter.setQuestionID(question.QuestionID);
                    addQuestion(question, new LinearLayoutManager(getContext()), adapter);
                    adapter.setNewData(question.AnswerOptions);
                }
            }
        }
    }

    /**
     * Appends a TextView with the question text, then a RecyclerView with the given layout manager
     * and adapter, so questions appear in the order refresh adds them.
     */
    private void addQuestion(VoteQuestion question, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        TextView tvQuestion = new TextView(getContext());
        tvQuestion.setText(question.Question);
        questionLayout.addView(tvQuestion);
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        questionLayout.addView(recyclerView);
    }

    /**
     * Builds one CommitVoteInfo per round question, each with a single AnswerID looked up in
     * liveModel.AnswerMap by QuestionID. If any question has no answer, a not-finished toast shows
     * and nothing is posted; for example, questions 11 and 12 with AnswerMap {11: 40} stop at
     * question 12.
     */
    private void commitVote() {
        final List<CommitVoteInfo> voteInfos = new ArrayList<>();
        for (VoteQuestion question : getRoundQuestions()) {
            Long answer = liveModel.AnswerMap.get(question.QuestionID);
            if (answer == null) {
                ToastUtil.showMidToast(getContext(), getContext().getString(R.string.play_vote_not_finish));
                return;
            }
            CommitVoteInfo info = new CommitVoteInfo();
            info.QuestionID = question.QuestionID;
            info.AnswerID = new ArrayList<>();
            info.AnswerID.add(answer);
            voteInfos.add(info);
        }
        try {
            // Posts the room id, the current round and the collected answers.
            HttpUtil.UserCommitVote(liveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID, voteResult.VoteInfo.Round, voteInfos)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only API errors show their message; any other failure stays silent.
                            if (e instanceof ApiThrowable) {
                                ToastUtil.showMidToast(getContext(), ((ApiThrowable) e).errorMsg);
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            ToastUtil.showMidToast(getContext(), getContext().getString(R.string.play_vote_commit_success));
                            // After success the vote state is fetched again so the dialog redraws
                            // from the server's reply.
                            getVoteResult();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
