/*
 * Holds the chat state for one room and does the sending work. It keeps the room ID and callback
 * set by bindData, the current target (room or CP), and the partner's user ID and IM account.
 * setCurCpType switches the target and fetches team info, from which parseCPInfo finds the current
 * user's partner. If there is no partner, the callback is asked to show the empty CP notice.
 * setTextMsg runs text through the word filter and, on success, sends it to the room account or to
 * the partner, then asks the callback to clear the input.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.chat;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayTeamInfosResultInfo;
import com.beltato.xylive.bean.respone.play.base.CPInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.filter.WordsFilterModel;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class PlayChatModel {

    private long RoomID;

    private IDataCallback iDataCallback;

    private static final int MSG_TYPE_ROOM = 0;//房间消息类型

    private static final int MSG_TYPE_CP = 1;//CP消息类型

    private int msgType = MSG_TYPE_ROOM;

    /**
     * Zero means no partner; reset and set in parseCPInfo and checked by isCpMsgButLimit.
     */
    private long cpUserId;

    /**
     * Unlike cpUserId, this is not reset at the start of parseCPInfo, so it keeps its last value
     * when no matching team member is found.
     */
    private String cpAccount;

    public void bindData(long roomID, final IDataCallback iDataCallback) {
        RoomID = roomID;
        this.iDataCallback = iDataCallback;
    }

    /**
     * Finds a CP pair that contains the current user and takes the other ID, then finds that user
     * among team players to read their IM account. Returns true only if a partner ID was found.
     * Example: with my ID 7 and a pair {GreaterUerID 9, LessUserID 7}, cpUserId becomes 9.
     */
    private boolean parseCPInfo(List<TeamInfo> teamInfos, List<CPInfo> listCpInfo) {
        boolean b = false;
        long myUserId = MxtLoginManager.getInstance().getUserID();
        cpUserId = 0;
        if (!Util.isCollectionEmpty(listCpInfo)) {
            for (CPInfo item : listCpInfo) {
                if (item.GreaterUerID == myUserId) {
                    cpUserId = item.LessUserID;
                    break;
                } else if (item.LessUserID == myUserId) {
                    cpUserId = item.GreaterUerID;
                    break;
                }
            }
        }
        // The cpUserId > 0 check skips the account lookup when no partner was found.
        if (!Util.isCollectionEmpty(teamInfos) && cpUserId > 0) {
            for (TeamInfo item : teamInfos) {
                if (item.PlayerUserInfo != null && item.PlayerUserInfo.UserID == cpUserId) {
                    cpAccount = Util.getTIMAccount(item.PlayerUserInfo.UserIMAccounts);
                    break;
                }
            }
        }
        b = cpUserId != 0;
        return b;
    }

    /**
     * 更新CP信息
     */
    public void updateCPInfo() {
        try {
            // Request errors are ignored, so a failed fetch leaves the partner fields unchanged
            // and shows no empty notice.
            HttpUtil.getTeamInfos(RoomID).subscribe(new Subscriber() {
                @Override
                public void onNext(Object o) {
                    PlayTeamInfosResultInfo result = (PlayTeamInfosResultInfo) ((ResultInfo) o).Data;
                    // A null Data payload is treated the same as having no partner.
                    boolean b = (result != null ? parseCPInfo(result.TeamInfos, result.CPInfos) : false);
                    if (!b) {
                        iDataCallback.showEmptyCpView();
                    }
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the target is CP and no partner is known; the presenter uses this to block
     * the send.
     */
    public boolean isCpMsgButLimit(){
        return msgType == MSG_TYPE_CP && cpUserId == 0;
    }

    public void setCurRoomType() {
        msgType = MSG_TYPE_ROOM;
    }

    /**
     * Partner info is fetched again each time CP mode is selected.
     */
    public void setCurCpType() {
        msgType = MSG_TYPE_CP;
        updateCPInfo();
    }

    public long getRoomID() {
        return RoomID;
    }

    public void setTextMsg(String text) {
        WordsFilterModel model = new WordsFilterModel();
        // The result is observed on the main thread because the success path reads the current
        // target and clears the input view.
        model.wordsFilter(text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 100001 shows the sensitive-words toast and returns. Code 100003
                        // shows a network toast and then falls through to print the trace, like
                        // any other error.
                        if (e != null && e instanceof ApiThrowable) {
                            ApiThrowable ex = (ApiThrowable) e;
                            if (ex.code == 100001) {
                                ToastUtil.showMidToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.sensitive_words));
                                return;
                            }
                            if (ex.code == 100003) {
                                ToastUtil.showMidToast(BaseApplication.getInstance(), "您的网络不佳");
                            }
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                        // Defaults to room chat, using the room account from the callback and no
                        // recipient. CP mode switches the message type and fills in the partner's
                        // ID and account instead, leaving roomID null.
                        int address = EMsgType.E_PLAY_ROOM_CHAT_NON.getIntValue();
                        String roomID = null;
                        long toUserID = 0;
                        String toAccount = null;
                        if (PlayChatModel.this.msgType == PlayChatModel.MSG_TYPE_ROOM) {
                            roomID = PlayChatModel.this.iDataCallback.getRoomTXAccount(); //房间
                        } else {
                            address = EMsgType.E_P2P_JBS_CP_CHAT_TEXT_MSG.getIntValue(); //CP
                            toUserID = PlayChatModel.this.cpUserId;
                            toAccount = PlayChatModel.this.cpAccount;
                        }
                        long userID = MxtLoginManager.getInstance().getUserID();
                        SendHelp.sendPlayKillNONMsg(text, roomID, toUserID, toAccount,
                                PlayChatModel.this.iDataCallback.getRoleName(userID),
                                PlayChatModel.this.iDataCallback.getRoleUrl(userID),
                                address);
                        // The input is cleared only after the filter passes and the send call has
                        // been made; after a filter error the text stays.
                        PlayChatModel.this.iDataCallback.clearInputText();
                    }
                });
    }

    /**
     * Implemented by the presenter, which forwards these calls to IGetChatInfoCallback or the
     * view.
     */
    public interface IDataCallback {
        String getRoleName(long userID);

        String getRoleUrl(long userID);

        String getRoomTXAccount();

        void showEmptyCpView();

        /**
         * 清空输入框
         */
        void clearInputText();
    }
}
