/*
 * Drives the appointment detail screen. getInfo fetches the booking over HTTP and caches it in
 * screenTeamBookRoomInfo. It then either closes the screen, jumps to a team room, or renders the
 * booking and joins its chat room. Most other actions read that cached booking, so getInfo must
 * have delivered data before they are used. Operations apply their returned IM messages locally
 * and send them on to the room. EventBus room events trigger re-fetches or exits. pDestory or
 * pDestoryWithBack leaves the chat room and unregisters from EventBus.
 */
package com.beltato.xylive.mxt.function.home;

import android.text.TextUtils;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.IMMsgDataInfo;
import com.beltato.xylive.bean.NewShareConfigInfo;
import com.beltato.xylive.bean.play.ScriptInviteBean;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.EShare;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.AppointmentInfoOpRespInfo;
import com.beltato.xylive.mxt.function.bean.response.AppointmentInfoRespInfo;
import com.beltato.xylive.mxt.function.bean.response.BookGameRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.DMOpenBookGameRoomRespInfo;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.mxt.function.dialog.AppointmentCancelApplyDialog;
import com.beltato.xylive.mxt.function.dialog.inf.AppointmentCancelApplyDialogListener;
import com.beltato.xylive.presenter.inf.ResultCallBack;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.umeng.UMManager;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class AppointmentInfoActivityPresenter implements AppointmentInfoActivityContract.Presenter {

    /**
     * Held weakly so the presenter does not keep a destroyed screen alive; most callers check
     * get() for null before using it.
     */
    private WeakReference<AppointmentInfoActivityContract.View> mView;
    /**
     * Last booking returned by getInfo; it is replaced on every successful fetch, even when the
     * view is already gone.
     */
    private ScreenTeamBookRoomInfo screenTeamBookRoomInfo;
    /***
     * 当前传递数据，邀请和分享会用到
     */
    private ScriptInviteBean innerTempData;

    /**
     * Registers with EventBus at construction, so bookRoomOp and shareResultEvent can receive
     * events from then on; the isRegistered check avoids registering the same instance twice.
     */
    public AppointmentInfoActivityPresenter(AppointmentInfoActivityContract.View view) {
        this.mView = new WeakReference<>(view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Returns the same cached booking as getBookInfo.
     */
    public ScreenTeamBookRoomInfo getBoomRoomInfo() {
        return screenTeamBookRoomInfo;
    }

    @Override
    public ScreenTeamBookRoomInfo getBookInfo() {
        return screenTeamBookRoomInfo;
    }

    @Override
    public void getInfo(long bookRoomId) {
        try {
            HttpUtil.getAppointmentRoomInfo(bookRoomId).subscribe(new Subscriber<ResultInfo<AppointmentInfoRespInfo>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ResultInfo<AppointmentInfoRespInfo> appointmentInfoRespInfoResultInfo) {
                    if (appointmentInfoRespInfoResultInfo != null && appointmentInfoRespInfoResultInfo.Data != null) {
                        screenTeamBookRoomInfo = appointmentInfoRespInfoResultInfo.Data.BookGameInfo;
                        if (screenTeamBookRoomInfo != null) {
                            // The booking is cached just above this check, so it stays available
                            // to other methods even when the view has been released.
                            if (mView != null && mView.get() != null) {
                                // State 3 (game started) shows a toast, asks the home list to
                                // refresh through EventBus and closes the screen. State 2 with a
                                // positive RoomID moves straight into that team room. Anything
                                // else, including State 2 with RoomID 0, renders the booking.
                                if (screenTeamBookRoomInfo.BookRoomInfo.State == 3) {
                                    //游戏开始了
                                    ToastUtil.showMidToast(BaseApplication.getInstance(), "已经开始游戏");
                                    EventBus.getDefault().post(new Event.refreshHomeData());
                                    mView.get().exit();
                                } else if (screenTeamBookRoomInfo.BookRoomInfo.State == 2 && screenTeamBookRoomInfo.BookRoomInfo.RoomID > 0) {
                                    //游戏开始了
                                    mView.get().toTeamRoom(screenTeamBookRoomInfo.BookRoomInfo.RoomID);
                                } else {
                                    mView.get().setInfo(screenTeamBookRoomInfo);
                                    // The invite and share payload is only built on this render
                                    // branch. When the booking has started or moved to a team
                                    // room, toInvite and ahare see null or the payload from an
                                    // earlier fetch. The TX chat room is joined right after.
                                    innerTempData = new ScriptInviteBean(screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo, screenTeamBookRoomInfo.ScreenInfo, screenTeamBookRoomInfo.ScreenInfo.SuggestPrice, screenTeamBookRoomInfo.BookRoomInfo.BookRoomID, screenTeamBookRoomInfo.BookRoomInfo.BookRoomID, 1);
                                    //加入IM聊天室
                                    IMManager.getInstance().applyJoinRoomTx(screenTeamBookRoomInfo.BookRoomInfo.IMAccount.TXRoomID, new ResultCallBack() {
                                        // Join callbacks are empty, so a failed join is not
                                        // reported anywhere.
                                        @Override
                                        public void success(Object... objects) {

                                        }

                                        @Override
                                        public void failed(Object... objects) {

                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 是否是管理员
     *
     * @return
     */
    public boolean isManager() {
        // True when the current user is the booking's DMUserInfo or its CreaterUserInfo; a null
        // BookRoomInfo gives false. Example: creator id 7 and logged-in id 7 gives true even with
        // no DM set.
        BookGameRoomInfo bookGameRoomInfo = screenTeamBookRoomInfo.BookRoomInfo;
        if (bookGameRoomInfo != null) {
            if (bookGameRoomInfo.DMUserInfo != null && bookGameRoomInfo.DMUserInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                return true;
            } else if (bookGameRoomInfo.CreaterUserInfo != null && bookGameRoomInfo.CreaterUserInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isJoin() {
        // Counts the DM as joined without looking at JoinUserInfo; anyone else must appear in
        // JoinUserInfo by UserID. Unlike isManager, the creator only counts if listed there.
        BookGameRoomInfo bookGameRoomInfo = screenTeamBookRoomInfo.BookRoomInfo;
        if (bookGameRoomInfo != null) {
            if (bookGameRoomInfo.DMUserInfo != null && bookGameRoomInfo.DMUserInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                //是遛狗群主
                return true;
            } else if (bookGameRoomInfo.JoinUserInfo != null) {
                for (SimpleUserInfo userInfo : bookGameRoomInfo.JoinUserInfo) {
                    if (userInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void appointmentInfoOp(int op, boolean isManger, long userId) {
        try {
            // Uses the cached BookRoomID, so getInfo must have loaded a booking first; op,
            // isManger and userId are sent unchanged, with the op codes from the Presenter's docs.
            HttpUtil.appointmentInfoOp(screenTeamBookRoomInfo.BookRoomInfo.BookRoomID, op, isManger, userId).subscribe(new Subscriber<ResultInfo<AppointmentInfoOpRespInfo>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Only ApiThrowable code 5001 is acted on: it requests a user-info refresh,
                    // reads the balance and opens the no-money dialog. All other errors are
                    // dropped.
                    if (e instanceof ApiThrowable && ((ApiThrowable) e).code == 5001) {
                        if (mView != null && mView.get() != null) {
                            //更新下余额
                            MxtLoginManager.getInstance().requestMyUserInfo();
                            long userStar = MxtLoginManager.getInstance().getUserStar();
                            int star = 0;
                            if (screenTeamBookRoomInfo != null && screenTeamBookRoomInfo.ScreenInfo != null) {
                                // A missing or non-positive SuggestPrice becomes 0, e.g. -5 gives
                                // 0 and 30 gives 30.
                                star = screenTeamBookRoomInfo.ScreenInfo.SuggestPrice > 0 ? screenTeamBookRoomInfo.ScreenInfo.SuggestPrice : 0;
                            }
                            mView.get().showNoMoneyDialog(userStar, star);
                        }
                    }
                }

                @Override
                public void onNext(ResultInfo<AppointmentInfoOpRespInfo> appointmentInfoOpRespInfoResultInfo) {
                    if (appointmentInfoOpRespInfoResultInfo != null && appointmentInfoOpRespInfoResultInfo.Data != null) {
                        if (appointmentInfoOpRespInfoResultInfo.Data.IMMsg != null) {
                            // The returned room message is applied locally first, then sent
                            // through both the YX and TX room ids of the cached booking. When
                            // IMMsg is absent, nothing is handled or sent.
                            MsgHandlerManager.getInstance().handlerMyRoomMsg(appointmentInfoOpRespInfoResultInfo.Data.IMMsg.IMMsg);
                            IMManager.getInstance().sendRoomMsg(screenTeamBookRoomInfo.BookRoomInfo.IMAccount.YXRoomID, screenTeamBookRoomInfo.BookRoomInfo.IMAccount.TXRoomID, appointmentInfoOpRespInfoResultInfo.Data.IMMsg.IMMsg);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toDMOpenBookGameRoom() {
        try {
            // Opens the game room for the cached booking, the DM-only action named in the
            // interface docs; request errors are ignored.
            HttpUtil.toDMOpenBookGameRoom(screenTeamBookRoomInfo.BookRoomInfo.BookRoomID).subscribe(new Subscriber<ResultInfo<DMOpenBookGameRoomRespInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ResultInfo<DMOpenBookGameRoomRespInfo> dmOpenBookGameRoomRespInfoResultInfo) {
                    if (dmOpenBookGameRoomRespInfoResultInfo != null && dmOpenBookGameRoomRespInfoResultInfo.Data != null) {
                        //发送p2p消息通知用户改变
                        DMOpenBookGameRoomRespInfo respInfo = dmOpenBookGameRoomRespInfoResultInfo.Data;
                        // Each P2P message goes to its own TXID with an empty first argument, and
                        // a null or empty list sends none. The room message is then only handled
                        // locally, not sent to the room.
                        if (respInfo.P2PIMMsgs != null && respInfo.P2PIMMsgs.size() > 0) {
                            for (IMMsgDataInfo imMsgDataInfo : respInfo.P2PIMMsgs) {
                                IMManager.getInstance().sendP2PMsg("", imMsgDataInfo.TXID, imMsgDataInfo.IMMsg);
                            }
                        }
                        MsgHandlerManager.getInstance().handlerMyRoomMsg(dmOpenBookGameRoomRespInfoResultInfo.Data.IMMsg.IMMsg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelJoin() {
        //检验角色是否是遛狗师
        if (screenTeamBookRoomInfo.BookRoomInfo != null
                && screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo != null
                && screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
            // The DM cancels at once, as a manager operation (op 2, isManger true) targeting their
            // own id.
            appointmentInfoOp(2, true, MxtLoginManager.getInstance().getUserID());
        } else {
            if (mView != null && mView.get() != null) {
                // Other users must confirm in AppointmentCancelApplyDialog; only its toCancel
                // callback sends op 2 with isManger false. Without a live view, no dialog opens
                // and nothing is cancelled.
                AppointmentCancelApplyDialog.showDialog(mView.get().getCurActivity(), screenTeamBookRoomInfo, new AppointmentCancelApplyDialogListener() {
                    @Override
                    public void toCancel() {
                        appointmentInfoOp(2, false, MxtLoginManager.getInstance().getUserID());
                    }
                });
            }
        }
    }

    @Override
    public void toInvite(SimpleUserInfo simpleUserInfo) {
        try {
            // innerTempData is serialized to JSON as the invite payload; any exception is caught
            // and printed.
            SendHelp.sendScriptInvite(simpleUserInfo, JsonUtil.objectToString(innerTempData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ahare(EShare share) {
        // Refuses to share until getInfo has built innerTempData with screen info and a non-zero
        // BookRoomID.
        if (innerTempData == null || innerTempData.screenBaseInfo == null || innerTempData.BookRoomID == 0) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "分享数据出错！");
            return;
        }
        NewShareConfigInfo newShareConfigInfo = PresetManager.getInstance().getScreenAppointmentShareConfig();
        String picUrl = innerTempData.screenBaseInfo.Picture;
        // An empty Picture falls back to the preset SharePic, and to "" when there is no preset.
        if (TextUtils.isEmpty(picUrl)) {
            if (newShareConfigInfo != null) {
                picUrl = newShareConfigInfo.SharePic;
            } else {
                picUrl = "";
            }
        }
        String title = innerTempData.screenBaseInfo.Name;
        // The title is the screen name followed by the preset ShareTitle, e.g. "Night" and " -
        // join us" give "Night - join us"; without a preset it is the name alone.
        if (newShareConfigInfo != null) {
            title += newShareConfigInfo.ShareTitle;
        }
        String content = "";
        if (newShareConfigInfo != null) {
            content = newShareConfigInfo.ShareContent;
        }
        // Preset ShareContent wins; an empty or missing one falls back to the screen's SPDesc.
        if (TextUtils.isEmpty(content)) {
            content = innerTempData.screenBaseInfo.SPDesc;
        }
        // The link uses the booking id stored in innerTempData, not the one in
        // screenTeamBookRoomInfo.
        String url = HttpUtil.getAppointmentTeamShareUrl(innerTempData.BookRoomID);

        if (mView != null && mView.get() != null) {
            UMManager.getInstance().localShare(mView.get().getCurActivity(), picUrl, title, content, url, share, "", "");
        }
    }

    /***
     * 组队消息处理
     *
     * @param bookRoomOpEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookRoomOp(Event.BookRoomOPEvent bookRoomOpEvent) {
        if (bookRoomOpEvent != null && bookRoomOpEvent.msgBaseInfo != null) {
            // Ops 1 and 2 re-fetch the booking; op 1 also shows the success prompt when the event
            // concerns the current user and IsDMPostion is false. Op 3 shows a toast and closes
            // the screen when the current user is the one removed, and otherwise re-fetches. Any
            // other op is ignored.
            switch (bookRoomOpEvent.msgBaseInfo.Op) {
                case 1:
                    //重新请求相关队伍数据通知界面刷新
                    getInfo(screenTeamBookRoomInfo.BookRoomInfo.BookRoomID);
                    //自己
                    if (bookRoomOpEvent.msgBaseInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                        if (mView != null && mView.get() != null) {
                            // showApplaySuccess receives whatever booking screenTeamBookRoomInfo
                            // holds at this point.
                            if (!bookRoomOpEvent.msgBaseInfo.IsDMPostion) {
                                //弹提示
                                mView.get().showApplaySuccess(screenTeamBookRoomInfo);
                            }
                        }
                    }
                    break;
                case 2:
                    //重新请求相关队伍数据通知界面刷新
                    getInfo(screenTeamBookRoomInfo.BookRoomInfo.BookRoomID);
                    break;
                case 3:
                    //自己
                    if (bookRoomOpEvent.msgBaseInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                        if (mView != null && mView.get() != null) {
                            ToastUtil.showMidToast(BaseApplication.getInstance(), "您已被踢出");
                            mView.get().exit();
                        }
                    } else {
                        //其它人，重新请求相关队伍数据通知界面刷新
                        getInfo(screenTeamBookRoomInfo.BookRoomInfo.BookRoomID);
                    }
                    break;
            }
        }
    }

    /***
     * 组队消息处理
     *
     * @param bookRoomToTeam
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookRoomOp(Event.BookRoomToTeamEvent bookRoomToTeam) {
        // Moves the screen into the team room whose RoomID the event carries.
        if (bookRoomToTeam != null && bookRoomToTeam.msgBaseInfo != null) {
            mView.get().toTeamRoom(bookRoomToTeam.msgBaseInfo.RoomID);
        }
    }

    /**
     * Leaves the TX chat room, with empty callbacks, only if a booking with IM account info was
     * loaded. It unregisters from EventBus in every case.
     */
    public void pDestory() {
        if (screenTeamBookRoomInfo != null && screenTeamBookRoomInfo.BookRoomInfo != null && screenTeamBookRoomInfo.BookRoomInfo.IMAccount != null) {
            IMManager.getInstance().quitRoomTxForCallBack(screenTeamBookRoomInfo.BookRoomInfo.IMAccount.TXRoomID, new ResultCallBack() {
                @Override
                public void success(Object... objects) {

                }

                @Override
                public void failed(Object... objects) {

                }
            });
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Same teardown as pDestory, but the room-quit result goes to the caller's callback; when no
     * booking was loaded, that callback is never called.
     */
    public void pDestoryWithBack(ResultCallBack resultInfoCallBack) {
        if (screenTeamBookRoomInfo != null && screenTeamBookRoomInfo.BookRoomInfo != null && screenTeamBookRoomInfo.BookRoomInfo.IMAccount != null) {
            IMManager.getInstance().quitRoomTxForCallBack(screenTeamBookRoomInfo.BookRoomInfo.IMAccount.TXRoomID, resultInfoCallBack);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /***
     * 分享成功后的消息
     *
     * @param shareResultEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareResultEvent(Event.ShareResultEvent shareResultEvent) {
        // Only ShareType 1 is reported, using the cached BookRoomID; the report's outcome is
        // ignored.
        if (shareResultEvent.ShareType == 1) {
            //上报分享结果
            try {
                HttpUtil.toMxtShare(0, screenTeamBookRoomInfo.BookRoomInfo.BookRoomID).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
