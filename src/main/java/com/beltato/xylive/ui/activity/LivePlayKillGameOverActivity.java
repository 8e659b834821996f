/*
 * Shows a host's profile with a follow toggle, a list of players grouped into the MVP's row, other
 * CP pairs and unpaired players, and a reward-confirmation block. All input arrives in the
 * launching intent and is read once in initView. A presenter created there requests the order
 * state and calls back through updateAttention, updateOrderStateView and updatePlayOvewState to
 * change the views. Follow changes are written into the shared TeamInfo objects, which the adapter
 * rows also hold, so a data refresh redraws them.
 */
package com.beltato.xylive.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.beltato.xylive.bean.respone.play.base.CPInfo;
import com.beltato.xylive.bean.respone.play.base.CPTeamInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.view.adapter.ShowExpressionTabAdapter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.presenter.LivePlayKillGameOverPresenter;
import com.beltato.xylive.presenter.contract.LivePlayKillGameOverContract;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.adapter.TeamUserAdapter;
import com.beltato.xylive.widget.local.LocalActivity;
import com.beltato.xylive.widget.ui.FullyLinearLayoutManager;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class LivePlayKillGameOverActivity extends LocalActivity  implements LivePlayKillGameOverContract.View {
    TextView tvRoomState;
    ImageView ivDmHead;
    TextView tvDmName;
    TextView tvDmFocus;
    TextView tvDmHasFocus;
    RecyclerView userRecycleview;
    private LivePlayKillGameOverContract.Presenter mP;
    //地主用户的id
    private long hostUserID=0;
    //地主用户的头像
    private String hostUserPhoto="";
    //地主用户的名字
    private String hostUserName="";
    //选票结果列表
    private List<TeamInfo> teamInfoList;
    //CP列表
    private List<CPInfo> cpInfos;
    /**
     * -1 means no MVP; initCPlist builds an MVP row only when this is above zero.
     */
    private long mvpUserID=-1;
    private List<CPTeamInfo> cpTeamInfoList;
    private TeamUserAdapter teamUserAdapter;
    View llComfir;
    private ShowExpressionTabAdapter mTabAdapter;
    /**
     * Overwritten in initView, where a missing extra yields -1; the same value is sent with both
     * order requests.
     */
    private long orderID=0;
    //0,是host主动退出；1，自动退出
    private int type=0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 去掉标题栏并全屏显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_live_play_kill_over);
        // Binding after setContentView lets the binder find every required view; initView relies
        // on these fields being set.
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        initView();
    }
    private void initView() {
        // Every value comes from the intent extras; a hostUserID of 0 means the host block below
        // is left unfilled.
        hostUserID=getIntent().getExtras().getLong("hostUserID");
        hostUserPhoto=getIntent().getExtras().getString("hostUserPhoto");
        hostUserName=getIntent().getExtras().getString("hostUserName");
        teamInfoList= getIntent().getExtras().getParcelableArrayList("teamInfoList");
        cpInfos= getIntent().getExtras().getParcelableArrayList("cpInfos");
        mvpUserID= getIntent().getExtras().getLong("mvpUserID",-1);
        orderID= getIntent().getExtras().getLong("orderID",-1);
        type= getIntent().getExtras().getInt("type",0);

        if(hostUserID!=0){
            GlideManager.getImageLoad().loadCircleImage(this,ivDmHead, hostUserPhoto,R.drawable.mime_head_default_icon);
            tvDmName.setText(hostUserName);
            // The current user gets neither follow button for themself; for anyone else the cached
            // follow list decides which of the two buttons shows.
            if(hostUserID==MxtLoginManager.getInstance().getUserID()){
                tvDmFocus.setVisibility(View.GONE);
                tvDmHasFocus.setVisibility(View.GONE);
            }else {
                if(ContactLiveData.get().isMyAttention(hostUserID)){
                    tvDmFocus.setVisibility(View.GONE);
                    tvDmHasFocus.setVisibility(View.VISIBLE);
                }else {
                    tvDmFocus.setVisibility(View.VISIBLE);
                    tvDmHasFocus.setVisibility(View.GONE);
                }
            }
        }

        // The player list is set up only when there are vote results, because initCPlist looks
        // every user up in teamInfoList.
        if(!Util.isCollectionEmpty(teamInfoList)){
            initCPlist();
            FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            userRecycleview.setLayoutManager(mLayoutManager);
            teamUserAdapter = new TeamUserAdapter(this);
            // cpTeamInfoList is filled by initCPlist above, so it must run before the adapter
            // receives the list.
            teamUserAdapter.setData(cpTeamInfoList);
            teamUserAdapter.setMvpUserID(mvpUserID);
            userRecycleview.setAdapter(teamUserAdapter);
        }

        // type 1 (automatic exit) shows the room-state text at once; for 0 it stays hidden until
        // updatePlayOvewState shows it, and INVISIBLE keeps its space in the layout.
        if(type==0){
            tvRoomState.setVisibility(View.INVISIBLE);
        }else {
            tvRoomState.setVisibility(View.VISIBLE);
        }
        // The presenter is created only after the views are filled, because its callbacks change
        // them; when the current user is the host, no order state is requested.
        mP = new LivePlayKillGameOverPresenter(this, this);
        mP.subscribe();
        if(hostUserID!=MxtLoginManager.getInstance().getUserID()){
            mP.getUserGameOrder(orderID);
        }
    }
    /**
     * Builds the adapter rows in three passes: one row for the MVP with their CP partner if any,
     * then one row per CP pair that does not contain the MVP, then one single row per player who
     * is neither the MVP nor in any pair. Example: players 1 to 5, MVP 2, pairs (1,2) and (3,4)
     * give rows [2+1], [3+4], [5]. With mvpUserID at -1 no MVP row is made and every pair is
     * listed.
     */
    private void initCPlist(){
        cpTeamInfoList=new ArrayList<>();
        if(mvpUserID>0){
            CPTeamInfo cpTeamInfo=new CPTeamInfo();
            cpTeamInfo.teamInfo1=getOneTeamInfo(mvpUserID);
            if(!Util.isCollectionEmpty(cpInfos)){
                for(CPInfo cpInfo:cpInfos){
                    if(cpInfo.LessUserID==mvpUserID||cpInfo.GreaterUerID==mvpUserID){
                        // Takes the other member of the pair; if no pair holds the MVP, teamInfo2
                        // is left unset.
                        cpTeamInfo.teamInfo2=getOneTeamInfo(cpInfo.LessUserID==mvpUserID?cpInfo.GreaterUerID:cpInfo.LessUserID);
                        break;
                    }
                }
            }
            cpTeamInfoList.add(cpTeamInfo);
        }
        if(!Util.isCollectionEmpty(cpInfos)){
            for(CPInfo cpInfo:cpInfos){
                if(cpInfo.LessUserID!=mvpUserID&&cpInfo.GreaterUerID!=mvpUserID){
                    CPTeamInfo cpTeamInfo=new CPTeamInfo();
                    cpTeamInfo.teamInfo1=getOneTeamInfo(cpInfo.LessUserID);
                    cpTeamInfo.teamInfo2=getOneTeamInfo(cpInfo.GreaterUerID);
                    cpTeamInfoList.add(cpTeamInfo);
                }
            }
        }
        // isCP checks all pairs, so the MVP's partner, already placed in the first row, is not
        // listed again.
        for(TeamInfo teamInfo:teamInfoList){
            if(teamInfo.PlayerUserInfo.UserID!=mvpUserID&&!isCP(teamInfo.PlayerUserInfo.UserID)){
                CPTeamInfo cpTeamInfo=new CPTeamInfo();
                cpTeamInfo.teamInfo1=getOneTeamInfo(teamInfo.PlayerUserInfo.UserID);
                cpTeamInfoList.add(cpTeamInfo);
            }
        }
    }
    /**
     * True when the user appears on either side of any CP pair; false for an empty or missing pair
     * list.
     */
    private boolean isCP(long userID){
        if(!Util.isCollectionEmpty(cpInfos)){
            for(CPInfo cpInfo:cpInfos){
                if(cpInfo.LessUserID==userID||cpInfo.GreaterUerID==userID){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Linear search by user ID; returns null when an ID taken from cpInfos or the MVP is not among
     * the vote results, so that row carries a null TeamInfo.
     */
    private TeamInfo getOneTeamInfo(long userID){
        for(TeamInfo teamInfo:teamInfoList){
            if(teamInfo.PlayerUserInfo.UserID==userID){
                return teamInfo;
            }
        }
        return null;
    }
    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mP is only assigned in initView, so this guards the case where it was never created.
        if (mP != null) {
            mP.unsubscribe();
        }
        // Nulls the view fields set by the binder.
        ButterKnife.unbind(this);
    }
    protected void onClick(View v) {
        // A tap judged too fast is dropped entirely, on top of the binder's debouncing.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.iv_close://关闭
                finish();
                break;
            case R.id.tv_comfir://确认收到奖励
                mP.goUserConfirmOrder(orderID);
                break;
            case R.id.tv_dm_focus://关注地主
                // Only sends the follow request; the buttons are swapped in updateAttention, not
                // here.
                MxtLoginManager.getInstance().toFocus(hostUserID, 1);
                break;
        }
    }
    @Override
    public Activity getActivity() {
        return this;
    }
    @Override
    public void updateAttention(long userID, boolean isFocus) {
        // Swaps the host's follow buttons only when the change concerns the host; a hostUserID of
        // 0 means no host is shown.
        if(hostUserID!=0&&hostUserID== userID){
            if (isFocus) {
                tvDmFocus.setVisibility(View.GONE);
                tvDmHasFocus.setVisibility(View.VISIBLE);
            } else {
                tvDmFocus.setVisibility(View.VISIBLE);
                tvDmHasFocus.setVisibility(View.GONE);
            }
        }
        // Redraws the list only when the user is one of the players. isChange also stores the new
        // state in that player's TeamInfo, the same object the adapter rows hold.
        if(isChange(userID,isFocus)&&teamUserAdapter!=null){
            teamUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateOrderStateView(boolean isExpire) {
        // true shows the confirm block, and false removes it from the layout.
        int isShow=isExpire?View.VISIBLE:View.GONE;
        llComfir.setVisibility(isShow);
    }

    @Override
    public void updatePlayOvewState() {
        // The null check covers a call that arrives after unbind has cleared the field.
        if(tvRoomState!=null){
            tvRoomState.setVisibility(View.VISIBLE);
        }
    }
    //判断是否有改变提前关注的状态
    private boolean isChange(long userID,boolean isAttention){
        // Sets isRelation on the first matching player and stops; entries without PlayerUserInfo
        // are skipped.
        boolean isChange=false;
        if(!Util.isCollectionEmpty(teamInfoList)){
            for(TeamInfo teamInfo:teamInfoList){
                if(teamInfo.PlayerUserInfo!=null&&teamInfo.PlayerUserInfo.UserID==userID){
                    teamInfo.isRelation=isAttention;
                    isChange=true;
                    break;
                }
            }
        }
        return isChange;
    }

    @Override
    public LifecycleProvider getLifecycleProvider() {
        return this;
    }

    /**
     * Both dialog hooks of the contract are empty, so presenter calls to them show nothing.
     */
    @Override
    public void showDialog() {
    }

    @Override
    public void dismissDialog() {
    }
}
