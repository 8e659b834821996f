/*
 * Wraps the search label list for passage through a Parcel; CREATOR calls the protected
 * constructor, which reads SearchLabels with SearchLabel's CREATOR in the form writeToParcel
 * writes it.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.base.SearchLabel;

import java.util.List;

/**
 * Description:列类型
 */
public class SearchLabelListResultInfo implements Parcelable {

    /**
     * 列类型
     */
    public List<SearchLabel> SearchLabels;

    protected SearchLabelListResultInfo(Parcel in) {
        // A list written as null reads back as null; each label is rebuilt by SearchLabel's
        // CREATOR.
        SearchLabels = in.createTypedArrayList(SearchLabel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(SearchLabels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchLabelListResultInfo> CREATOR = new Creator<SearchLabelListResultInfo>() {
        @Override
        public SearchLabelListResultInfo createFromParcel(Parcel in) {
            return new SearchLabelListResultInfo(in);
        }

        @Override
        public SearchLabelListResultInfo[] newArray(int size) {
            // The returned array has only null slots.
            return new SearchLabelListResultInfo[size];
        }
    };
}
