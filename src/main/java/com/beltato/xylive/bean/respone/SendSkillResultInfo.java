/*
 * Parcels the result of sending a skill: IDs, skill details, timers, names, chat messages, PK
 * values and state flags. writeToParcel and the Parcel constructor walk the same fields in the
 * same order with matching types (long with readLong, int with readInt, float with readFloat).
 * Inserting or reordering a field in one method without the other corrupts every field after it.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

import java.util.List;

public class SendSkillResultInfo  implements Parcelable {

    public long LiveID;
    public long LiveUserID;//主播ID
    public long UserID;

    public long TargetUserID;
    public long SkillCode;
    public String SkillName;
    public String SkillPic;
    public long ExpireTime;

    public String Content;
    public IMMsgDataInfo IMMsg;
    public long Countdown;
    public String UserName;
    public int GetMoney;
    public String TargetUserName;
    public int State;
    public int SkillCount;
    public List<String> TargetUserNames;
    public String TipMsg;
    public String Msg;
    public List<IMMsgDataInfo> TargetUserIMMsg;
    public IMMsgDataInfo ChatRoomIMMsg;
    public long ExpireTimeDown;

    public int TjkType;
    public boolean IsTjkZb;

    public float PKValue ;//打赏玩家贡献的pk值
    public float LessPKValue;//剩余的PK值

    public int SkillType;

    public long ValidTime;

    public SendSkillResultInfo() {
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.UserID);
        dest.writeLong(this.TargetUserID);
        dest.writeLong(this.SkillCode);
        dest.writeString(this.SkillName);
        dest.writeString(this.SkillPic);
        dest.writeLong(this.ExpireTime);
        dest.writeString(this.Content);
        dest.writeParcelable(this.IMMsg, flags);
        dest.writeLong(this.Countdown);
        dest.writeString(this.UserName);
        dest.writeInt(this.GetMoney);
        dest.writeString(this.TargetUserName);
        dest.writeInt(this.State);
        dest.writeInt(this.SkillCount);
        // TargetUserNames is written as a string list and read back by createStringArrayList,
        // which returns a new ArrayList, or null when a null list was written.
        dest.writeStringList(this.TargetUserNames);
        dest.writeString(this.TipMsg);

        dest.writeString(this.Msg);
        // TargetUserIMMsg uses the typed-list form, so its elements are rebuilt through
        // IMMsgDataInfo.CREATOR with no class name stored per element. The single IMMsg and
        // ChatRoomIMMsg use writeParcelable, which does record the class name.
        dest.writeTypedList(this.TargetUserIMMsg);
        dest.writeParcelable(this.ChatRoomIMMsg, flags);

        dest.writeLong(this.ExpireTimeDown);
        dest.writeInt(this.TjkType);
        // IsTjkZb is stored as a byte: true becomes 1 and false becomes 0. The constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.IsTjkZb ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.PKValue);
        dest.writeFloat(this.LessPKValue);
        // SkillType is written after the two float PK values and before ValidTime, matching the
        // read sequence in the constructor.
        dest.writeInt(SkillType);

        dest.writeLong(this.ValidTime);
    }

    protected SendSkillResultInfo(Parcel in) {
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.UserID = in.readLong();
        this.TargetUserID = in.readLong();
        this.SkillCode = in.readLong();
        this.SkillName = in.readString();
        this.SkillPic = in.readString();
        this.ExpireTime = in.readLong();
        this.Content = in.readString();
        // IMMsgDataInfo's loader lets readParcelable resolve the class name that writeParcelable
        // stored.
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        this.Countdown = in.readLong();
        this.UserName = in.readString();
        this.GetMoney = in.readInt();
        this.TargetUserName = in.readString();
        this.State = in.readInt();
        this.SkillCount = in.readInt();
        this.TargetUserNames = in.createStringArrayList();
        this.TipMsg = in.readString();
        this.Msg = in.readString();
        this.TargetUserIMMsg = in.createTypedArrayList(IMMsgDataInfo.CREATOR);
        this.ChatRoomIMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        this.ExpireTimeDown = in.readLong();
        this.TjkType = in.readInt();
        // For example, a stored byte of 1 gives 1 != 0, so IsTjkZb becomes true; a stored 0 gives
        // false.
        this.IsTjkZb = in.readByte() != 0;

        this.PKValue = in.readFloat();
        this.LessPKValue = in.readFloat();
        this.SkillType = in.readInt();

        this.ValidTime = in.readLong();
    }

    public static final Creator<SendSkillResultInfo> CREATOR = new Creator<SendSkillResultInfo>() {
        @Override
        public SendSkillResultInfo createFromParcel(Parcel source) {
            return new SendSkillResultInfo(source);
        }

        @Override
        public SendSkillResultInfo[] newArray(int size) {
            return new SendSkillResultInfo[size];
        }
    };
}
