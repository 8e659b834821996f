/*
 * Fetches the logged-in user's profile from the server. When the reply belongs to the current
 * user, it stores the profile in the login manager, posts a star-update event and notifies the
 * callback. Callers chain setType, setTag and setiUserInfoCallBck before calling updateUserInfo.
 * The type and tag are handed back to the callback unchanged, so one listener can tell several
 * requests apart.
 */
package com.beltato.xylive.tools.login;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class UserModel {

    /**
     * Echoed to the callback on both success and error; defaults to 0 when setType is never
     * called.
     */
    private int type = 0;
    private Object object;

    public UserModel setType(int type) {
        this.type = type;
        return this;
    }


    public UserModel setTag(Object object) {
        this.object = object;
        return this;
    }

    /**
     * Does nothing when no user is logged in; any exception thrown while building or subscribing
     * to the request is only printed.
     */
    public void updateUserInfo() {
        try {
            if (MxtLoginManager.getInstance().isLogin()) {
                HttpUtil.loadGetUserInfo(MxtLoginManager.getInstance().getUserInfo()).subscribe(new LoadGetUserDataSubscriber());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Held weakly so a pending request does not keep the listener alive; if the listener has been
     * collected, the result is dropped silently.
     */
    private WeakReference<IUserInfoCallBck> iUserInfoCallBck;

    public UserModel setiUserInfoCallBck(IUserInfoCallBck iUserInfoCallBck) {
        this.iUserInfoCallBck = new WeakReference<>(iUserInfoCallBck);
        return this;
    }

    private class LoadGetUserDataSubscriber extends Subscriber {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (iUserInfoCallBck != null && iUserInfoCallBck.get() != null) {
                iUserInfoCallBck.get().error(type);
            }
        }

        @Override
        public void onNext(Object o) {
            // Assumes the response payload is a BaseUserInfo; a null payload returns early with no
            // store, event or callback.
            ResultInfo resultInfo = (ResultInfo) o;
            final BaseUserInfo baseUserInfo = (BaseUserInfo) resultInfo.Data;
            if (baseUserInfo == null) return;
            // Replies for any other user ID are ignored entirely, so the stored profile is only
            // ever replaced with data for the same user.
            if (baseUserInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                LocalUserInfo localUserInfo = (LocalUserInfo) baseUserInfo;
                MxtLoginManager.getInstance().updateUserInfo(localUserInfo);
                EventBus.getDefault().post(new Event.UserStarUpdateEvent());
                if (iUserInfoCallBck != null && iUserInfoCallBck.get() != null) {
                    iUserInfoCallBck.get().success(type, object, baseUserInfo);
                }
            }
        }
    }

}
