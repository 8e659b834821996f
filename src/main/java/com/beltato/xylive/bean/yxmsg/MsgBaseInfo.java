/*
 * A single flat holder for chat and instant-message payloads: one object carries the fields of
 * many message kinds, and each message fills only the ones it needs. It can be sent across Android
 * components through Parcel, and list adapters can use it as a multi-type row. getItemType returns
 * msgcode, so that field selects the row layout. writeToParcel, readFromParcel and the Parcel
 * constructor share one fixed field order, which is the wire format. CREATOR builds new instances
 * through the constructor, while readFromParcel refills an existing one. clone gives a shallow
 * field copy.
 */
package com.beltato.xylive.bean.yxmsg;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.IMDiceInfo;
import com.beltato.xylive.bean.respone.play.base.PositionInfo;
import com.beltato.xylive.bean.respone.play.base.PrivateChatGroup;
import com.beltato.xylive.bean.respone.play.base.RoleActorInfo;
import com.beltato.xylive.bean.respone.play.base.RoleUserInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.tools.face.FaceItemInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 将所有基础类集合在一起
 */
public class MsgBaseInfo implements Parcelable, Cloneable, MultiItemEntity {
    public String YxUuid;        // 服务器唯一id

    public int YxStatus;        // 发送状态
    public int SendGender;
    public int ReceiveGender;
    public long Uid;               // 当前用户id
    public long Ul;                // 当前用户等级
    public String Uname;        // 当前用户名
    public String Url;          // 当前用户头像
    public long RoomID;
    public long UserID;           // 通关者、提交申请者、换版者、、、 ID
    public long Ruid;
    public long Rul;
    public String Runame;
    public String Rurl;
    public String Msg;
    public List<String> LocationCode;
    public ScreenBaseInfo ScreenInfo; // 剧本消息
    public long ScreenID;
    public int ShowSec;
    public RoleUserInfo UserRole;
    public int YxMessagetype; //云信消息
    public int SystemType;
    public List<RoleUserInfo> UserRoles;
    public long TeamUserID;
    public int ResourceType;
    public String UserPhoto;
    public long DMUserID; // 提交上下麦DMID
    public long OpUserID; // 上下麦操作人ID
    public long ConfirmUserID; // 上下麦确认人ID
    public int Op; // 0：上麦（提交） 1：上麦（确认） 2：下麦（提交） 3下麦（确认）
    public String UserName;
    /**
     * Serialized with writeTypedList and rebuilt with PositionInfo.CREATOR, so every element must
     * be a PositionInfo.
     */
    public List<PositionInfo> Postions;
    public String TeamUserName;
    public int OperateFunc; // 操作功能 0：创建 1：删除
    public List<Integer> MsgSourceID; //0:获得红包 1：赠送礼物 2：抽奖中奖
    /**
     * Holds boxed Integer ids, while most other user ids here are long. Its elements are parcelled
     * through writeList, which tags each value with its runtime type.
     */
    public List<Integer> UserIDs;
    public long RoleUserID;
    public RoleActorInfo RoleActorInfo;
    public DMUserInfo DMUserInfo;

    public List<IMDiceInfo> UserPoints;
    public FaceItemInfo FaceItemInfo;
    public long MsgID;
    public long Timestamp;

    public long VersionID; //DM转换成员版本 0:A 1:B 2:C、D 更名	oldA准DM	A转为DM1	C、D转为DM2
    public int Action; //提交转换者操作内容 每个标签独立值，用|运算符连接
    public DMUserInfo DMUser;
    public long RequestUserID; // 申请者id
    public long ResponeUserID; // 审批者id
    public long RequestID; // 申请状态id：0：玩家申请 1：法官申请 2：剧本缺馆 3:剧本缺DM 4：剧本缺本 5：金点渠道上架 6：新游上架 7：成员调整 8：修本 9：换本
    public long TargetUserID;
    public String ScreenName;
    public String ScreenPicture;
    public int Points[]; //申请DM权限时候标签难度值 三个值

