/*
 * Request carrying a list of strings, parceled after the base class's data and rebuilt through
 * super(in) followed by a string-list read.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

import java.util.List;

public class CommonWordsReqInfo extends BaseUserInfoRequestInfo {

    public List<String> Contents;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList pairs with createStringArrayList in the constructor; a null Contents is
        // written as a null marker and comes back as null, and a non-null list comes back as a new
        // ArrayList.
        dest.writeStringList(this.Contents);
    }

    public CommonWordsReqInfo() {
    }

    protected CommonWordsReqInfo(Parcel in) {
        super(in);
        this.Contents = in.createStringArrayList();
    }

    public static final Parcelable.Creator<CommonWordsReqInfo> CREATOR = new Parcelable.Creator<CommonWordsReqInfo>() {
        @Override
        public CommonWordsReqInfo createFromParcel(Parcel source) {
            return new CommonWordsReqInfo(source);
        }

        @Override
        public CommonWordsReqInfo[] newArray(int size) {
            return new CommonWordsReqInfo[size];
        }
    };
}
