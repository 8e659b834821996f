/*
 * Describes one chat message for a live room. It carries the room and host IDs, the sender and
 * receiver IDs, the text, source and scene codes, a custom message code, and an alias name with
 * its on/off flag. writeToParcel appends the ten fields from LiveID to UserIsMystery after the
 * base class data. The protected constructor reads the same ten in the same order, and CREATOR
 * uses that constructor to rebuild instances.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgAnalyseRequestInfo extends BaseRequestValueInfo implements Parcelable {

    public int IsShow;
    public long LiveID;//":0, //直播ID
    public long LiveUserID;//":28003, //主播ID
    public long SendMsgUserID;//":767749, //登录者ID
    public long ReceiveUserID;//":0, //接收方ID
    public String Content;//":"1234", //聊天信息
    public int Source;//":0, //来源及场景 ：0=直播间中的公聊 ,1=直播间中的送礼 ,2 -直播间中的用户登录,3-主播给用户发送字符串私聊，6-直播间贵宾推送，24-自定义公告 101-官网留言板,102-官网私信,103-官网用户私聊客户
    public int Scene;//":0, //用户身份：0：普通用户,1：演员,2:守护,3:贵族，4:品牌代言人（五王）,
    public int MsgCode;//":”自定义消息” , //自定义消息
    public String MysteryName;//":”自定义我的马甲名” , //自定义马甲名
    public int UserIsMystery;//":"0", //（1表示开启马甲，0表示关闭马甲）


    public MsgAnalyseRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The four longs lead the layout, followed by Content, three ints, MysteryName and
        // UserIsMystery. A new field must be added at the same position here and in the Parcel
        // constructor, or every later value is misread.
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.SendMsgUserID);
        dest.writeLong(this.ReceiveUserID);
        dest.writeString(this.Content);
        dest.writeInt(this.Source);
        dest.writeInt(this.Scene);
        dest.writeInt(this.MsgCode);
        dest.writeString(this.MysteryName);
        dest.writeInt(this.UserIsMystery);
    }

    protected MsgAnalyseRequestInfo(Parcel in) {
        super(in);
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.SendMsgUserID = in.readLong();
        this.ReceiveUserID = in.readLong();
        this.Content = in.readString();
        this.Source = in.readInt();
        this.Scene = in.readInt();
        this.MsgCode = in.readInt();
        this.MysteryName = in.readString();
        this.UserIsMystery = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MsgAnalyseRequestInfo> CREATOR = new Creator<MsgAnalyseRequestInfo>() {
        @Override
        public MsgAnalyseRequestInfo createFromParcel(Parcel source) {
            return new MsgAnalyseRequestInfo(source);
        }

        @Override
        public MsgAnalyseRequestInfo[] newArray(int size) {
            return new MsgAnalyseRequestInfo[size];
        }
    };
}
