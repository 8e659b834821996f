/*
 * Wraps a list of common phrases and parcels it as a string list; the public no-argument
 * constructor allows filling Contents directly.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommonWordsResponse implements Parcelable {

    /**
     * 常用语列表
     */
    public List<String> Contents;

    public CommonWordsResponse() {
    }

    protected CommonWordsResponse(Parcel in) {
        // createStringArrayList returns a new list of the strings written by writeStringList, or
        // null when a null list was written.
        Contents = in.createStringArrayList();
    }

    public static final Creator<CommonWordsResponse> CREATOR = new Creator<CommonWordsResponse>() {
        @Override
        public CommonWordsResponse createFromParcel(Parcel in) {
            return new CommonWordsResponse(in);
        }

        @Override
        public CommonWordsResponse[] newArray(int size) {
            return new CommonWordsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.Contents);
    }
}
