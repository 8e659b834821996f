/*
 * Wraps a list of DMUserInfo and moves it through an Android Parcel as a single typed list.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.DMUserInfo;

import java.util.List;

public class DMListResInfo implements Parcelable{

    public List<DMUserInfo> DMList;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each element's own fields without class
        // names, so the reader must know the element type; the constructor supplies it through
        // DMUserInfo.CREATOR.
        dest.writeTypedList(this.DMList);
    }

    public DMListResInfo() {
    }

    protected DMListResInfo(Parcel in) {
        this.DMList = in.createTypedArrayList(DMUserInfo.CREATOR);
    }

    public static final Parcelable.Creator<DMListResInfo> CREATOR = new Parcelable.Creator<DMListResInfo>() {
        @Override
        public DMListResInfo createFromParcel(Parcel source) {
            return new DMListResInfo(source);
        }

        @Override
        public DMListResInfo[] newArray(int size) {
            return new DMListResInfo[size];
        }
    };
}
