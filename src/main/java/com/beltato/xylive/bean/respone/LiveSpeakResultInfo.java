/*
 * Holds the result of posting a chat message in a live room: the id, the speak type and star cost,
 * the IM payloads and the message body. writeToParcel and the Parcel constructor walk the same
 * eight values in the same order. CREATOR exposes the constructor to the framework.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;

import java.util.List;

public class LiveSpeakResultInfo implements Parcelable {

    public String MsgID;// 消息ID
    public int SpeakerType;// 发言类型1普通2高等贵族3头等贵族
    public int SpeakerStar;// 发言扣除星星
    public IMMsgDataInfo IMMsg;// 队内需要暴露的IM
    public IMMsgDataInfo JointIMMsg;// 群发组合IM
    public MsgBaseInfo Message;// 发言消息体
    public boolean ChooseCareer;// 是否职业选择完成
    public int SpeakerCode;// 发言错误代码 1普通弹幕，2荧屏弹幕

    public LiveSpeakResultInfo() {
    }


    /**
     * IMMsg and JointIMMsg share a type. Swapping their reads would raise no error and would
     * silently exchange the two payloads.
     */
    protected LiveSpeakResultInfo(Parcel in) {
        MsgID = in.readString();
        SpeakerType = in.readInt();
        SpeakerStar = in.readInt();
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        JointIMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        Message = in.readParcelable(MsgBaseInfo.class.getClassLoader());
        // Any nonzero byte reads as true, and the writer emits only 0 or 1.
        ChooseCareer = in.readByte() != 0;
        SpeakerCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(MsgID);
        dest.writeInt(SpeakerType);
        dest.writeInt(SpeakerStar);
        dest.writeParcelable(IMMsg, flags);
        dest.writeParcelable(JointIMMsg, flags);
        dest.writeParcelable(Message, flags);
        dest.writeByte((byte) (ChooseCareer ? 1 : 0));
        // Last value written, matching the last read in the constructor.
        dest.writeInt(SpeakerCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveSpeakResultInfo> CREATOR = new Creator<LiveSpeakResultInfo>() {
        @Override
        public LiveSpeakResultInfo createFromParcel(Parcel in) {
            return new LiveSpeakResultInfo(in);
        }

        @Override
        public LiveSpeakResultInfo[] newArray(int size) {
            return new LiveSpeakResultInfo[size];
        }
    };

    public List<Long> NeteaseRoomIM;// 需要推送的组队房间ID列表，API组包之后提交到开放通信


}
