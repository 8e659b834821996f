/*
 * Carries one search label group as a Parcelable: a classify value, its display text and a list of
 * content strings. The two strings and then the list are written and read in the same order, and a
 * null Content list comes back as null.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchLabel implements Parcelable {

    public String ClassifyText;
    public String Classify;
    public List<String> Content;

    protected SearchLabel(Parcel in) {
        ClassifyText = in.readString();
        Classify = in.readString();
        Content = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ClassifyText);
        dest.writeString(Classify);
        dest.writeStringList(Content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchLabel> CREATOR = new Creator<SearchLabel>() {
        @Override
        public SearchLabel createFromParcel(Parcel in) {
            return new SearchLabel(in);
        }

        @Override
        public SearchLabel[] newArray(int size) {
            return new SearchLabel[size];
        }
    };
}
