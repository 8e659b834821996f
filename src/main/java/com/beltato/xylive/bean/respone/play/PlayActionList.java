package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.base.ScreenActInfo;

public class PlayActionList implements Parcelable {
    /**
     * 剧本ID
     */
    public long ScreenID;
    /**
     * 行动列表
     */
    public ScreenActInfo ActInfo;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The id comes first as a long, then the nested action info. The constructor reads the same
     * order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ScreenID);
        dest.writeParcelable(this.ActInfo, flags);
    }

    protected PlayActionList(Parcel in) {
        this.ScreenID = in.readLong();
        // The class loader resolves the nested ScreenActInfo class recorded in the parcel.
        this.ActInfo = in.readParcelable(ScreenActInfo.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to unparcel the class.
     */
    public static final Parcelable.Creator<PlayActionList> CREATOR = new Parcelable
            .Creator<PlayActionList>() {
        @Override public PlayActionList createFromParcel(Parcel source) {
            return new PlayActionList(source);
        }

        @Override public PlayActionList[] newArray(int size) {
            return new PlayActionList[size];
        }
    };
}
