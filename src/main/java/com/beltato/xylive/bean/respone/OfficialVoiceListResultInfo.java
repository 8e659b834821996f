/*
 * Carries one page of a voice-live listing: recommended rooms, an ad list, the voice rooms
 * themselves and paging info. writeToParcel flattens the three lists and the page info in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.HotLiveRoomInfo;
import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class OfficialVoiceListResultInfo implements Parcelable {
    public List<HotLiveRoomInfo> Recommends;
    public List<AdInfo> NewAdList;
    public List<HotLiveRoomInfo> VoiceLives;
    public PageInfo Pages;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Typed lists store no per-item class name, so the reader must supply each element's
        // CREATOR; Recommends and VoiceLives both use HotLiveRoomInfo's.
        dest.writeTypedList(this.Recommends);
        dest.writeTypedList(this.NewAdList);
        dest.writeTypedList(this.VoiceLives);
        dest.writeParcelable(this.Pages, flags);
    }

    public OfficialVoiceListResultInfo() {
    }

    protected OfficialVoiceListResultInfo(Parcel in) {
        // createTypedArrayList returns null when a null list was written and a new ArrayList
        // otherwise, so an empty list comes back empty rather than null.
        this.Recommends = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
        this.NewAdList = in.createTypedArrayList(AdInfo.CREATOR);
        this.VoiceLives = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OfficialVoiceListResultInfo> CREATOR = new Parcelable.Creator<OfficialVoiceListResultInfo>() {
        @Override
        public OfficialVoiceListResultInfo createFromParcel(Parcel source) {
            return new OfficialVoiceListResultInfo(source);
        }

        @Override
        public OfficialVoiceListResultInfo[] newArray(int size) {
            return new OfficialVoiceListResultInfo[size];
        }
    };
}
