/*
 * Describes one border resource with its URL, position, priority, expiry and validity, parceled
 * field by field. writeToParcel and the Parcel constructor share one order: a long, three strings,
 * an int, a long, an int, then a byte for the validity flag.
 */
package com.beltato.xylive.bean.privilege;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:边框信息
 */
public class BorderInfo implements Parcelable {
    public long ID;
    public String BorderUrl;
    /**
     * ExpireTime is kept as a string exactly as received and is not parsed here.
     */
    public String ExpireTime;//过期时间
    public String ShowPostion;
    public int Priority;//同一位置的优先级
    public long ResourceCode;
    public int BorderType;
    public boolean IsValid;//是否有效

    public BorderInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.BorderUrl);
        dest.writeString(this.ExpireTime);
        dest.writeString(this.ShowPostion);
        dest.writeInt(this.Priority);
        dest.writeLong(this.ResourceCode);
        dest.writeInt(this.BorderType);
        // IsValid is stored as the last byte, 1 or 0; reading treats any non-zero byte as true.
        dest.writeByte(this.IsValid ? (byte) 1 : (byte) 0);
    }

    protected BorderInfo(Parcel in) {
        this.ID = in.readLong();
        this.BorderUrl = in.readString();
        this.ExpireTime = in.readString();
        this.ShowPostion = in.readString();
        this.Priority = in.readInt();
        this.ResourceCode = in.readLong();
        this.BorderType = in.readInt();
        this.IsValid = in.readByte() != 0;
    }

    public static final Creator<BorderInfo> CREATOR = new Creator<BorderInfo>() {
        @Override
        public BorderInfo createFromParcel(Parcel source) {
            return new BorderInfo(source);
        }

        @Override
        public BorderInfo[] newArray(int size) {
            return new BorderInfo[size];
        }
    };
}
