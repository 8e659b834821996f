/*
 * A list entry that can be parcelled and used with a multi-type adapter. itemType tells the
 * adapter which layout to use. The entry carries a FullScreenTeamRoomInfo and a
 * ScreenTeamBookRoomInfo for that layout.
 */
package com.beltato.xylive.mxt.function.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;

public class TjMutiBean implements Parcelable, MultiItemEntity {
    /**
     * Defaults to 1 and is returned unchanged by getItemType.
     */
    public int itemType = 1;
    public FullScreenTeamRoomInfo fullScreenTeamRoomInfo;
    public ScreenTeamBookRoomInfo screenTeamBookRoomInfo;

    public TjMutiBean() {
    }

    /**
     * Must mirror writeToParcel: the int first, then the two nested objects. Each nested read
     * needs that class's loader to rebuild it, and a null written there reads back as null.
     */
    protected TjMutiBean(Parcel in) {
        itemType = in.readInt();
        fullScreenTeamRoomInfo = in.readParcelable(FullScreenTeamRoomInfo.class.getClassLoader());
        screenTeamBookRoomInfo = in.readParcelable(ScreenTeamBookRoomInfo.class.getClassLoader());
    }

    public static final Creator<TjMutiBean> CREATOR = new Creator<TjMutiBean>() {
        @Override
        public TjMutiBean createFromParcel(Parcel in) {
            return new TjMutiBean(in);
        }

        @Override
        public TjMutiBean[] newArray(int size) {
            return new TjMutiBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemType);
        dest.writeParcelable(fullScreenTeamRoomInfo, flags);
        dest.writeParcelable(screenTeamBookRoomInfo, flags);
    }


    @Override
    public int getItemType() {
        return itemType;
    }
}
