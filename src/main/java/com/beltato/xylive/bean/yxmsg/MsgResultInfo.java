/*
 * Carries a timestamped, coded message with an id, a data string, a sign string and an int r as a
 * Parcelable, writing and reading the six fields in declaration order.
 */
package com.beltato.xylive.bean.yxmsg;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgResultInfo implements Parcelable {

    public long Timestamp;
    public int msgcode;
    public String msgid;
    public String data;
    public String sign;
    public int r;

    public MsgResultInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.Timestamp);
        dest.writeInt(this.msgcode);
        dest.writeString(this.msgid);
        dest.writeString(this.data);
        dest.writeString(this.sign);
        dest.writeInt(this.r);
    }

    /**
     * Reads in exactly the order writeToParcel wrote (long, int, three strings, int); changing one
     * side alone scrambles every following field.
     */
    protected MsgResultInfo(Parcel in) {
        this.Timestamp = in.readLong();
        this.msgcode = in.readInt();
        this.msgid = in.readString();
        this.data = in.readString();
        this.sign = in.readString();
        this.r = in.readInt();
    }

    /**
     * Android finds this static field by name; newArray returns an array of null slots.
     */
    public static final Creator<MsgResultInfo> CREATOR = new Creator<MsgResultInfo>() {
        @Override
        public MsgResultInfo createFromParcel(Parcel source) {
            return new MsgResultInfo(source);
        }

        @Override
        public MsgResultInfo[] newArray(int size) {
            return new MsgResultInfo[size];
        }
    };
}
