/*
 * Wraps the default EventBus instance so objects can subscribe and unsubscribe, and defines the
 * event classes posted through it. Six of these classes carry data in public fields that their
 * constructors set. The other four have no fields, so subscribers tell them apart by type alone.
 */
package com.beltato.xylive.mxt.function.event;

import com.beltato.xylive.bean.LocalUserInfo;

import org.greenrobot.eventbus.EventBus;

public class Event {

    public static void register(Object klass) {
        // The isRegistered check makes repeated register calls for the same object do nothing,
        // since EventBus rejects registering a subscriber twice.
        if (!EventBus.getDefault().isRegistered(klass)) {
            EventBus.getDefault().register(klass);
        }
    }

    public static void unregister(Object klass) {
        // Unlike register, this has no isRegistered guard, so each call should pair with an
        // earlier register of the same object.
        EventBus.getDefault().unregister(klass);
    }


    /**
     * 获取用户信息
     */
    public static class GetUserInfoEvent {

    }

    /**
     * 登录成功
     */
    public static class LoginSuccessEvent {

    }

    /**
     * 第三方登录成功
     */
    public static class ThirdLoginSuccessEvent {

    }

    /**
     * 刷新登录用户的信息
     */
    public static class RefreshUserInfo {
        public LocalUserInfo mUserInfo;

        public RefreshUserInfo(LocalUserInfo userInfo) {
            // The reference is stored as passed, so every subscriber shares the sender's
            // LocalUserInfo object.
            this.mUserInfo = userInfo;
        }
    }

    /**
     * 更新约定的时间
     */
    public static class UpdateAppointment {
        public String path;
        public String appointmentTime;

        public UpdateAppointment(String path, String appointmentTime) {
            this.path = path;
            this.appointmentTime = appointmentTime;
        }
    }

    /**
     * 定位成功
     */
    public static class PositionSuccess {

    }

    public static class refreshMyFocusState {
        public long TargetUserID;
        public int OP;

        public refreshMyFocusState(long targetUserID, int op) {
            TargetUserID = targetUserID;
            OP = op;
        }
    }

    public static class refreshInviteStatus {
        public long UserID;

        public refreshInviteStatus(long userID) {
            UserID = userID;
        }
    }

    public static class loadingEvent {
        public boolean isShow;

        public loadingEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    public static class WxH5Event {
        // H5需要到的跳转方法所需参数
        public String RoomID;
        public String RoomType;

        public WxH5Event(String RoomID, String RoomType) {
            this.RoomID = RoomID;
            this.RoomType = RoomType;
        }
    }
}
