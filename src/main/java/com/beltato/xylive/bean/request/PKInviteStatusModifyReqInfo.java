/*
 * Changes whether a user accepts PK invitations. The user ID, token and status flag are written to
 * a Parcel after the parent's fields and read back in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class PKInviteStatusModifyReqInfo extends BaseRequestValueInfo implements Parcelable {
    public long UserID; // ID
    public String AccessToken; // 登录令牌
    public int InviteStatus; // 是否接受被邀请者PK 1：接受 0：不接受

    public PKInviteStatusModifyReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        // The int is passed through unchanged, so callers set it to 1 or 0 as the field comment
        // describes.
        dest.writeInt(this.InviteStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PKInviteStatusModifyReqInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.InviteStatus = in.readInt();
    }

    public static final Parcelable.Creator<PKInviteStatusModifyReqInfo> CREATOR = new Parcelable.Creator<PKInviteStatusModifyReqInfo>() {
        @Override
        public PKInviteStatusModifyReqInfo createFromParcel(Parcel source) {
            return new PKInviteStatusModifyReqInfo(source);
        }

        @Override
        public PKInviteStatusModifyReqInfo[] newArray(int size) {
            return new PKInviteStatusModifyReqInfo[size];
        }
    };
}
