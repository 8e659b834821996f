/*
 * Holds the room context for an invite and carries out the three actions the invite dialog
 * forwards: a keyword search for users, sharing a room link, and sending an invite to one user.
 * bindData must run first, because it stores the room ID and builds the ScriptInviteBean that
 * share reads and that toInvite serialises to JSON as the invite payload. Results go back through
 * IScripteInviteView, which also supplies the activity used for toasts, lifecycle binding and
 * sharing.
 */
package com.beltato.xylive.function.starcircle.play.dialog.invite;

import android.text.TextUtils;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.NewShareConfigInfo;
import com.beltato.xylive.bean.play.ScriptInviteBean;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.menum.EShare;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.mxt.function.bean.response.UserSearchRespInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.umeng.UMManager;

import rx.Subscriber;

public class ScriptInvitePresenter {
    private IScripteInviteView mView;

    /**
     * Stays zero until bindData runs, and share refuses to proceed while it is zero.
     */
    private long roomID;
    private ScriptInviteBean innerTempData;

    public ScriptInvitePresenter(IScripteInviteView view){
        mView = view;
    }

    public void bindData(GameRoomInfo data, ScreenBaseInfo screenInfo){
        roomID = data.RoomID;
        // Works on a copy when clone returns one, so clearing SPDesc below leaves the caller's
        // object alone; if clone returns null, the original object is edited instead.
        ScreenBaseInfo tempInfo = screenInfo.clone();
        if (tempInfo == null){
            tempInfo = screenInfo;
        }
        tempInfo.SPDesc = "";
        innerTempData = new ScriptInviteBean(data.DMUserInfo, tempInfo, data.DMPrice, data.RoomID, 0L, 0);
    }

    public void search(String content) {
        try {
            // An empty keyword only shows a toast and returns, so no request is made.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showMidToast(mView.getCurActivity(), "请输入关键字");
                return;
            }
            // bindToLifecycle ties the subscription to the host activity, so it ends with that
            // activity.
            HttpUtil.UserSearch(1, content, 0)
                    .compose(mView.getCurActivity().bindToLifecycle())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            // Each emission is cast to a search result, and its user list replaces
                            // the dialog's list wholesale.
                            ResultInfo<UserSearchRespInfo> result = (ResultInfo<UserSearchRespInfo>) o;
                            mView.updateListInfo(result.Data.UserInfos);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void share(EShare eShare){
        // Sharing needs bindData to have run with a nonzero room ID and non-null screen info;
        // otherwise only an error toast appears.
        if (innerTempData != null && innerTempData.screenBaseInfo != null && roomID != 0) {
            NewShareConfigInfo shareInfo = PresetManager.getInstance().getScreenRoomShareConfig();
            String shareIcon = innerTempData.screenBaseInfo.Picture;
            // The icon falls back to the preset share picture, or to an empty string when there is
            // no preset config.
            if (TextUtils.isEmpty(shareIcon)) {
                shareIcon = shareInfo != null ? shareInfo.SharePic : "";
            }

            String title = innerTempData.screenBaseInfo.Name;
            if (shareInfo != null) {
                // The title is the screen name with the preset share title appended, so name "A"
                // and ShareTitle "B" give "AB".
                title = title + shareInfo.ShareTitle;
            }
            String content = "";
            if (shareInfo  != null){
                content = shareInfo.ShareContent;
            }
            // The content prefers the preset share text and falls back to the screen info's SPDesc
            // only when that text is empty.
            if (TextUtils.isEmpty(content)) {
                content = innerTempData.screenBaseInfo.SPDesc;
            }

            String shareUrl = HttpUtil.getTeamShareUrl(roomID);
            UMManager.getInstance().localShare(mView.getCurActivity(), shareIcon, title, content, shareUrl, eShare, "", "");
        }else {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "分享数据出错！");
        }

    }

    public void toInvite(SimpleUserInfo userInfo){
        try {
            // The view marks the user invited only if serialising and sending do not throw; on an
            // exception the stack trace is printed and the row stays unchanged.
            SendHelp.sendScriptInvite(userInfo, JsonUtil.objectToString(innerTempData));
            mView.hadInvited(userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
