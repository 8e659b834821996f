/*
 * Wraps a list of ScreenTeamRoomInfo entries, a count and a PageInfo for transfer through a
 * Parcel. Only the protected Parcel constructor is declared, so there is no public no-argument
 * constructor.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.respone.play.ScreenTeamRoomInfo;

import java.util.List;

public class RecommentRoomListResInfo implements Parcelable {
    public List<ScreenTeamRoomInfo> ScreenTeamRoomInfo_2;
    public int GameingCount;
    public PageInfo Page;

    protected RecommentRoomListResInfo(Parcel in) {
        // Reads the list, the count and the page in the same order writeToParcel writes them; a
        // stored length of -1 yields a null list.
        ScreenTeamRoomInfo_2 = in.createTypedArrayList(ScreenTeamRoomInfo.CREATOR);
        GameingCount = in.readInt();
        Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ScreenTeamRoomInfo_2);
        dest.writeInt(GameingCount);
        dest.writeParcelable(Page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecommentRoomListResInfo> CREATOR = new Creator<RecommentRoomListResInfo>() {
        @Override
        public RecommentRoomListResInfo createFromParcel(Parcel in) {
            return new RecommentRoomListResInfo(in);
        }

        @Override
        public RecommentRoomListResInfo[] newArray(int size) {
            return new RecommentRoomListResInfo[size];
        }
    };
}
