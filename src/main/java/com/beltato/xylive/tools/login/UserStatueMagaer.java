/*
 * Process-wide singleton holding the current user's activity state: a busy code from EUserStatue,
 * the target and live user IDs, video and love-playback flags, and the last heartbeat info.
 * Callers use the setters as the user enters or leaves these states. isIMMICConnect combines them
 * into one availability check. isTargetLine and getTarget read heartbeat data only when asked
 * about the current target user.
 */
package com.beltato.xylive.tools.login;

import android.os.Handler;
import android.os.Message;

import com.beltato.xylive.bean.user.UserHeartInfo;
import com.beltato.xylive.bean.user.UserVideoConnectInfo;
import com.beltato.xylive.menum.EUserStatue;

public class UserStatueMagaer {
    private long targetUserID;
    private int isVideo;
    private long videoConnectID;
    private boolean isPlayLove;
    private long liveUserId = 0;
    private UserHeartInfo mUserHeartInfo;
    private int busCode;

    /**
     * Each handled message removes any queued copy of message 17552 and re-posts it 120000 ms (two
     * minutes) later, so once one arrives the loop repeats until stopUserHeart removes it.
     */
    private Handler mHadler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mHadler.removeMessages(17552);
            mHadler.sendEmptyMessageDelayed(17552, 120000);
        }
    };

    private static volatile UserStatueMagaer manager;

    /**
     * Double-checked locking on the volatile field lets concurrent first callers create only one
     * instance, while later calls skip the lock.
     */
    public static UserStatueMagaer getInstance() {
        UserStatueMagaer classInstance;
        if (manager == null) {
            synchronized (UserStatueMagaer.class) {
                classInstance = manager;
                if (classInstance == null) {
                    classInstance = new UserStatueMagaer();
                    manager = classInstance;
                }
            }
        } else {
            classInstance = manager;
        }
        return classInstance;
    }

    private UserStatueMagaer() {
    }

    public void startUserHeart() {
    }

    public void stopUserHeart() {
        mHadler.removeMessages(17552);
    }

    public void setBusCode(EUserStatue eUserStatue) {
        busCode = eUserStatue.getIntValue();
    }

    /**
     * The argument is ignored; the busy code is always reset to NONE, whichever state is passed.
     */
    public void clearBusCode(EUserStatue eUserStatue) {
        busCode = EUserStatue.NONE.getIntValue();
    }

    public void setTargetUserID(long userID) {
        targetUserID = userID;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public void setVideoConnectID(long videoConnectID) {
        this.videoConnectID = videoConnectID;
    }

    public void setPlayLove(boolean playlove) {
        isPlayLove = playlove;
    }

    /**
     * Returns false when the ID is not the current target or no heartbeat info is held; otherwise
     * it returns true only if the heartbeat reports the target as online (1).
     */
    public boolean isTargetLine(long lineUserId) {
        if (lineUserId == targetUserID && mUserHeartInfo != null) {
            return mUserHeartInfo.TargetUserOnline == 1;
        } else {
            return false;
        }

    }

    /**
     * Gives null for any user other than the current target, or before heartbeat info exists.
     */
    public UserVideoConnectInfo getTarget(long userId) {
        if (userId == targetUserID && mUserHeartInfo != null) {
            return mUserHeartInfo.UserVideoConnect;
        } else {
            return null;
        }
    }

    /*
     * True when no live, video, manor, record, doll, love playback or video state is active.
     */
    public boolean isIMMICConnect() {
        return busCode != EUserStatue.LIVE.getIntValue() && busCode != EUserStatue.VIDEO.getIntValue() && busCode != EUserStatue.MANOR.getIntValue() &&
                busCode != EUserStatue.RECORD.getIntValue() && busCode !=  EUserStatue.IM_DOLL.getIntValue() && !isPlayLove && isVideo != 1;
    }

    public long getVideoConnectID() {
        return videoConnectID;
    }

    public void setLiveUserId(long liveUserId) {
        this.liveUserId = liveUserId;
    }

    public long getLiveUserId() {
        return liveUserId;
    }

}
