/*
 * Holds one chat message as a Realm record keyed by YxUuid, and lets the same object move between
 * Android components as a Parcelable. All reads and writes of persisted values go through the
 * realmGet$/realmSet$ accessors. On a plain object those accessors touch the public fields
 * directly, while Realm's proxy subclass overrides them for managed objects, which is why the
 * Parcel code calls accessors instead of fields. writeToParcel, readFromParcel and the Parcel
 * constructor share one fixed field order, which differs from the declaration order, so the three
 * must always change together.
 */
package com.beltato.xylive.bean.yxmsg;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_beltato_xylive_bean_yxmsg_MsgChatInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class MsgChatInfo implements RealmModel, Parcelable, com_beltato_xylive_bean_yxmsg_MsgChatInfoRealmProxyInterface {
    /**
     * Primary key: Realm requires this value to be unique among stored messages, so it identifies
     * the row a message maps to.
     */
    @PrimaryKey
    public String YxUuid;// 消息UUID
    public int YxStatus;// 消息状态 0表示未发送，1表示发送成功，2表示发送失败
    public int IMStatus;// IM状态
    public int YxMessagetype;// 消息类型,0表示文本，1表示图片，2表示语音，3表示视频，4表示地理位置信息
    public int SystemType;// 系统标识, 1 PC，2安卓，2苹果
    public int SendGender;// 性别 0:未知 1男 2女 3代表全部
    /**
     * Uid through Url describe the sender; the R-prefixed fields Ruid through Rurl mirror them for
     * the receiver, and the Parcel order keeps each group together.
     */
    public long Uid;// 用户Id
    public String UAccount;// 用户账号
    public long Ul;// 用户等级
    public String Uname;// 用户名称
    public String Url;// 头像地址
    public int ReceiveGender;// "设置性别 0:未知 1男 2女 3代表全部"
    public long Ruid;// 接收者用户Id
    public String RAccount;// 接收者账号
    public long Rul;// "接收者用户等级"
    public String Runame;// "接收者名称"
    public String Rurl;// "接收者头像地址"
    public String Msg;// "消息内容, 根据消息类型进行解析"
    public long Timestamp;// "时间戳"
    public String BigPic;// 礼物大图url
    public int msgcode;// 语音
    public String sourcePath;// "语音文件地址"
    public long voiceSecond;// "语音时长"


    /**
     * The instanceof check is only true when Realm builds its proxy subclass, where injecting the
     * object context binds the instance to its Realm before any accessor runs; for an object
     * created with new it does nothing.
     */
    public MsgChatInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no special content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the UUID and status ints, then the sender, then the receiver, then
        // Timestamp, BigPic, sourcePath, voiceSecond, msgcode and Msg last. Msg comes last even
        // though it is declared before Timestamp. Both readers depend on exactly this sequence of
        // string, int and long calls, and any mismatch shifts every later value into the wrong
        // field.
        dest.writeString(this.realmGet$YxUuid());
        dest.writeInt(this.realmGet$YxStatus());
        dest.writeInt(this.realmGet$IMStatus());
        dest.writeInt(this.realmGet$YxMessagetype());
        dest.writeInt(this.realmGet$SystemType());
        dest.writeInt(this.realmGet$SendGender());
        dest.writeLong(this.realmGet$Uid());
        dest.writeString(this.realmGet$UAccount());
        dest.writeLong(this.realmGet$Ul());
        dest.writeString(this.realmGet$Uname());
        dest.writeString(this.realmGet$Url());
        dest.writeInt(this.realmGet$ReceiveGender());
        dest.writeLong(this.realmGet$Ruid());
        dest.writeString(this.realmGet$RAccount());
        dest.writeLong(this.realmGet$Rul());
        dest.writeString(this.realmGet$Runame());
        dest.writeString(this.realmGet$Rurl());
        dest.writeLong(this.realmGet$Timestamp());
        dest.writeString(this.realmGet$BigPic());
        dest.writeString(this.realmGet$sourcePath());
        dest.writeLong(this.realmGet$voiceSecond());
        dest.writeInt(this.realmGet$msgcode());
        dest.writeString(this.realmGet$Msg());
    }

    /**
     * Refills an existing instance from data written by writeToParcel instead of creating a new
     * one, overwriting every field in place through the setters. A managed proxy therefore
     * receives the values through its own setter overrides.
     */
    public void readFromParcel(Parcel source) {
        this.realmSet$YxUuid(source.readString());
        this.realmSet$YxStatus(source.readInt());
        this.realmSet$IMStatus(source.readInt());
        this.realmSet$YxMessagetype(source.readInt());
        this.realmSet$SystemType(source.readInt());
        this.realmSet$SendGender(source.readInt());
        this.realmSet$Uid(source.readLong());
        this.realmSet$UAccount(source.readString());
        this.realmSet$Ul(source.readLong());
        this.realmSet$Uname(source.readString());
        this.realmSet$Url(source.readString());
        this.realmSet$ReceiveGender(source.readInt());
        this.realmSet$Ruid(source.readLong());
        this.realmSet$RAccount(source.readString());
        this.realmSet$Rul(source.readLong());
        this.realmSet$Runame(source.readString());
        this.realmSet$Rurl(source.readString());
        this.realmSet$Timestamp(source.readLong());
        this.realmSet$BigPic(source.readString());
        this.realmSet$sourcePath(source.readString());
        this.realmSet$voiceSecond(source.readLong());
        this.realmSet$msgcode(source.readInt());
        this.realmSet$Msg(source.readString());
    }

    /**
     * Used by CREATOR. It injects the Realm context first, as the no-argument constructor does,
     * then reads in the same order as readFromParcel; a String written as null comes back as null.
     */
    protected MsgChatInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$YxUuid(in.readString());
        this.realmSet$YxStatus(in.readInt());
        this.realmSet$IMStatus(in.readInt());
        this.realmSet$YxMessagetype(in.readInt());
        this.realmSet$SystemType(in.readInt());
        this.realmSet$SendGender(in.readInt());
        this.realmSet$Uid(in.readLong());
        this.realmSet$UAccount(in.readString());
        this.realmSet$Ul(in.readLong());
        this.realmSet$Uname(in.readString());
        this.realmSet$Url(in.readString());
        this.realmSet$ReceiveGender(in.readInt());
        this.realmSet$Ruid(in.readLong());
        this.realmSet$RAccount(in.readString());
        this.realmSet$Rul(in.readLong());
        this.realmSet$Runame(in.readString());
        this.realmSet$Rurl(in.readString());
        this.realmSet$Timestamp(in.readLong());
        this.realmSet$BigPic(in.readString());
        this.realmSet$sourcePath(in.readString());
        this.realmSet$voiceSecond(in.readLong());
        this.realmSet$msgcode(in.readInt());
        this.realmSet$Msg(in.readString());
    }


    /**
     * Android looks up this static field by name to rebuild a MsgChatInfo from a Parcel; newArray
     * only allocates the array, leaving every slot null.
     */
    public static final Creator<MsgChatInfo> CREATOR = new Creator<MsgChatInfo>() {
        @Override
        public MsgChatInfo createFromParcel(Parcel source) {
            return new MsgChatInfo(source);
        }

        @Override
        public MsgChatInfo[] newArray(int size) {
            return new MsgChatInfo[size];
        }
    };


    /**
     * Plain-object implementations of the Realm proxy interface: each getter returns its public
     * field unchanged, and Realm's proxy overrides them when the object is managed.
     */
    @Override
    public String realmGet$BigPic() {
        return BigPic;
    }

    @Override
    public int realmGet$IMStatus() {
        return IMStatus;
    }

    @Override
    public String realmGet$Msg() {
        return Msg;
    }

    @Override
    public String realmGet$RAccount() {
        return RAccount;
    }

    @Override
    public int realmGet$ReceiveGender() {
        return ReceiveGender;
    }

    @Override
    public long realmGet$Ruid() {
        return Ruid;
    }

    @Override
    public long realmGet$Rul() {
        return Rul;
    }

    @Override
    public String realmGet$Runame() {
        return Runame;
    }

    @Override
    public String realmGet$Rurl() {
        return Rurl;
    }

    @Override
    public int realmGet$SendGender() {
        return SendGender;
    }

    @Override
    public int realmGet$SystemType() {
        return SystemType;
    }

    @Override
    public long realmGet$Timestamp() {
        return Timestamp;
    }

    @Override
    public String realmGet$UAccount() {
        return UAccount;
    }

    @Override
    public long realmGet$Uid() {
        return Uid;
    }

    @Override
    public long realmGet$Ul() {
        return Ul;
    }

    @Override
    public String realmGet$Uname() {
        return Uname;
    }

    @Override
    public String realmGet$Url() {
        return Url;
    }

    @Override
    public int realmGet$YxMessagetype() {
        return YxMessagetype;
    }

    @Override
    public int realmGet$YxStatus() {
        return YxStatus;
    }

    @Override
    public String realmGet$YxUuid() {
        return YxUuid;
    }

    /**
     * Setters store whatever they are given, including null Strings and any int or long, so value
     * ranges such as the status and type codes are not enforced here.
     */
    @Override
    public void realmSet$BigPic(String BigPic) {
        this.BigPic = BigPic;
    }

    @Override
    public void realmSet$IMStatus(int IMStatus) {
        this.IMStatus = IMStatus;
    }

    @Override
    public void realmSet$Msg(String Msg) {
        this.Msg = Msg;
    }

    @Override
    public void realmSet$RAccount(String RAccount) {
        this.RAccount = RAccount;
    }

    @Override
    public void realmSet$ReceiveGender(int ReceiveGender) {
        this.ReceiveGender = ReceiveGender;
    }

    @Override
    public void realmSet$Ruid(long Ruid) {
        this.Ruid = Ruid;
    }

    @Override
    public void realmSet$Rul(long Rul) {
        this.Rul = Rul;
    }

    @Override
    public void realmSet$Runame(String Runame) {
        this.Runame = Runame;
    }

    @Override
    public void realmSet$Rurl(String Rurl) {
        this.Rurl = Rurl;
    }

    @Override
    public void realmSet$SendGender(int SendGender) {
        this.SendGender = SendGender;
    }

    @Override
    public void realmSet$SystemType(int SystemType) {
        this.SystemType = SystemType;
    }

    @Override
    public void realmSet$Timestamp(long Timestamp) {
        this.Timestamp = Timestamp;
    }

    @Override
    public void realmSet$UAccount(String UAccount) {
        this.UAccount = UAccount;
    }

    @Override
    public void realmSet$Uid(long Uid) {
        this.Uid = Uid;
    }

    @Override
    public void realmSet$Ul(long Ul) {
        this.Ul = Ul;
    }

    @Override
    public void realmSet$Uname(String Uname) {
        this.Uname = Uname;
    }

    @Override
    public void realmSet$Url(String Url) {
        this.Url = Url;
    }

    @Override
    public void realmSet$YxMessagetype(int YxMessagetype) {
        this.YxMessagetype = YxMessagetype;
    }

    @Override
    public void realmSet$YxStatus(int YxStatus) {
        this.YxStatus = YxStatus;
    }

    @Override
    public void realmSet$YxUuid(String YxUuid) {
        this.YxUuid = YxUuid;
    }

    /**
     * The sourcePath, voiceSecond and msgcode accessors sit apart from the alphabetical block
     * above but follow the same direct field pattern, and they must stay in the proxy interface
     * for Realm to persist these fields.
     */
    @Override
    public String realmGet$sourcePath() {
        return sourcePath;
    }

    @Override
    public void realmSet$sourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    @Override
    public long realmGet$voiceSecond() {
        return voiceSecond;
    }

    @Override
    public void realmSet$voiceSecond(long voiceSecond) {
        this.voiceSecond = voiceSecond;
    }

    @Override
    public int realmGet$msgcode() {
        return msgcode;
    }

    @Override
    public void realmSet$msgcode(int msgcode) {
        this.msgcode = msgcode;
    }
}
