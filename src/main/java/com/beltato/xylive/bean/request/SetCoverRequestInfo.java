/*
 * Carries a cover-setting request through a Parcel after the parent's fields, made up of the user
 * ID, the access token and the image URL. Writing and the Parcel constructor must list these three
 * values in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * @ClassName: SetCoverRequestInfo
 * @package com.beltato.xylive.bean.request
 */
public class SetCoverRequestInfo extends BaseRequestValueInfo {
    public long UserID;
    public String AccessToken;
    public String ImageUrl;

    public SetCoverRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        // ImageUrl is read back last, so any value appended here must also be read after it in the
        // constructor.
        dest.writeString(this.ImageUrl);
    }

    protected SetCoverRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.ImageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SetCoverRequestInfo> CREATOR = new Creator<SetCoverRequestInfo>() {
        @Override
        public SetCoverRequestInfo createFromParcel(Parcel source) {
            return new SetCoverRequestInfo(source);
        }

        @Override
        public SetCoverRequestInfo[] newArray(int size) {
            return new SetCoverRequestInfo[size];
        }
    };
}
