/*
 * Wraps the list of AdInfo entries from an ad response and passes it across a Parcel as a single
 * typed list.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.AdInfo;

import java.util.List;

/**
 * 广告返回
 */
public class AdInfoResInfo implements Parcelable {
    /**
     * 如果Type为1 这里就不为空 并且“AdImgPath,AdLink”为空 如果Type为2（AdImgPath不为空，AdLink不为空）
     */
    public List<AdInfo> NewAdList;

    public AdInfoResInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each element's own writeToParcel output; a null
        // list is written as size -1.
        dest.writeTypedList(this.NewAdList);
    }

    protected AdInfoResInfo(Parcel in) {
        // Each AdInfo is rebuilt through AdInfo.CREATOR, and a size of -1 gives back null, so
        // NewAdList can be null after reading.
        this.NewAdList = in.createTypedArrayList(AdInfo.CREATOR);
    }

    public static final Parcelable.Creator<AdInfoResInfo> CREATOR = new Parcelable.Creator<AdInfoResInfo>() {
        @Override
        public AdInfoResInfo createFromParcel(Parcel source) {
            return new AdInfoResInfo(source);
        }

        @Override
        public AdInfoResInfo[] newArray(int size) {
            return new AdInfoResInfo[size];
        }
    };
}
