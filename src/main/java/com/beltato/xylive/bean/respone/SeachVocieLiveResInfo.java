/*
 * Parcels a list of voice-room user entries together with a paging record. Data can be restored
 * either through the Parcel constructor or through readFromParcel on an existing instance, and
 * both read LiveRoom then Pages to mirror writeToParcel.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.voice_pk.VoicePKUserInfo;

import java.util.List;

public class SeachVocieLiveResInfo implements Parcelable {
    public List<VoicePKUserInfo> LiveRoom;
    public PageInfo Pages;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.LiveRoom);
        dest.writeParcelable(this.Pages, flags);
    }

    public static final Creator<SeachVocieLiveResInfo> CREATOR = new Creator<SeachVocieLiveResInfo>() {
        @Override
        public SeachVocieLiveResInfo createFromParcel(Parcel in) {
            return new SeachVocieLiveResInfo(in);
        }

        @Override
        public SeachVocieLiveResInfo[] newArray(int size) {
            return new SeachVocieLiveResInfo[size];
        }
    };

    /**
     * Overwrites both fields starting at the Parcel's current position, so the Parcel must be
     * positioned at data written by writeToParcel or the values will be misread.
     */
    public void readFromParcel(Parcel source){
        LiveRoom = source.createTypedArrayList(VoicePKUserInfo.CREATOR);
        Pages = source.readParcelable(PageInfo.class.getClassLoader());
    }
    public SeachVocieLiveResInfo() {
    }

    protected SeachVocieLiveResInfo(Parcel in) {
        // Any change in order here must also be made in readFromParcel and writeToParcel.
        LiveRoom = in.createTypedArrayList(VoicePKUserInfo.CREATOR);
        Pages = in.readParcelable(PageInfo.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
