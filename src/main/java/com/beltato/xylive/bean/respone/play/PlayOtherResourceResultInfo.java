/*
 * Wraps the list of other resources so it can pass through an Android Parcel; the protected
 * constructor, reached through CREATOR, reads the list with OtherResourceInfo's CREATOR in the
 * form writeToParcel writes it.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;

import java.util.List;

/**
 * Description:其他素材列表
 */
public class PlayOtherResourceResultInfo implements Parcelable {

    /**
     * 其他素材列表
     */
    public List<OtherResourceInfo> OtherResources;

    protected PlayOtherResourceResultInfo(Parcel in) {
        // Each element is rebuilt by OtherResourceInfo's CREATOR; a list written as null reads
        // back as null.
        OtherResources = in.createTypedArrayList(OtherResourceInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(OtherResources);
    }

    @Override
    public int describeContents() {
        // Zero marks that no file descriptors are carried.
        return 0;
    }

    public static final Creator<PlayOtherResourceResultInfo> CREATOR = new Creator<PlayOtherResourceResultInfo>() {
        @Override
        public PlayOtherResourceResultInfo createFromParcel(Parcel in) {
            return new PlayOtherResourceResultInfo(in);
        }

        @Override
        public PlayOtherResourceResultInfo[] newArray(int size) {
            return new PlayOtherResourceResultInfo[size];
        }
    };
}
