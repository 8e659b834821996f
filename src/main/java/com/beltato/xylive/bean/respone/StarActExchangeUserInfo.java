/*
 * Describes one user's prize exchange and renders it as a short notice string; all five fields go
 * through Android Parcels in the same order on both sides.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class StarActExchangeUserInfo implements Parcelable {
    public long UserID;
    public String UserName;
    public String UserLiang;
    public long PrizeID;
    public String PrizeName;

    @Override
    public String toString() {
        // Builds an HTML fragment with the prize name inside a yellow font tag; for UserName "A"
        // and PrizeName "B" it gives "恭喜 A 成功兑换<font color='#ffff00'>B</font> " with a trailing
        // space. A null name shows as "null", and UserID, UserLiang and PrizeID are left out of
        // the text.
        String content="恭喜 "+UserName+" 成功兑换<font color='#ffff00'>"+PrizeName+"</font> ";
        return content;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.UserName);
        dest.writeString(this.UserLiang);
        dest.writeLong(this.PrizeID);
        dest.writeString(this.PrizeName);
    }

    public StarActExchangeUserInfo() {
    }

    protected StarActExchangeUserInfo(Parcel in) {
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.UserLiang = in.readString();
        this.PrizeID = in.readLong();
        this.PrizeName = in.readString();
    }

    public static final Creator<StarActExchangeUserInfo> CREATOR = new Creator<StarActExchangeUserInfo>() {
        @Override
        public StarActExchangeUserInfo createFromParcel(Parcel source) {
            return new StarActExchangeUserInfo(source);
        }

        @Override
        public StarActExchangeUserInfo[] newArray(int size) {
            return new StarActExchangeUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
