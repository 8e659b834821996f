/*
 * Carries an access token, a user ID and a list of letter IDs, and writes them to an Android
 * Parcel after the parent's fields. The Parcel constructor, reached through CREATOR, reads them
 * back in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OpenLetterRequestInfo extends BaseRequestValueInfo {
    // 登录令牌
    public String AccessToken;

    //用户ID
    public String UserID;

    //要打开的信函ID列表
    public List<String> LetterIDs;

    public OpenLetterRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, so the Parcel constructor must call super(in) before its own
        // reads, or every later read would be shifted.
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeString(this.UserID);
        // writeStringList marks a null list so that createStringArrayList returns null for it,
        // while a non-null list comes back as a new ArrayList.
        dest.writeStringList(this.LetterIDs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected OpenLetterRequestInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readString();
        this.LetterIDs = in.createStringArrayList();
    }

    public static final Parcelable.Creator<OpenLetterRequestInfo> CREATOR = new Parcelable.Creator<OpenLetterRequestInfo>() {
        @Override
        public OpenLetterRequestInfo createFromParcel(Parcel source) {
            return new OpenLetterRequestInfo(source);
        }

        @Override
        public OpenLetterRequestInfo[] newArray(int size) {
            return new OpenLetterRequestInfo[size];
        }
    };
}
