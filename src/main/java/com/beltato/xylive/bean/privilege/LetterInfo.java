/*
 * Models a love letter between two users, with sender and receiver details, display styles and a
 * local expiry timer. It is parceled field by field and can be shallow-copied through clone.
 * checkExpire runs the timer: the first call records a start time, later calls compare the elapsed
 * time with ExpireTime, and isExpire reports the last result.
 */
package com.beltato.xylive.bean.privilege;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.tools.utils.CLog;

/**
 * 描述:情书的内部实体类
 */
public class LetterInfo implements Cloneable, Parcelable {
    public long LetterID;
    public String SendUserID;
    public String SendUserName;
    public String SendUserLiang;
    public String SendUserPhoto;
    public String LetterContent;
    public String ReceiveUserID;
    public String ReceiveUserName;
    public String ReceiveUserLiang;
    public String ReceiveUserPhoto;
    /**
     * SendTime is a boxed Long so it can be null; writeValue and readValue carry that null through
     * parceling.
     */
    public Long SendTime;
    public long ExpireTime;
    public boolean IsOpen;
    public ShowStyle SendUserShowStyle;//发送者的列表属性
    public ShowStyle ReceiveUserShowStyle;//接收者的列表属性
    public int LetterType;//赠送类型（资源类型）
    public long BusCode;//业务编号
    public long ResourceCode;

    /**
     * Zero marks the timer as not yet started; checkExpire sets it on its first call.
     */
    private long startTime = 0;
    private boolean isExpire = false;

    public LetterInfo() {
    }

    @Override
    public String toString() {
        CLog.e("情书信息", SendUserName + "to" + ReceiveUserName + " photo:" + ReceiveUserPhoto + ":" + LetterContent);
        return super.toString();
    }

    /**
     * Object.clone gives a shallow copy, so the copy shares the ShowStyle objects, while the start
     * time and expiry flag are copied as they stand.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        LetterInfo letterInfo = null;
        try {
            letterInfo = (LetterInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return letterInfo;
    }

    /**
     * With ExpireTime 30, a first call with 5000 only sets startTime; a call with 34999 gives a
     * difference of 29999, under 30000, so the letter is not expired; 35000 reaches 30000 and
     * marks it expired. A first call with endTime 0 leaves the timer unstarted.
     */
    public void checkExpire(long endTime) {
        if (startTime == 0) {
            startTime = endTime;
        } else if ((endTime - startTime) >= (ExpireTime * 1000)) {
            // The flag is recomputed on every call, so a later call with a smaller endTime can set
            // it back to false.
            isExpire = true;
        } else {
            isExpire = false;
        }
    }

    public boolean isExpire() {
        return isExpire;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LetterID);
        dest.writeString(this.SendUserID);
        dest.writeString(this.SendUserName);
        dest.writeString(this.SendUserLiang);
        dest.writeString(this.SendUserPhoto);
        dest.writeString(this.LetterContent);
        dest.writeString(this.ReceiveUserID);
        dest.writeString(this.ReceiveUserName);
        dest.writeString(this.ReceiveUserLiang);
        dest.writeString(this.ReceiveUserPhoto);
        dest.writeValue(this.SendTime);
        dest.writeLong(this.ExpireTime);
        dest.writeByte(this.IsOpen ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.SendUserShowStyle, flags);
        dest.writeParcelable(this.ReceiveUserShowStyle, flags);
        dest.writeInt(this.LetterType);
        dest.writeLong(this.BusCode);
        dest.writeLong(this.ResourceCode);
        // The private timer fields are parceled too, so an unparceled copy keeps counting from the
        // same start.
        dest.writeLong(this.startTime);
        dest.writeByte(this.isExpire ? (byte) 1 : (byte) 0);
    }

    protected LetterInfo(Parcel in) {
        this.LetterID = in.readLong();
        this.SendUserID = in.readString();
        this.SendUserName = in.readString();
        this.SendUserLiang = in.readString();
        this.SendUserPhoto = in.readString();
        this.LetterContent = in.readString();
        this.ReceiveUserID = in.readString();
        this.ReceiveUserName = in.readString();
        this.ReceiveUserLiang = in.readString();
        this.ReceiveUserPhoto = in.readString();
        this.SendTime = (Long) in.readValue(Long.class.getClassLoader());
        this.ExpireTime = in.readLong();
        this.IsOpen = in.readByte() != 0;
        this.SendUserShowStyle = in.readParcelable(ShowStyle.class.getClassLoader());
        this.ReceiveUserShowStyle = in.readParcelable(ShowStyle.class.getClassLoader());
        this.LetterType = in.readInt();
        this.BusCode = in.readLong();
        this.ResourceCode = in.readLong();
        this.startTime = in.readLong();
        this.isExpire = in.readByte() != 0;
    }

    public static final Creator<LetterInfo> CREATOR = new Creator<LetterInfo>() {
        @Override
        public LetterInfo createFromParcel(Parcel source) {
            return new LetterInfo(source);
        }

        @Override
        public LetterInfo[] newArray(int size) {
            return new LetterInfo[size];
        }
    };
}
