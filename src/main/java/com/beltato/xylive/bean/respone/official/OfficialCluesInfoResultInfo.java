/*
 * Wraps a list of image strings for official endorsement clues and moves it through a Parcel as a
 * plain string list.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OfficialCluesInfoResultInfo implements Parcelable {

    /**
     * 官方代言行业代言图
     */
    public List<String> CluesPic;

    protected OfficialCluesInfoResultInfo(Parcel in) {
        // Reads what writeStringList wrote; the result is a new list, or null if a null list was
        // written.
        CluesPic = in.createStringArrayList();
    }

    public static final Creator<OfficialCluesInfoResultInfo> CREATOR = new Creator<OfficialCluesInfoResultInfo>() {
        @Override
        public OfficialCluesInfoResultInfo createFromParcel(Parcel in) {
            return new OfficialCluesInfoResultInfo(in);
        }

        @Override
        public OfficialCluesInfoResultInfo[] newArray(int size) {
            return new OfficialCluesInfoResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(CluesPic);
    }
}
