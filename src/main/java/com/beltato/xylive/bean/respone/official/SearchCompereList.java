/*
 * Wraps the list of BaseUserInfo entries from a search and copies it through a Parcel as a typed
 * list rebuilt with BaseUserInfo.CREATOR.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

import java.util.List;

/**
 * Desc： 搜索主播列表信息
 */

public class SearchCompereList implements Parcelable {

    public List<BaseUserInfo> Comperes;

    protected SearchCompereList(Parcel in) {
        // Gives null when writeTypedList was handed null and an empty list when it was handed an
        // empty one, so callers may need to handle both.
        Comperes = in.createTypedArrayList(BaseUserInfo.CREATOR);
    }

    public static final Creator<SearchCompereList> CREATOR = new Creator<SearchCompereList>() {
        @Override
        public SearchCompereList createFromParcel(Parcel in) {
            return new SearchCompereList(in);
        }

        @Override
        public SearchCompereList[] newArray(int size) {
            return new SearchCompereList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Comperes);
    }
}
