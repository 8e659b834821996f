/*
 * Carries a page of songs, their labels and paging data through a Parcel. Songs is written as a
 * typed list of Parcelable items. Labels is written as a generic list of Serializable SongLabel
 * objects, then Page follows. The Parcel constructor reads the three back in that order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.asm.Label;
import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.SongInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveSongsResultInfo implements Parcelable {

    public LiveSongsResultInfo() {
    }

    public List<SongInfo> Songs;
    public List<SongLabel> Labels;
    public PageInfo Page;

    protected LiveSongsResultInfo(Parcel in) {
        Songs = in.createTypedArrayList(SongInfo.CREATOR);
        // readList adds into an existing list rather than returning one, so the list has to be
        // created before the call.
        Labels = new ArrayList<>();
        in.readList(Labels, Label.class.getClassLoader());
        Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Creator<LiveSongsResultInfo> CREATOR = new Creator<LiveSongsResultInfo>() {
        @Override
        public LiveSongsResultInfo createFromParcel(Parcel in) {
            return new LiveSongsResultInfo(in);
        }

        @Override
        public LiveSongsResultInfo[] newArray(int size) {
            return new LiveSongsResultInfo[size];
        }
    };

    /**
     * This is Serializable, not Parcelable, so writeList stores each label through Java
     * serialization.
     */
    public static class SongLabel implements Serializable {
        public String Name;  //标签名
        public int Code;  //标签代码
        public int Sort;  //排序数字
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Songs);
        // Position two of three. The constructor's readList call must stay between the Songs and
        // Page reads.
        dest.writeList(Labels);
        dest.writeParcelable(Page, flags);
    }
}
