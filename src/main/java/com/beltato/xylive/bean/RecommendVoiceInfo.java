/*
 * Parcelable list of HotLiveRoomInfo rooms tagged with an Index and a Type. Both sides use the
 * order Index, Type, then the typed list. The read constructor appears before writeToParcel in the
 * source but must still mirror it.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecommendVoiceInfo implements Parcelable
{
    public int Index;
    /**
     * The initial 0 holds for objects built with the no-arg constructor. The Parcel constructor
     * replaces it with the written value.
     */
    public int Type=0;
    public List<HotLiveRoomInfo> List;


    public RecommendVoiceInfo()
    {
    }

    protected RecommendVoiceInfo(Parcel in)
    {
        this.Index = in.readInt();
        this.Type = in.readInt();
        this.List = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.Index);
        dest.writeInt(this.Type);
        dest.writeTypedList(this.List);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<RecommendVoiceInfo> CREATOR = new Parcelable.Creator<RecommendVoiceInfo>() {
        @Override
        public RecommendVoiceInfo createFromParcel(Parcel source) {
            return new RecommendVoiceInfo(source);
        }

        @Override
        public RecommendVoiceInfo[] newArray(int size) {
            return new RecommendVoiceInfo[size];
        }
    };
}
