/*
 * Carries a voice room position calculation reply whose IMMsg is a plain string, and moves it
 * through a Parcel as that one string.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceRoomPosCalculateResInfo implements Parcelable {


    /**
     * This field is a String, unlike the same-named object fields in other replies, so it uses
     * writeString and readString.
     */
    public String IMMsg;

    public VoiceRoomPosCalculateResInfo() {
    }

    protected VoiceRoomPosCalculateResInfo(Parcel in) {
        this.IMMsg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.IMMsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoiceRoomPosCalculateResInfo> CREATOR = new Creator<VoiceRoomPosCalculateResInfo>() {
        @Override
        public VoiceRoomPosCalculateResInfo createFromParcel(Parcel in) {
            return new VoiceRoomPosCalculateResInfo(in);
        }

        @Override
        public VoiceRoomPosCalculateResInfo[] newArray(int size) {
            return new VoiceRoomPosCalculateResInfo[size];
        }
    };
}
