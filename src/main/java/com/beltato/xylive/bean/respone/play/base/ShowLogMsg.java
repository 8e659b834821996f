/*
 * Parcelable pair of a message and its creation time, both kept as strings and written and read in
 * that order; CreateTime passes through as text and is never parsed.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowLogMsg implements Parcelable {

    public String Msg;
    public String CreateTime;

    protected ShowLogMsg(Parcel in) {
        Msg = in.readString();
        CreateTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Msg);
        dest.writeString(CreateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShowLogMsg> CREATOR = new Creator<ShowLogMsg>() {
        @Override
        public ShowLogMsg createFromParcel(Parcel in) {
            return new ShowLogMsg(in);
        }

        @Override
        public ShowLogMsg[] newArray(int size) {
            return new ShowLogMsg[size];
        }
    };
}
