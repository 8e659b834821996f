/*
 * Collects distinct music IDs in a list created on first use, and moves that list through a Parcel
 * as its only content.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * @ClassName: SongIdsInfo
 * @package com.beltato.xylive.bean.request
 */

public class SongIdsInfo implements Parcelable {
    public ArrayList<Long> musicIds;

    public SongIdsInfo() {

    }

    /**
     * Creates the list lazily and skips an ID already present, so adding 7 twice leaves [7]. The
     * contains check scans the list, so each call costs time linear in its size.
     */
    public void addId(long id) {
        if (musicIds == null)
            musicIds = new ArrayList<>();
        if (!musicIds.contains(id))
            musicIds.add(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.musicIds);
    }

    protected SongIdsInfo(Parcel in) {
        // The list is created before reading, so musicIds is non-null after unparcelling, unlike a
        // freshly built object that has had no addId call.
        this.musicIds = new ArrayList<Long>();
        in.readList(this.musicIds, Long.class.getClassLoader());
    }

    public static final Creator<SongIdsInfo> CREATOR = new Creator<SongIdsInfo>() {
        @Override
        public SongIdsInfo createFromParcel(Parcel source) {
            return new SongIdsInfo(source);
        }

        @Override
        public SongIdsInfo[] newArray(int size) {
            return new SongIdsInfo[size];
        }
    };
}
