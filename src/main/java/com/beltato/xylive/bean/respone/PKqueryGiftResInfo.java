/*
 * Holds the reply to a PK gift query: a query type, a ranking number, a gift list, a prompt
 * message and a rank list.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.LankInfo;
import com.beltato.xylive.bean.PKGiftInfo;

import java.util.List;

public class PKqueryGiftResInfo implements Parcelable {

    public int QueryType;
    public int Ranking;
    public List<PKGiftInfo> Gifts;

    /**
     * 提示内容
     */
    public String Msg;

    public List<LankInfo> Ranks;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is Ranking, then Gifts as a typed list, then Msg; the constructor
        // reads the same three in that order, using PKGiftInfo.CREATOR for the list elements.
        dest.writeInt(this.Ranking);
        dest.writeTypedList(this.Gifts);
        dest.writeString(this.Msg);
    }

    public PKqueryGiftResInfo() {
    }

    protected PKqueryGiftResInfo(Parcel in) {
        this.Ranking = in.readInt();
        this.Gifts = in.createTypedArrayList(PKGiftInfo.CREATOR);
        this.Msg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PKqueryGiftResInfo> CREATOR = new Parcelable.Creator<PKqueryGiftResInfo>() {
        @Override
        public PKqueryGiftResInfo createFromParcel(Parcel source) {
            return new PKqueryGiftResInfo(source);
        }

        @Override
        public PKqueryGiftResInfo[] newArray(int size) {
            return new PKqueryGiftResInfo[size];
        }
    };
}
