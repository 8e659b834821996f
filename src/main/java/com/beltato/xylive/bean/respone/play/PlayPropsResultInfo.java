/*
 * Carries the prop list across an Android Parcel: writeToParcel writes PropInfos as a typed list
 * and CREATOR passes the parcel to the protected constructor, which reads it back with PropInfo's
 * CREATOR.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.base.PropInfo;

import java.util.List;

/**
 * Description:道具列表
 */
public class PlayPropsResultInfo implements Parcelable {

    /**
     * 道具列表
     */
    public List<PropInfo> PropInfos;


    protected PlayPropsResultInfo(Parcel in) {
        // Returns null rather than an empty list when null was written, so readers of PropInfos
        // must allow for null.
        PropInfos = in.createTypedArrayList(PropInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(PropInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayPropsResultInfo> CREATOR = new Creator<PlayPropsResultInfo>() {
        @Override
        public PlayPropsResultInfo createFromParcel(Parcel in) {
            return new PlayPropsResultInfo(in);
        }

        @Override
        public PlayPropsResultInfo[] newArray(int size) {
            return new PlayPropsResultInfo[size];
        }
    };
}
