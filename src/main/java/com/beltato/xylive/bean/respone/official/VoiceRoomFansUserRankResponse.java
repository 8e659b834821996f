/*
 * Carries one page of fan rank entries and its paging info through a Parcel. The list is written
 * as typed entries, and the page is written along with its class name.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class VoiceRoomFansUserRankResponse implements Parcelable {
    public List<FansUserRank> Fans;
    public PageInfo Page;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores only each entry's fields, so the reader must supply
        // FansUserRank.CREATOR to rebuild them. The page follows the list, so it must be read
        // after it.
        dest.writeTypedList(this.Fans);
        dest.writeParcelable(this.Page, flags);
    }

    public VoiceRoomFansUserRankResponse() {
    }

    protected VoiceRoomFansUserRankResponse(Parcel in) {
        this.Fans = in.createTypedArrayList(FansUserRank.CREATOR);
        this.Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<VoiceRoomFansUserRankResponse> CREATOR = new Parcelable.Creator<VoiceRoomFansUserRankResponse>() {
        @Override
        public VoiceRoomFansUserRankResponse createFromParcel(Parcel source) {
            return new VoiceRoomFansUserRankResponse(source);
        }

        @Override
        public VoiceRoomFansUserRankResponse[] newArray(int size) {
            return new VoiceRoomFansUserRankResponse[size];
        }
    };
}
