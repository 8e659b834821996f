/*
 * Bundles a screen's base info, its booked game room and its activity info, and moves all three
 * through a Parcel as nested Parcelables. writeToParcel and the constructor both follow the order
 * ScreenInfo, BookRoomInfo, ActInfo. Each nested class supplies its own CREATOR, found through its
 * class loader.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.base.ScreenActInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;

public class ScreenTeamBookRoomInfo implements Parcelable {
	
    public ScreenBaseInfo ScreenInfo;
	
    public BookGameRoomInfo BookRoomInfo;

    public ScreenActInfo ActInfo;

    protected ScreenTeamBookRoomInfo(Parcel in) {
        // Any of the three may be null on the writing side, and then it comes back as null here.
        ScreenInfo = in.readParcelable(ScreenBaseInfo.class.getClassLoader());
        BookRoomInfo = in.readParcelable(BookGameRoomInfo.class.getClassLoader());
        ActInfo = in.readParcelable(ScreenActInfo.class.getClassLoader());
    }

    public static final Creator<ScreenTeamBookRoomInfo> CREATOR = new Creator<ScreenTeamBookRoomInfo>() {
        @Override
        public ScreenTeamBookRoomInfo createFromParcel(Parcel in) {
            return new ScreenTeamBookRoomInfo(in);
        }

        @Override
        public ScreenTeamBookRoomInfo[] newArray(int size) {
            return new ScreenTeamBookRoomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ScreenInfo, flags);
        dest.writeParcelable(BookRoomInfo, flags);
        dest.writeParcelable(ActInfo, flags);
    }
}
