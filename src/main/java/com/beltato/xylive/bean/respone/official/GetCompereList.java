/*
 * Holds a list of host user records and moves it through a Parcel, using BaseUserInfo's own parcel
 * code for each element.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

import java.util.List;

public class GetCompereList implements Parcelable {


    /**
     * 主播信息集合
     */
    public List<BaseUserInfo> Comperes;

    protected GetCompereList(Parcel in) {
        // Each element is rebuilt with BaseUserInfo.CREATOR, matching the writeTypedList call; a
        // null list written there reads back as null.
        Comperes = in.createTypedArrayList(BaseUserInfo.CREATOR);
    }

    public static final Creator<GetCompereList> CREATOR = new Creator<GetCompereList>() {
        @Override
        public GetCompereList createFromParcel(Parcel in) {
            return new GetCompereList(in);
        }

        @Override
        public GetCompereList[] newArray(int size) {
            return new GetCompereList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.Comperes);
    }
}
