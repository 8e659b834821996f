/*
 * Wraps an index and a list of LiveVideoInfo items for parceling. The list is written as a typed
 * list, so each element flattens itself. It is rebuilt through LiveVideoInfo.CREATOR.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.LiveVideoInfo;

import java.util.List;

public class KSongRecommendInfo implements Parcelable {

    public int Index;
    public List<LiveVideoInfo> List;

    public KSongRecommendInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Index);
        dest.writeTypedList(this.List);
    }

    protected KSongRecommendInfo(Parcel in) {
        this.Index = in.readInt();
        // createTypedArrayList needs the element CREATOR to rebuild each item. LiveVideoInfo's own
        // parcel format must therefore match what writeTypedList wrote.
        this.List = in.createTypedArrayList(LiveVideoInfo.CREATOR);
    }

    public static final Parcelable.Creator<KSongRecommendInfo> CREATOR = new Parcelable.Creator<KSongRecommendInfo>() {
        @Override
        public KSongRecommendInfo createFromParcel(Parcel source) {
            return new KSongRecommendInfo(source);
        }

        @Override
        public KSongRecommendInfo[] newArray(int size) {
            return new KSongRecommendInfo[size];
        }
    };
}
