/*
 * Reuses every field and the whole parcel layout of PKInviteResInfo; its own writeToParcel and
 * Parcel constructor just hand off to the parent.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class PKInviteAnswerResInfo extends PKInviteResInfo {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public PKInviteAnswerResInfo() {
    }

    protected PKInviteAnswerResInfo(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declaring its own CREATOR makes unparceling build this subclass; otherwise the one inherited
     * from PKInviteResInfo would build the parent type.
     */
    public static final Parcelable.Creator<PKInviteAnswerResInfo> CREATOR = new Parcelable.Creator<PKInviteAnswerResInfo>() {
        @Override
        public PKInviteAnswerResInfo createFromParcel(Parcel source) {
            return new PKInviteAnswerResInfo(source);
        }

        @Override
        public PKInviteAnswerResInfo[] newArray(int size) {
            return new PKInviteAnswerResInfo[size];
        }
    };
}
