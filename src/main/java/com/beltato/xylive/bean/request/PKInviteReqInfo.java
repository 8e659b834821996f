/*
 * PK invitation request that holds the inviter's ID and token plus the invited user's room ID and
 * user ID. These are written to a Parcel after the parent's fields and read back in the same
 * order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class PKInviteReqInfo extends BaseRequestValueInfo implements Parcelable {
    public long UserID; // ID
    public String AccessToken; // 登录令牌
    public long LiveID;  //被邀请者视频房间ID
    public long InviteUserID;  //被邀请者ID

    public PKInviteReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.InviteUserID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PKInviteReqInfo(Parcel in) {
        super(in);
        // Reads follow the writeToParcel order UserID, AccessToken, LiveID, InviteUserID. The
        // three longs carry no tags, so any reordering would swap the IDs without error.
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.LiveID = in.readLong();
        this.InviteUserID = in.readLong();
    }

    public static final Parcelable.Creator<PKInviteReqInfo> CREATOR = new Parcelable.Creator<PKInviteReqInfo>() {
        @Override
        public PKInviteReqInfo createFromParcel(Parcel source) {
            return new PKInviteReqInfo(source);
        }

        @Override
        public PKInviteReqInfo[] newArray(int size) {
            return new PKInviteReqInfo[size];
        }
    };
}
