/*
 * Holds the list of prizes won by opening a hit-monster award box and passes it through an Android
 * Parcel as a single typed list.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OpenHitMonsterAwardBoxResponseInfo implements Parcelable {

    public List<HitMonsterPrizeInfo> Prizes;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.Prizes);
    }

    public OpenHitMonsterAwardBoxResponseInfo() {
    }

    protected OpenHitMonsterAwardBoxResponseInfo(Parcel in) {
        // HitMonsterPrizeInfo.CREATOR, from the same package, rebuilds each element; a list
        // written as null reads back as null, and an empty one as an empty ArrayList.
        this.Prizes = in.createTypedArrayList(HitMonsterPrizeInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OpenHitMonsterAwardBoxResponseInfo> CREATOR = new Parcelable.Creator<OpenHitMonsterAwardBoxResponseInfo>() {
        @Override
        public OpenHitMonsterAwardBoxResponseInfo createFromParcel(Parcel source) {
            return new OpenHitMonsterAwardBoxResponseInfo(source);
        }

        @Override
        public OpenHitMonsterAwardBoxResponseInfo[] newArray(int size) {
            return new OpenHitMonsterAwardBoxResponseInfo[size];
        }
    };
}
