/*
 * Holds one page of a user ranking in a PK live session (the ranked users and the page info),
 * flattened into an Android Parcel and rebuilt from it in the same list-then-page order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class PKLiveUserRankingResInfo implements Parcelable {
    public List<BaseUserInfo> Ranking;
    public PageInfo Pages;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The typed list is written without class names, so the constructor must read it with
        // BaseUserInfo.CREATOR. Pages, written with writeParcelable, carries its class name and
        // may be null.
        dest.writeTypedList(this.Ranking);
        dest.writeParcelable(this.Pages, flags);
    }

    public PKLiveUserRankingResInfo() {
    }

    protected PKLiveUserRankingResInfo(Parcel in) {
        this.Ranking = in.createTypedArrayList(BaseUserInfo.CREATOR);
        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PKLiveUserRankingResInfo> CREATOR = new Parcelable.Creator<PKLiveUserRankingResInfo>() {
        @Override
        public PKLiveUserRankingResInfo createFromParcel(Parcel source) {
            return new PKLiveUserRankingResInfo(source);
        }

        @Override
        public PKLiveUserRankingResInfo[] newArray(int size) {
            return new PKLiveUserRankingResInfo[size];
        }
    };
}
