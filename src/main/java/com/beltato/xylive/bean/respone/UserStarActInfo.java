/*
 * Carries a user's counts for a star activity and moves them through a Parcel in one fixed order.
 * The values are the user ID, free and star lottery counts, star totals, card type and card
 * counts, and the list of owned cards.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserStarActInfo implements Parcelable {
    public long UserID;
    public int FreeLotteryCount;
    public int StarLotteryCount;
    public int Star;
    public long MyStar;
    public int CardTypeCount;
    public int CardCount;
    public List<MyCardInfo> MyCardList;

    public UserStarActInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // UserID and MyStar are longs and the rest are ints. Each read must use the same width as
        // its matching write, or every later field is misread.
        dest.writeLong(this.UserID);
        dest.writeInt(this.FreeLotteryCount);
        dest.writeInt(this.StarLotteryCount);
        dest.writeInt(this.Star);
        dest.writeLong(this.MyStar);
        dest.writeInt(this.CardTypeCount);
        dest.writeInt(this.CardCount);
        dest.writeTypedList(this.MyCardList);
    }

    protected UserStarActInfo(Parcel in) {
        this.UserID = in.readLong();
        this.FreeLotteryCount = in.readInt();
        this.StarLotteryCount = in.readInt();
        this.Star = in.readInt();
        this.MyStar = in.readLong();
        this.CardTypeCount = in.readInt();
        this.CardCount = in.readInt();
        // Each card is rebuilt through its own CREATOR, and a null list that was written comes
        // back as null.
        this.MyCardList = in.createTypedArrayList(MyCardInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserStarActInfo> CREATOR = new Parcelable.Creator<UserStarActInfo>() {
        @Override
        public UserStarActInfo createFromParcel(Parcel source) {
            return new UserStarActInfo(source);
        }

        @Override
        public UserStarActInfo[] newArray(int size) {
            return new UserStarActInfo[size];
        }
    };
}
