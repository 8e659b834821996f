/*
 * Room header bar that inflates its layout, shows the room name and forwards taps on its intro,
 * vote and setting areas to an OfficialRoomHeadViewListener. Both constructors run init, which
 * inflates the layout into this view, looks up the child views and wires the three frame areas to
 * onClick. bindData stores the data model and listener, fills the room name and decides whether
 * the vote area is shown at all. showVoteRedPoint reads the stored model, so bindData has to run
 * before it. Tapping the vote area hides the red point before the listener is told.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.head;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

public class PlayKillRoomHeadView extends RelativeLayout implements View.OnClickListener {

    private Context mContext;

    private TextView roomNameTv;
    private ImageView ivInro;
    private ImageView voteIv;
    private TextView tvVote;
    private ImageView ivSetting;
    private FrameLayout flIntro;
    private FrameLayout flVote;
    private FrameLayout flSetting;

    /**
     * Set by bindData; onClick checks it for null, so before binding a tap does nothing beyond
     * hiding the vote red point.
     */
    private OfficialRoomHeadViewListener listener;
    /**
     * Stored by bindData and read again by showVoteRedPoint to decide who may see the red point.
     */
    private LiveOfficialDataModel mDataModel;

    private ImageView voteRedPointIv;

    public PlayKillRoomHeadView(Context context) {
        super(context);
        init(context);
    }

    public PlayKillRoomHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        this.mContext = context;

        // Inflating with this as the root attaches the layout as children, so the returned view is
        // this view itself and the lookups below search inside it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.play_kill_room_head_view, this);

        this.roomNameTv = (TextView) view.findViewById(R.id.official_voice_room_room_name_tv);
        this.ivInro = (ImageView) view.findViewById(R.id.official_voice_room_intro_iv);
        this.voteIv = (ImageView) view.findViewById(R.id.play_kill_head_view_vote_iv);
        this.tvVote = (TextView) view.findViewById(R.id.play_kill_head_view_vote_tv);
        this.ivSetting = (ImageView) view.findViewById(R.id.official_voice_room_setting_iv);
        this.flIntro = (FrameLayout) view.findViewById(R.id.fl_official_voice_room_intro);
        this.flVote = (FrameLayout) view.findViewById(R.id.fl_official_voice_room_vote);
        this.flSetting = (FrameLayout) view.findViewById(R.id.fl_official_voice_room_setting);
        this.voteRedPointIv = (ImageView) view.findViewById(R.id.play_kill_head_view_vote_red_point_iv);
        initListener();

    }


    /**
     * Only the frame wrappers get the click listener, so a tap anywhere in a frame, not just on
     * its icon, reaches onClick.
     */
    private void initListener() {
        flIntro.setOnClickListener(this);
        flVote.setOnClickListener(this);
        flSetting.setOnClickListener(this);
    }


    public void bindData(LiveOfficialDataModel dataModel, OfficialRoomHeadViewListener officialRoomHeadViewListener) {
        this.listener = officialRoomHeadViewListener;
        this.mDataModel = dataModel;

        // The name is written only when the model and both nested info objects exist; a blank name
        // becomes an empty string, and if any of them is null the earlier text stays.
        if (mDataModel != null) {
            if (mDataModel.fullScreenTeamRoomInfo != null && mDataModel.fullScreenTeamRoomInfo.ScreenBaseInfo != null){
                roomNameTv.setText(StringUtils.isNotBlank(mDataModel.fullScreenTeamRoomInfo.ScreenBaseInfo.Name) ? mDataModel.fullScreenTeamRoomInfo.ScreenBaseInfo.Name : "");
            }
        }

        // The vote area shows only when the current user's ID maps to a non-null entry in teamMap;
        // a missing map or entry hides it with GONE, so it takes no space.
        if (dataModel.teamMap != null && dataModel.teamMap.get(MxtLoginManager.getInstance().getUserID()) != null) {
            flVote.setVisibility(VISIBLE);
        } else {
            flVote.setVisibility(GONE);
        }
    }

    public void startGameCutDown() {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the ID of the tapped frame; each case calls the listener only when one is
        // bound.
        switch (view.getId()) {
            case R.id.fl_official_voice_room_intro:
                //点击菜单
                if (listener != null){
                    listener.clickIntroOrMenu();
                }
                break;
            // The red point is cleared before the listener check, so it goes away even when no
            // listener is bound.
            case R.id.fl_official_voice_room_vote:

                //点击投票
                voteRedPointIv.setVisibility(GONE);
                if (listener != null){
                    listener.clickVote();
                }

                break;
            case R.id.fl_official_voice_room_setting:

                //点击设置
                if (listener != null){
                    listener.clickSetting();
                }

                break;
            default:
                break;
        }
    }

    /**
     * The red point changes only for the host (ID equal to hostBean.UserID) or for a user with an
     * entry in teamMap; for anyone else the call leaves it as it is.
     */
    public void showVoteRedPoint(boolean isShow) {
        if (MxtLoginManager.getInstance().getUserID() == mDataModel.hostBean.UserID || mDataModel.teamMap.get(MxtLoginManager.getInstance().getUserID()) != null) {
            voteRedPointIv.setVisibility(isShow ? VISIBLE : GONE);
        }

    }
}
