/*
 * Notice text, a notice type and an image URL, passed through a Parcel in that order by both
 * writeToParcel and the protected constructor.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeInfo implements Parcelable {


    public String Notices;
    public int NoticeType;

    /**
     * 公告配图
     */
    public String ImageUrl;

    protected NoticeInfo(Parcel in) {
        // The string, int, string order must match writeToParcel; a null string written there
        // reads back as null.
        Notices = in.readString();
        NoticeType = in.readInt();
        ImageUrl = in.readString();
    }

    public static final Creator<NoticeInfo> CREATOR = new Creator<NoticeInfo>() {
        @Override
        public NoticeInfo createFromParcel(Parcel in) {
            return new NoticeInfo(in);
        }

        @Override
        public NoticeInfo[] newArray(int size) {
            return new NoticeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Notices);
        dest.writeInt(NoticeType);
        dest.writeString(ImageUrl);
    }
}
