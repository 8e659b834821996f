/*
 * Turns a room's notice list into chat messages for an INoticeCallBack. One-time notices are
 * delivered at once with a prefix, and loop notices go through a Handler that delivers each one
 * and reposts it after its interval. getLatelyChats runs after the list is handled, and
 * unRegisterNotice cancels every pending delivery.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.model;

import android.os.Handler;
import android.os.Message;

import com.beltato.xylive.bean.RoomNoticeInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.inf.INoticeCallBack;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.LiveOfficialVoiceFragmentContract;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.menum.ENoticeType;
import com.beltato.xylive.tools.utils.Util;

import java.util.List;

public class LiveOfficialRoomModel implements LiveOfficialVoiceFragmentContract.Model {

    private INoticeCallBack mCallBack;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * this model. Each delivery schedules the next copy, so a loop notice repeats every interval
     * seconds. A null callback ends that notice's loop, since nothing is reposted.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mCallBack == null) {
                return;
            }

            MsgBaseInfo msgBaseInfo = (MsgBaseInfo)msg.obj;
            mCallBack.noticeCallback(msgBaseInfo);

            //循环公告:按间隔再次发送
            Message message = mHandler.obtainMessage();
            message.obj = msgBaseInfo;
            mHandler.sendMessageDelayed(message, msgBaseInfo.interval * 1000);
        }
    };

    @Override
    public void registerNotice(List<RoomNoticeInfo> noticeInfoList, INoticeCallBack callBack) {
        if (callBack == null) {
            return;
        }

        mCallBack = callBack;

        if (Util.isCollectionEmpty(noticeInfoList)) {
            mCallBack.getLatelyChats();
            return;
        }

        for (RoomNoticeInfo info : noticeInfoList) {
            // The prefix is written into the caller's RoomNoticeInfo, so registering the same
            // object again prefixes it twice.
            if (info.ShowType == ENoticeType.E_ONE.getIntValue()) {
                info.NoticeContent = "官方公告：" + info.NoticeContent;
                mCallBack.noticeCallback(RoomNoticeInfotoMsgInfo(info));
                continue;
            }

            // The first delivery also waits one interval: Interval 30 gives deliveries at 30 s, 60
            // s, 90 s and so on. Other ShowType values are skipped.
            if (info.ShowType == ENoticeType.E_LOOP.getIntValue()) {
                Message message = mHandler.obtainMessage();
                message.obj = RoomNoticeInfotoMsgInfo(info);
                mHandler.sendMessageDelayed(message, (info.Interval * 1000));
                continue;
            }
        }

        mCallBack.getLatelyChats();
    }

    private MsgBaseInfo RoomNoticeInfotoMsgInfo(RoomNoticeInfo info) {
        MsgBaseInfo msgBaseInfo = new MsgBaseInfo();
        msgBaseInfo.msgcode = EMsgType.E_ROOM_NOTICE.getIntValue();
        msgBaseInfo.Msg = info.NoticeContent;
        msgBaseInfo.interval = info.Interval;
        return msgBaseInfo;
    }

    @Override
    public void unRegisterNotice() {
        if (mHandler != null) {
            // A null token removes every pending message, which stops all loop notices.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