    public int IMStatus;
    public int interval;
    public List<String> ChatRoomIDs;

    public String BigPic;
    public int Seat; //悬浮窗麦位
    public List<Long> HandUpUserIDs;
    public long PicID;// 评论批注图ID
    public int point;

    public List<String> Games;
    public String Duration;//过本用时
    public int[] ShowNumber; //是否展示悬浮窗通知、回复
    public int faceid;
    public String DecorateName;
    public String UserPhotoBorderCode;
    public int officialVoiceRole;
    public int msgcode;

    public int JBSRequestType;//交班申请类型 0：上头版 1：转头版 2：下头版
    public String InviteCode;
    public PrivateChatGroup PrivateChatGroup_2;
    public List<PrivateChatGroup> PrivateChatGroups;
    public long ResourceID;//红包或礼物、卡片
    public String WechatPic; //商品二维码名片
    public long starShine;//年度星光值
    public String UserRoleName;
    public long MVPUserID;
    public long Aid; //关联ID
    /**
     * This flag and IsDMPostion below have no boolean slot in the Parcel, so each travels as one
     * byte: 1 for true, 0 for false.
     */
    public boolean UserHasChatBgColorSkill;
    public boolean IsDMPostion;
    public long voiceSecond;
    public String UAccount;
    public String RAccount;
    public String sourcePath;
    public String Classify;
    public String[] Theme;
    public String Difficulty;


    /**
     * The adapter reads this value to choose a view type. A freshly constructed instance returns 0
     * until msgcode is assigned, and a parcelled copy returns whatever msgcode was written.
     */
    @Override
    public int getItemType() {
        return msgcode;
    }

    /**
     * Object.clone copies each field value. Lists, arrays and nested objects such as ScreenInfo or
     * DMUser stay shared with the source, so adding to UserRoles on the clone also changes the
     * original. Because the class implements Cloneable, super.clone is not expected to throw. If
     * it did, the exception would only be printed and null would be returned.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        MsgBaseInfo msgBaseInfo = null;
        try {
            msgBaseInfo = (MsgBaseInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return msgBaseInfo;
    }

    /**
     * Prints only a subset of the fields, meant for logging. ShowNumber goes through
     * Arrays.toString so its contents appear, or "null" when unset. The lists print through their
     * own toString.
     */
    @Override
    public String toString() {
        return "MsgBaseInfo{" +
                "YxUuid='" + YxUuid + '\'' +
                ", YxStatus=" + YxStatus +
                ", SendGender=" + SendGender +
                ", ReceiveGender=" + ReceiveGender +
                ", Uid=" + Uid +
                ", Ul=" + Ul +
                ", Uname='" + Uname + '\'' +
                ", Url='" + Url + '\'' +
                ", UserID=" + UserID +
                ", Ruid=" + Ruid +
                ", Rul=" + Rul +
                ", Runame='" + Runame + '\'' +
                ", Rurl='" + Rurl + '\'' +
                ", Msg='" + Msg + '\'' +
                ", LocationCode=" + LocationCode +
                ", ShowNumber=" + Arrays.toString(ShowNumber) +
                ", msgcode=" + msgcode +
                ", Timestamp=" + Timestamp +
                ", FaceItemInfo=" + FaceItemInfo +
                ", Seat=" + Seat +
                ", MsgID=" + MsgID +
                ", SystemType=" + SystemType +
                ", starShine='" + starShine + '\'' +
                '}';
    }

    /**
     * The Android framework finds this static field by name when it unparcels a MsgBaseInfo,
     * including as an element of a typed list in another Parcelable. Removing or renaming it
     * breaks that rebuild.
     */
    public static final Parcelable.Creator<MsgBaseInfo> CREATOR = new Parcelable.Creator<MsgBaseInfo>() {
        @Override
        public MsgBaseInfo createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads fields in the same order
            // writeToParcel wrote them.
            return new MsgBaseInfo(source);
        }

