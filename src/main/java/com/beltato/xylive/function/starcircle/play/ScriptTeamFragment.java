package com.beltato.xylive.function.starcircle.play;

import android.app.Activity;
import android.view.ViewGroup;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.function.starcircle.play.inf.IScriptTeamView;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.function.starcircle.play.team.ScriptTeamChatView;
import com.beltato.xylive.function.starcircle.play.team.ScriptTeamInfoView;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.widget.base.fragment.BaseFragment;
import com.brabenex.khb.R;

import java.util.List;

/**
 * The team page of ScriptActivity (before the game starts): the team info on top, the team chat
 * below, both driven by the shared ScriptTeamPresenter.
 */
public class ScriptTeamFragment extends BaseFragment implements IScriptTeamView {

    private FullScreenTeamRoomInfo roomInfo;
    private ScriptActivity scriptActivity;
    private ScriptTeamPresenter presenter;
    private ScriptTeamInfoView infoView;
    private ScriptTeamChatView chatView;

    public void init(FullScreenTeamRoomInfo roomInfo, ScriptActivity scriptActivity) {
        this.roomInfo = roomInfo;
        this.scriptActivity = scriptActivity;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_script_team;
    }

    @Override
    protected void initViews() {
        infoView = new ScriptTeamInfoView((ViewGroup) rootView);
        chatView = new ScriptTeamChatView((ViewGroup) rootView);
    }

    @Override
    protected void initData() {
        presenter = ScriptTeamPresenter.get();
        infoView.bindPresent(presenter);
        presenter.bindView(this);
        presenter.bindData(roomInfo, scriptActivity);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    public void onBackPressed() {
        presenter.finishActivity(true);
    }

    @Override
    public void setTeamStatus(int status, boolean show, String... parms) {
        infoView.setBtnReadyStatus(status, show, parms);
    }

    @Override
    public void updateDMVolume(DMUserInfo dmUserInfo) {
        infoView.updateDMVolume(dmUserInfo);
    }

    @Override
    public void updateRoomInfo(FullScreenTeamRoomInfo fullScreenTeamRoomInfo, boolean isNotify) {
        bindData(fullScreenTeamRoomInfo, ScriptTeamModel.get().getShowTeamInfoList(), isNotify);
    }

    @Override
    public void updateTeamList(GameRoomInfo gameRoomInfo, List<TeamInfo> oldTeamList, List<BaseUserInfo> waitList, boolean isNotify) {
        infoView.updateMemberList(gameRoomInfo.AddTeamUserCount, gameRoomInfo.JoinUserCount, oldTeamList, isNotify);
        infoView.updateWaitList(waitList);
    }

    @Override
    public void updateWaitList(List<BaseUserInfo> userInfos) {
        infoView.updateWaitList(userInfos);
    }

    @Override
    public void bindData(FullScreenTeamRoomInfo fullScreenTeamRoomInfo, List<TeamInfo> teamList, boolean isNotify) {
        infoView.bindData(fullScreenTeamRoomInfo, teamList, isNotify);
        if (fullScreenTeamRoomInfo.RoomInfo.IMAccount != null)
            chatView.bindData(fullScreenTeamRoomInfo.RoomInfo.IMAccount.TXRoomID, fullScreenTeamRoomInfo.RoomInfo.RoomID, teamList);
        setTeamStatus(ScriptTeamModel.get().getTeamStatus(), ScriptTeamModel.get().getDMUserInfo() == null);
    }

    @Override
    public Activity getCurActivity() {
        return getActivity();
    }

    @Override
    public void close() {
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void onDestroy() {
        chatView.onDestroy();
        infoView.onDestroy();
        presenter.releaseIfActivityDestory();
        super.onDestroy();
    }
}
