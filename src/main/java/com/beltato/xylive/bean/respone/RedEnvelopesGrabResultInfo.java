/*
 * Holds a result record with identifiers, a star count, user details, counts, a title and a
 * status. It also holds nested IMMsgDataInfo and SkillJbpInfo objects and a list of IMMsgDataInfo.
 * writeToParcel emits fifteen values in declaration order, and the Parcel constructor consumes
 * them in the same order, handing the nested objects and the list to their own Parcelable code.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;
import com.beltato.xylive.bean.SkillJbpInfo;

import java.util.List;

public class RedEnvelopesGrabResultInfo implements Parcelable {
    public long RPID;
    public String RPGUID;
    public int Star;
    public int IsLast;
    public IMMsgDataInfo IMMsg;
    public String UserName;
    public long UL;
    public String UserPic;
    public int TotalCount;
    public int GetCount;
    public String RPTitle;
    public String Status;
    public List<IMMsgDataInfo> RobotIMMsgList;
    public int JbpOver;
    public SkillJbpInfo JBPInfo;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.RPID);
        dest.writeString(this.RPGUID);
        dest.writeInt(this.Star);
        dest.writeInt(this.IsLast);
        // IMMsg is written with writeParcelable, which records the class name before the contents;
        // a null message is written as a null marker and reads back as null.
        dest.writeParcelable(this.IMMsg, flags);
        dest.writeString(this.UserName);
        dest.writeLong(this.UL);
        dest.writeString(this.UserPic);
        dest.writeInt(this.TotalCount);
        dest.writeInt(this.GetCount);
        dest.writeString(this.RPTitle);
        dest.writeString(this.Status);
        // RobotIMMsgList shares the IMMsgDataInfo type with IMMsg. The list is rebuilt through
        // IMMsgDataInfo.CREATOR, while the single message is rebuilt through its class loader.
        dest.writeTypedList(this.RobotIMMsgList);
        dest.writeInt(this.JbpOver);
        dest.writeParcelable(this.JBPInfo, flags);
    }

    public RedEnvelopesGrabResultInfo() {
    }

    protected RedEnvelopesGrabResultInfo(Parcel in) {
        this.RPID = in.readLong();
        this.RPGUID = in.readString();
        this.Star = in.readInt();
        this.IsLast = in.readInt();
        // readParcelable needs a class loader that can see IMMsgDataInfo, so the loader that
        // loaded that class is passed.
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        this.UserName = in.readString();
        this.UL = in.readLong();
        this.UserPic = in.readString();
        this.TotalCount = in.readInt();
        this.GetCount = in.readInt();
        this.RPTitle = in.readString();
        this.Status = in.readString();
        this.RobotIMMsgList = in.createTypedArrayList(IMMsgDataInfo.CREATOR);
        this.JbpOver = in.readInt();
        // JBPInfo is the last value read, and reading it after JbpOver matches the write order, so
        // nothing may be inserted between them on only one side.
        this.JBPInfo = in.readParcelable(SkillJbpInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RedEnvelopesGrabResultInfo> CREATOR = new Creator<RedEnvelopesGrabResultInfo>() {
        @Override
        public RedEnvelopesGrabResultInfo createFromParcel(Parcel source) {
            return new RedEnvelopesGrabResultInfo(source);
        }

        @Override
        public RedEnvelopesGrabResultInfo[] newArray(int size) {
            return new RedEnvelopesGrabResultInfo[size];
        }
    };
}
