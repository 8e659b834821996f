/*
 * Carries the search word, label, sort key and paging values for a store list query, and can be
 * flattened into an Android Parcel. writeToParcel writes three strings and then two ints. The
 * Parcel constructor reads them in that same order, so the two must change together.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayStoreListRequestInfo extends BaseUserInfoRequestInfo {

    public String SearchWord;
    public String SearchLabel;
    public String Sort;
    public int CurrentPage;
    public int PageSize;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so any of the three search strings can be left unset and still
        // flatten without error.
        dest.writeString(this.SearchWord);
        dest.writeString(this.SearchLabel);
        dest.writeString(this.Sort);
        dest.writeInt(this.CurrentPage);
        dest.writeInt(this.PageSize);
    }

    public PlayStoreListRequestInfo() {
    }

    protected PlayStoreListRequestInfo(Parcel in) {
        // readString returns null where null was written, so unset search fields come back as
        // null, not as empty strings.
        this.SearchWord = in.readString();
        this.SearchLabel = in.readString();
        this.Sort = in.readString();
        // CurrentPage and PageSize are read after the three strings, matching the order in which
        // they were written.
        this.CurrentPage = in.readInt();
        this.PageSize = in.readInt();
    }

    /**
     * Android uses this to rebuild a request, and newArray leaves each slot null.
     */
    public static final Parcelable.Creator<PlayStoreListRequestInfo> CREATOR = new Parcelable.Creator<PlayStoreListRequestInfo>() {
        @Override
        public PlayStoreListRequestInfo createFromParcel(Parcel source) {
            return new PlayStoreListRequestInfo(source);
        }

        @Override
        public PlayStoreListRequestInfo[] newArray(int size) {
            return new PlayStoreListRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
