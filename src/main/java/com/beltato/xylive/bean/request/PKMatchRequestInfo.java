/*
 * PK match request that carries the initiator's ID and token, the live ID and the PK mode. These
 * are written to a Parcel after the parent's fields and read back in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class PKMatchRequestInfo extends BaseRequestValueInfo implements Parcelable {
    public long UserID; //男方发起方ID
    public String AccessToken; // 登录令牌
    public long LiveID;  // 视频ID
    public int PKType;  // PK
    //1 = 海选PK  2 = 女神约会  3=同城约会

    public PKMatchRequestInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.LiveID);
        dest.writeInt(this.PKType);
    }

    protected PKMatchRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.LiveID = in.readLong();
        // PKType is the last value in the parcel and is read as an int to match writeInt.
        this.PKType = in.readInt();
    }

    /**
     * Creator here is Parcelable.Creator, usable without qualification because the class
     * implements Parcelable and so inherits its nested interface.
     */
    public static final Creator<PKMatchRequestInfo> CREATOR = new Creator<PKMatchRequestInfo>() {
        @Override
        public PKMatchRequestInfo createFromParcel(Parcel source) {
            return new PKMatchRequestInfo(source);
        }

        @Override
        public PKMatchRequestInfo[] newArray(int size) {
            return new PKMatchRequestInfo[size];
        }
    };
}
