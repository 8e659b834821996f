/*
 * Holds room-wide static state and constants for the official voice room. Public static fields for
 * the current user, room ID, mic state and live type are writable without synchronization, and
 * they sit next to fixed role, head-frame, seat and window-count codes. isInMic consults
 * PlayKillFragmentPresenter only for the E_PLAY_Kill live type.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.model;

import com.beltato.xylive.bean.LiveUserInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.menum.ELiveType;

public class OfficialRoomConstants {

    public static boolean pIsExit;

    /*--------------个人信息相关---------------*/
    public static LiveUserInfo liveUserInfo = new LiveUserInfo();

    public static boolean isNormalDownMic = false;

    /**云信房间ID*/
    public static String YX_ROOM_ID = "";

    public static String UserSwRole = "";
    public static String UserMicStatus = "默认麦状态";

    /*--------------房间流程 相关---------------*/
    public static int    LiveType       = 7;

    @Deprecated
    public static boolean isShowFloatWindow;

    public static class Role {

        /**
         * 房主身份
         */
        public static final int OWNER = 1;
        /**
         * 主持人
         */
        public static final int HOST = 2;
        /**
         * 连麦用户
         */
        public static final int LINK_MIC = 3;
        /**
         * 听众
         */
        public static final int AUDIENCE = 4;
    }

    public static class Head {

        /**
         * 佩戴普通头像框
         */
        public static final int HEAD_BOX = 1;
        /**
         * 佩戴座驾头像框
         */
        public static final int HEAD_PENDANT = 2;

    }

    public static final class SeatType {

        /**
         * 普通麦位
         */
        public static final int NORMAL = 0;
        /**
         * VIP麦位
         */
        public static final int VIP = 1;

    }

    /**
     * All values are ints. ONLINE_MAX_COUNT is 400,000,000, and LOCAL_MAX_COUNT is 640,000,000 +
     * 400,000,000 = 1,040,000,000, still below Integer.MAX_VALUE (2,147,483,647), so the sum does
     * not overflow.
     */
    public static class WindowCount {
        /**
         * 房间在线人数窗口最大值（单位:人）
         */
        public static final int ONLINE_MAX_COUNT = 40000 * 10000;

        /**
         * 房间在线人数窗口调整后的最大值（单位:人）
         */
        public static final int LOCAL_MAX_COUNT = 64000 * 10000 + ONLINE_MAX_COUNT;

        /**
         * 房间在线人数窗口新增偏移量值（单位:人）
         */
        public static final int ONLINE_ADD_COUNT = ONLINE_MAX_COUNT;

        /**
         * 房间在线人数窗口新增本地增加偏移量值（单位:人）
         */
        public static final int LOCAL_ADD_COUNT = 4000 * 10000;
    }

    /**
     * Returns true only while LiveType equals E_PLAY_Kill's int value and the presenter has a live
     * model. Any other room type, or a missing model, gives false.
     */
    public static boolean isInMic(long userId) {
        if (OfficialRoomConstants.LiveType == ELiveType.E_PLAY_Kill
                .getIntValue() && PlayKillFragmentPresenter.getInstance().getLiveModel() != null) {
            return PlayKillFragmentPresenter.getInstance().getLiveModel()
                    .isInMic(userId);
        }
        return false;
    }

    /**
     * Public static and writable; the values shown are only the defaults that apply before any
     * assignment.
     */
    public static class SKGlobalConfig {

        public static int GetTacitIntervalTimeSecond = 0;

        /**
         * 抢沙发的金币数量*/
        public static int TacitValue = 0;

        /**
         * 抢沙发的次数*/
        public static int MaxTacit = 0;

        /**
         * 免费送礼物的最大次数*/
        public static int MaxFreeGiftCount = 0;

        /**
         * 游戏中的抢沙发一部分金币的间隔时间
         *  分割开奖金比例*/
        public static int GameGetTacitTimeSecond = 0;

        public static String WechatUrl = "";

        /**
         * 房间快操时间
         */
        public static int DelayQuitTime = 10;

        /**
         * 扣除包房费用退出房间时间
         */
        public static int BookGameQuitTime = 1;

        /**
         * An unassigned double field, so it reads 0.0 until set.
         */
        public static double PlatformSharRation;
    }


}
