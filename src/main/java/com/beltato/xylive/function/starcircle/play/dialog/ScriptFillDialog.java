/*
 * Shows one of two invitation layouts for a script game, chosen by the message code of the IM
 * message passed to bindData. One is a DM asking the user to fill an open seat; the other is a
 * friend inviting the user to join a team. Before acting on accept, the dialog checks that the
 * user is not already in a different game room. Accepting a team invitation just opens that room.
 * A fill answer is confirmed with the server, and the returned IM messages are then broadcast to
 * the team room on accept, or sent to the inviter on refuse.
 */
package com.beltato.xylive.function.starcircle.play.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.IMAccount;
import com.beltato.xylive.bean.IMMsgDataInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.ScriptFillInviteResponseInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import rx.functions.Action1;

/**
 * @Desc 剧本杀快速组队邀请 补位回来 dialog
 */

public class ScriptFillDialog extends BaseDialog {

    private ImageView iv_screen;
    private TextView tv_title;
    private View btn_refuse, btn_ok;
    /**
     * The IM message that opened the dialog; its msgcode picks both the layout and the button
     * actions, so bindData must run before any button is pressed.
     */
    private MsgBaseInfo msgBaseInfo;
    private Context mContext;

    public ScriptFillDialog(Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
    }


    @Override
    public void initDataBeforView() {
        super.initDataBeforView();

        getWindow().setGravity(Gravity.CENTER);


        // Not cancelable, so the user must choose one of the buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_script_fill_invite);
        iv_screen = findViewById(R.id.iv_screen);
        tv_title = findViewById(R.id.tv_title);
        btn_refuse = findViewById(R.id.btn_refuse);
        btn_ok = findViewById(R.id.btn_ok);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 stands for no current game room, and the guard below then lets the user
                // through.
                long RoomId = 0;
                GameRoomInfo gameRoomInfo = ScriptTeamModel.get().getGameRoomInfo();
                if (gameRoomInfo != null) {
                    RoomId = gameRoomInfo.RoomID;
                }
                // Example: a user in room 500 who is invited to room 600 gets the
                // already-in-a-team toast and nothing is sent; in room 600 or in no room, the
                // invitation proceeds.
                if (RoomId != 0 && RoomId != msgBaseInfo.RoomID) {
                    //队伍里有人，当前在自己的房间里，不是这个房间
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "您当前正在组队中");
                    dismiss();
                    return;
                }
                // Fill invitations are confirmed with the server, where status 1 means accept;
                // team invitations only open the room, with no server call here.
                if (msgBaseInfo.msgcode == EMsgType.E_P2P_SCRIPT_FILL_INVTTED.getIntValue()) {
                    //补位
                    toFillPosition(1);
                } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_JBS_INVITATION_IM.getIntValue()) {
                    //邀请
                    toJoinTeam();
                }
                // Closes at once; the server reply for a fill is handled after the dialog is gone.
                dismiss();
            }
        });
        btn_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refusing a fill is reported with status 2; refusing a team invitation sends
                // nothing.
                if (msgBaseInfo.msgcode == EMsgType.E_P2P_SCRIPT_FILL_INVTTED.getIntValue()) {
                    toFillPosition(2);
                }
                dismiss();
            }
        });
    }

    public void bindData(MsgBaseInfo msgBaseInfo) {
        this.msgBaseInfo = msgBaseInfo;
        // Any other message code binds neither layout.
        if (msgBaseInfo.msgcode == EMsgType.E_P2P_SCRIPT_FILL_INVTTED.getIntValue()) {
            //队长邀请补位
            bindFillView();
        } else if (msgBaseInfo.msgcode == EMsgType.E_P2P_JBS_INVITATION_IM.getIntValue()) {
            //邀请
            bindInviteView();
        }
    }

    //自由组队邀请
    private void bindInviteView() {
        // rl_invite and rl_dm_invite are alternative layouts, and each bind method shows exactly
        // one of them.
        ViewGroup rl_invite = findViewById(R.id.rl_invite);
        ViewGroup rl_dm_invite = findViewById(R.id.rl_dm_invite);
        rl_invite.setVisibility(View.VISIBLE);
        rl_dm_invite.setVisibility(View.GONE);
        GlideManager.getImageLoad().loadRoundImage(getContext(), iv_screen, msgBaseInfo.ScreenInfo.Picture, R.drawable.default_team_oval, 20);
        tv_title.setText("好友邀请你加入剧本组队");
        ((TextView) findViewById(R.id.tv_screen_name2)).setText(msgBaseInfo.ScreenInfo.Name);
        ((TextView) findViewById(R.id.tv_screen_style)).setText(Html.fromHtml("剧本类型：<font color='#b4b4b4'>" + msgBaseInfo.ScreenInfo.Name + "</font>"));
    }

    //队长邀请补位
    private void bindFillView() {
        ViewGroup rl_invite = findViewById(R.id.rl_invite);
        ViewGroup rl_dm_invite = findViewById(R.id.rl_dm_invite);
        rl_invite.setVisibility(View.GONE);
        rl_dm_invite.setVisibility(View.VISIBLE);
        GlideManager.getImageLoad().loadRoundImage(getContext(), iv_screen, msgBaseInfo.ScreenInfo.Picture, R.drawable.default_team_oval, 20);
        tv_title.setText("DM主持喊你来补位");
        ((TextView) findViewById(R.id.tv_screen_name1)).setText(msgBaseInfo.ScreenInfo.Name);
        ImageView iv_dm_photo = findViewById(R.id.iv_dm_photo);
        GlideManager.getImageLoad().loadCircleImage(getContext(), iv_dm_photo, msgBaseInfo.DMUserInfo.UserPhoto, R.drawable.default_team_oval);
        ((TextView) findViewById(R.id.tv_dm_name)).setText(msgBaseInfo.DMUserInfo.UserName);
        ImageView flag_level = findViewById(R.id.flag_level);

        //看是否配置了 粉丝勋章
        if (msgBaseInfo.DMUserInfo.DMLevels != null && msgBaseInfo.DMUserInfo.DMLevels.size() > 0) {
            flag_level.setVisibility(View.VISIBLE);
            GlideManager.getImageLoad().loadImage(getContext(), flag_level, msgBaseInfo.DMUserInfo.DMLevels.get(0).MedalPic);
        } else {
            flag_level.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the script room for the invitation's RoomID.
     */
    private void toJoinTeam() {
        IntentUtil.toScriptActivity(getContext(), msgBaseInfo.RoomID);
    }

    //补位回去
    private void toFillPosition(int status) {
        // InviteCode identifies the fill invitation on the server; status 1 accepts and 2 refuses.
        try {
            HttpUtil.ConfirmCoverPostion(msgBaseInfo.InviteCode, status).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    ResultInfo<ScriptFillInviteResponseInfo> resultInfo = (ResultInfo<ScriptFillInviteResponseInfo>) o;
                    // Without Data there is no IM message to forward, so only a toast is shown.
                    if (resultInfo.Data == null) {
                        //数据出错
                        ToastUtil.showMidToast(BaseApplication.getInstance(), "数据出错！");
                        return;
                    }
                    // Accept goes through the room lookup in toPlayRoom before broadcasting;
                    // refuse sends the replies straight to the inviter.
                    if (status == 1) {
                        toPlayRoom(resultInfo.Data.IMMsg, resultInfo.Data.IMMsgReject);
                    } else {
                        toSendMsg(false, resultInfo.Data.IMMsg, resultInfo.Data.IMMsgReject);
                    }
                }
            }, new Action1<Throwable>() {
                // Errors are ignored: no toast appears, and the dialog has already closed.
                @Override
                public void call(Throwable throwable) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // true: send to the team room; false: send to the inviter directly
    private void toSendMsg(boolean rejec, IMMsgDataInfo IMMsg, IMMsgDataInfo IMMsgReject) {
        try {
            // Each of the two messages is optional and is treated the same way: first passed to
            // the local room-message handler, then sent out.
            if (rejec) {
                // Room ids come from the team model's current IM account.
                IMAccount IMAccount = ScriptTeamModel.get().getIMAccount();
                if (IMMsg != null) {
                    MsgHandlerManager.getInstance().handlerMyRoomMsg(IMMsg.IMMsg);
                    SendHelp.sendMsg(IMAccount.YXRoomID, IMAccount.TXRoomID, IMMsg.IMMsg);
                }
                if (IMMsgReject != null) {
                    MsgHandlerManager.getInstance().handlerMyRoomMsg(IMMsgReject.IMMsg);
                    SendHelp.sendMsg(IMAccount.YXRoomID, IMAccount.TXRoomID, IMMsgReject.IMMsg);
                }
            } else {
                if (IMMsg != null) {
                    MsgHandlerManager.getInstance().handlerMyRoomMsg(IMMsg.IMMsg);
                    SendHelp.sendP2P2User("发给邀请者", IMMsg.IMMsg);
                }
                if (IMMsgReject != null) {
                    MsgHandlerManager.getInstance().handlerMyRoomMsg(IMMsgReject.IMMsg);
                    SendHelp.sendP2P2User("发给邀请者", IMMsgReject.IMMsg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the team model for the room's info and hands it a Runnable. That Runnable broadcasts
     * the replies to the team room and opens the script activity with the model's full-screen room
     * info.
     */
    private void toPlayRoom(final IMMsgDataInfo IMMsg, final IMMsgDataInfo IMMsgReject) {
        ScriptTeamModel.get().getPlayerRoomInfo(msgBaseInfo.RoomID, new Runnable() {
            @Override
            public void run() {
                toSendMsg(true, IMMsg, IMMsgReject);
                IntentUtil.toScriptActivity(getContext(), ScriptTeamModel.get().getFullScreenTeamRoomInfo());
            }
        });
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
