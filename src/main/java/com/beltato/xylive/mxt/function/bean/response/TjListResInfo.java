/*
 * Carries two lists of room info through a Parcel. ScreenTeamRoomInfo is written first and
 * BookGameRoomInfos second, each as a typed list.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TjListResInfo implements Parcelable {

    public List<FullScreenTeamRoomInfo> ScreenTeamRoomInfo;

    public static final Creator<TjListResInfo> CREATOR = new Creator<TjListResInfo>() {
        @Override
        public TjListResInfo createFromParcel(Parcel in) {
            return new TjListResInfo(in);
        }

        @Override
        public TjListResInfo[] newArray(int size) {
            return new TjListResInfo[size];
        }
    };

    public List<ScreenTeamBookRoomInfo> BookGameRoomInfos;

    /**
     * Reads back in the same order writeToParcel used, rebuilding each element with its own type's
     * CREATOR. Swapping these two lines would decode each list with the other list's data.
     */
    protected TjListResInfo(Parcel in) {
        ScreenTeamRoomInfo = in.createTypedArrayList(FullScreenTeamRoomInfo.CREATOR);
        BookGameRoomInfos = in.createTypedArrayList(ScreenTeamBookRoomInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ScreenTeamRoomInfo);
        dest.writeTypedList(BookGameRoomInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