        @Override
        public MsgBaseInfo[] newArray(int size) {
            // Used when a typed array of messages is unparcelled. It only allocates the array; the
            // slots start null.
            return new MsgBaseInfo[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores no field names, only values in sequence. This order must match
     * readFromParcel and the Parcel constructor exactly. A new field has to go at the same
     * position in all three, or every later read gets shifted bytes, which gives wrong values or
     * an exception.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeLong(this.MVPUserID);
        dest.writeString(this.UserPhoto);
        dest.writeLong(this.RoomID);
        dest.writeLong(this.DMUserID);
        dest.writeInt(this.Op);
        dest.writeString(this.UserName);
        dest.writeLong(this.ConfirmUserID);
        dest.writeInt(this.ShowSec);
        dest.writeLong(this.ScreenID);
        dest.writeLong(this.OpUserID);
        // writeTypedList writes the element count and then each element. A null list is written as
        // count -1, and createTypedArrayList turns that back into null, not an empty list.
        dest.writeTypedList(this.Postions);
        dest.writeLong(this.TeamUserID);
        dest.writeString(this.TeamUserName);
        dest.writeInt(this.ResourceType);
        dest.writeInt(this.OperateFunc);
        // For a null list, writeList writes -1. The reader first creates an empty ArrayList and
        // then reads nothing into it, so a null MsgSourceID comes back as an empty list.
        dest.writeList(this.MsgSourceID);
        dest.writeList(this.UserIDs);
        dest.writeLong(this.RoleUserID);
        // writeParcelable writes the concrete class name before the object's own data, and writes
        // a null name for a null field, which reads back as null.
        dest.writeParcelable(this.RoleActorInfo, flags);
        dest.writeParcelable(this.UserRole, flags);
        dest.writeTypedList(this.UserRoles);
        dest.writeParcelable(this.DMUserInfo, flags);
        dest.writeParcelable(this.DMUser, flags);
        dest.writeLong(this.VersionID);
        dest.writeInt(this.Action);
        dest.writeLong(this.RequestUserID);
        dest.writeLong(this.ResponeUserID);
        dest.writeLong(this.RequestID);
        dest.writeLong(this.TargetUserID);
        dest.writeList(this.HandUpUserIDs);
        dest.writeLong(this.PicID);
        dest.writeString(this.InviteCode);
        dest.writeString(this.UserRoleName);
        // A null string list is written with length -1, so createStringArrayList returns null on
        // the other side.
        dest.writeStringList(this.LocationCode);
        // writeIntArray writes the length and then the values. For a null array it writes -1, and
        // createIntArray returns null.
        dest.writeIntArray(this.ShowNumber);
        dest.writeInt(this.msgcode);
        dest.writeString(this.Msg);
        dest.writeParcelable(this.ScreenInfo, flags);
        dest.writeString(this.YxUuid);
        dest.writeInt(this.YxStatus);
        dest.writeInt(this.IMStatus);
        dest.writeInt(this.YxMessagetype);
        dest.writeInt(this.SystemType);
        dest.writeInt(this.SendGender);
        dest.writeLong(this.Uid);
        dest.writeString(this.UAccount);
        dest.writeLong(this.Ul);
        dest.writeString(this.Uname);
        dest.writeString(this.Url);
        dest.writeInt(this.ReceiveGender);
        dest.writeLong(this.Ruid);
        dest.writeString(this.RAccount);
        dest.writeLong(this.Rul);
        dest.writeString(this.Runame);
        dest.writeString(this.Rurl);
        dest.writeLong(this.Timestamp);
        dest.writeLong(this.MsgID);
        dest.writeString(this.BigPic);
        dest.writeTypedList(this.UserPoints);
        dest.writeParcelable(this.FaceItemInfo, flags);
        dest.writeInt(this.interval);
        dest.writeStringList(this.ChatRoomIDs);
        dest.writeInt(this.Seat);
        dest.writeString(this.DecorateName);
        dest.writeString(this.UserPhotoBorderCode);
        dest.writeInt(this.faceid);
        dest.writeInt(this.officialVoiceRole);
        dest.writeInt(this.point);
        dest.writeStringList(this.Games);
        dest.writeLong(this.starShine);
        dest.writeInt(this.JBSRequestType);
        dest.writeParcelable(this.PrivateChatGroup_2, flags);
        dest.writeTypedList(this.PrivateChatGroups);
        dest.writeLong(this.ResourceID);
        dest.writeIntArray(this.Points);
        dest.writeString(this.WechatPic);
        dest.writeString(this.sourcePath);
        dest.writeLong(this.voiceSecond);
        dest.writeLong(this.Aid);
        // The ternary turns the boolean into a byte because Parcel is written here with bytes, not
        // booleans. The readers treat any nonzero byte as true.
        dest.writeByte(this.UserHasChatBgColorSkill ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDMPostion ? (byte) 1 : (byte) 0);
        dest.writeString(this.ScreenPicture);
        dest.writeString(this.ScreenName);
        dest.writeString(this.Duration);
        // A null Theme is written with length -1 and createStringArray returns null. An empty
        // array stays empty.
        dest.writeStringArray(this.Theme);
        dest.writeString(this.Classify);
        dest.writeString(this.Difficulty);
    }

    /**
     * Overwrites every parcelled field of this existing instance in place. It duplicates the
     * Parcel constructor line for line, so any change to the field order must be made in both, and
     * in writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.UserID = source.readLong();
        this.MVPUserID = source.readLong();
        this.UserPhoto = source.readString();
        this.RoomID = source.readLong();
        this.DMUserID = source.readLong();
        this.Op = source.readInt();
        this.UserName = source.readString();
        this.ConfirmUserID = source.readLong();
        this.ShowSec = source.readInt();
        this.ScreenID = source.readLong();
        this.OpUserID = source.readLong();
        // Rebuilds the list with PositionInfo.CREATOR, so the stream must hold exactly the count
        // and items that writeTypedList produced.
        this.Postions = source.createTypedArrayList(PositionInfo.CREATOR);
        this.TeamUserID = source.readLong();
        this.TeamUserName = source.readString();
        this.ResourceType = source.readInt();
        this.OperateFunc = source.readInt();
        // readList appends to the list it is given. Creating a new ArrayList first means values
        // left from an earlier read are not kept, and a list written as null is read back as
        // empty.
        this.MsgSourceID = new ArrayList<Integer>();
        source.readList(this.MsgSourceID, Integer.class.getClassLoader());
        this.UserIDs = new ArrayList<Integer>();
        source.readList(this.UserIDs, Integer.class.getClassLoader());
        this.RoleUserID = source.readLong();
        // The class loader is used to resolve the class name that writeParcelable stored before
        // the nested object's data.
        this.RoleActorInfo = source.readParcelable(RoleActorInfo.class.getClassLoader());
        this.UserRole = source.readParcelable(RoleUserInfo.class.getClassLoader());
        this.UserRoles = source.createTypedArrayList(RoleUserInfo.CREATOR);
        this.DMUserInfo = source.readParcelable(DMUserInfo.class.getClassLoader());
        this.DMUser = source.readParcelable(DMUserInfo.class.getClassLoader());
        this.VersionID = source.readLong();
        this.Action = source.readInt();
        this.RequestUserID = source.readLong();
        this.ResponeUserID = source.readLong();
        this.RequestID = source.readLong();
        this.TargetUserID = source.readLong();
        // Each element comes back with the type tag it was written with, since readList uses the
        // tag and not the list's generic type. The loader is only needed for classes outside the
        // boot path.
        this.HandUpUserIDs = new ArrayList<Long>();
        source.readList(this.HandUpUserIDs, Long.class.getClassLoader());
        this.PicID = source.readLong();
        this.InviteCode = source.readString();
        this.UserRoleName = source.readString();
        // Mirrors writeStringList. A length of -1 gives null, and 0 gives an empty list.
        this.LocationCode = source.createStringArrayList();
        this.ShowNumber = source.createIntArray();
        this.msgcode = source.readInt();
        this.Msg = source.readString();
        this.ScreenInfo = source.readParcelable(ScreenBaseInfo.class.getClassLoader());
        this.YxUuid = source.readString();
        this.YxStatus = source.readInt();
        this.IMStatus = source.readInt();
        this.YxMessagetype = source.readInt();
        this.SystemType = source.readInt();
        this.SendGender = source.readInt();
        this.Uid = source.readLong();
        this.UAccount = source.readString();
        this.Ul = source.readLong();
        this.Uname = source.readString();
        this.Url = source.readString();
        this.ReceiveGender = source.readInt();
        this.Ruid = source.readLong();
        this.RAccount = source.readString();
        this.Rul = source.readLong();
        this.Runame = source.readString();
        this.Rurl = source.readString();
        this.Timestamp = source.readLong();
        this.MsgID = source.readLong();
        this.BigPic = source.readString();
        this.UserPoints = source.createTypedArrayList(IMDiceInfo.CREATOR);
        this.FaceItemInfo = source.readParcelable(FaceItemInfo.class.getClassLoader());
        this.interval = source.readInt();
        this.ChatRoomIDs = source.createStringArrayList();
        this.Seat = source.readInt();
        this.DecorateName = source.readString();
        this.UserPhotoBorderCode = source.readString();
        this.faceid = source.readInt();
        this.officialVoiceRole = source.readInt();
        this.point = source.readInt();
        this.Games = source.createStringArrayList();
        this.starShine = source.readLong();
        this.JBSRequestType = source.readInt();
        this.PrivateChatGroup_2 = source.readParcelable(PrivateChatGroup.class.getClassLoader());
        this.PrivateChatGroups = source.createTypedArrayList(PrivateChatGroup.CREATOR);
        this.ResourceID = source.readLong();
        this.Points = source.createIntArray();
        this.WechatPic = source.readString();
        this.sourcePath = source.readString();
        this.voiceSecond = source.readLong();
        this.Aid = source.readLong();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        this.UserHasChatBgColorSkill = source.readByte() != 0;
        this.IsDMPostion = source.readByte() != 0;
        this.ScreenPicture = source.readString();
        this.ScreenName = source.readString();
        this.Duration = source.readString();
        this.Theme = source.createStringArray();
        this.Classify = source.readString();
        this.Difficulty = source.readString();
    }

    /**
     * Leaves every field at its Java default: 0 for numbers, false for booleans and null for
     * references, including all lists and arrays. Code that reads LocationCode or UserRoles on
     * such an instance must check for null.
     */
    public MsgBaseInfo() {
    }

    /**
     * Called only through CREATOR. It reads the same sequence as readFromParcel into a fresh
     * object, so a Parcel written by writeToParcel yields a copy whose parcelled fields match.
     * Lists and nested objects come back as new instances, except that null lists read with
     * readList become empty.
     */
    protected MsgBaseInfo(Parcel in) {
        this.UserID = in.readLong();
        this.MVPUserID = in.readLong();
        this.UserPhoto = in.readString();
        this.RoomID = in.readLong();
        this.DMUserID = in.readLong();
        this.Op = in.readInt();
        this.UserName = in.readString();
        this.ConfirmUserID = in.readLong();
        this.ShowSec = in.readInt();
        this.ScreenID = in.readLong();
        this.OpUserID = in.readLong();
        this.Postions = in.createTypedArrayList(PositionInfo.CREATOR);
        this.TeamUserID = in.readLong();
        this.TeamUserName = in.readString();
        this.ResourceType = in.readInt();
        this.OperateFunc = in.readInt();
        // A fresh list is needed here because readList fills a list the caller supplies and does
        // not create one. A null MsgSourceID on the writing side arrives here as an empty list.
        this.MsgSourceID = new ArrayList<Integer>();
        in.readList(this.MsgSourceID, Integer.class.getClassLoader());
        this.UserIDs = new ArrayList<Integer>();
        in.readList(this.UserIDs, Integer.class.getClassLoader());
        this.RoleUserID = in.readLong();
        this.RoleActorInfo = in.readParcelable(RoleActorInfo.class.getClassLoader());
        this.UserRole = in.readParcelable(RoleUserInfo.class.getClassLoader());
        this.UserRoles = in.createTypedArrayList(RoleUserInfo.CREATOR);
        this.DMUserInfo = in.readParcelable(DMUserInfo.class.getClassLoader());
        this.DMUser = in.readParcelable(DMUserInfo.class.getClassLoader());
        this.VersionID = in.readLong();
        this.Action = in.readInt();
        this.RequestUserID = in.readLong();
        this.ResponeUserID = in.readLong();
        this.RequestID = in.readLong();
        this.TargetUserID = in.readLong();
        this.HandUpUserIDs = new ArrayList<Long>();
        in.readList(this.HandUpUserIDs, Long.class.getClassLoader());
        this.PicID = in.readLong();
        this.InviteCode = in.readString();
        this.UserRoleName = in.readString();
        this.LocationCode = in.createStringArrayList();
        // ShowNumber is read before msgcode because writeToParcel wrote it first. Swapping these
        // two reads would shift the remaining reads of the Parcel.
        this.ShowNumber = in.createIntArray();
        this.msgcode = in.readInt();
        this.Msg = in.readString();
        this.ScreenInfo = in.readParcelable(ScreenBaseInfo.class.getClassLoader());
        this.YxUuid = in.readString();
        this.YxStatus = in.readInt();
        this.IMStatus = in.readInt();
        this.YxMessagetype = in.readInt();
        this.SystemType = in.readInt();
        this.SendGender = in.readInt();
        this.Uid = in.readLong();
        this.UAccount = in.readString();
        this.Ul = in.readLong();
        this.Uname = in.readString();
        this.Url = in.readString();
        this.ReceiveGender = in.readInt();
        this.Ruid = in.readLong();
        this.RAccount = in.readString();
        this.Rul = in.readLong();
        this.Runame = in.readString();
        this.Rurl = in.readString();
        this.Timestamp = in.readLong();
        this.MsgID = in.readLong();
        this.BigPic = in.readString();
        this.UserPoints = in.createTypedArrayList(IMDiceInfo.CREATOR);
        this.FaceItemInfo = in.readParcelable(FaceItemInfo.class.getClassLoader());
        this.interval = in.readInt();
        this.ChatRoomIDs = in.createStringArrayList();
        this.Seat = in.readInt();
        this.DecorateName = in.readString();
        this.UserPhotoBorderCode = in.readString();
        this.faceid = in.readInt();
        this.officialVoiceRole = in.readInt();
        this.point = in.readInt();
        this.Games = in.createStringArrayList();
        this.starShine = in.readLong();
        this.JBSRequestType = in.readInt();
        this.PrivateChatGroup_2 = in.readParcelable(PrivateChatGroup.class.getClassLoader());
        this.PrivateChatGroups = in.createTypedArrayList(PrivateChatGroup.CREATOR);
        this.ResourceID = in.readLong();
        this.Points = in.createIntArray();
        this.WechatPic = in.readString();
        this.sourcePath = in.readString();
        this.voiceSecond = in.readLong();
        this.Aid = in.readLong();
        // Reverses the byte written for each flag. Both flags are read before ScreenPicture, which
        // matches the write order.
        this.UserHasChatBgColorSkill = in.readByte() != 0;
        this.IsDMPostion = in.readByte() != 0;
        this.ScreenPicture = in.readString();
        this.ScreenName = in.readString();
        this.Duration = in.readString();
        // createStringArray returns null for a length of -1 and an empty array for 0, so the
        // original null or empty state of Theme is kept.
        this.Theme = in.createStringArray();
        this.Classify = in.readString();
        this.Difficulty = in.readString();
    }
}
