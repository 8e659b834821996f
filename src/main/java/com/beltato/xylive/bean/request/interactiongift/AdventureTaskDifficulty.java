/*
 * Holds a difficulty level with its maximum count and flattens both ints into an Android Parcel;
 * the CREATOR rebuilds it through the protected Parcel constructor.
 */
package com.beltato.xylive.bean.request.interactiongift;

import android.os.Parcel;
import android.os.Parcelable;

public class AdventureTaskDifficulty implements Parcelable {
    public int Difficulty;
    public int MaxCount;

    public AdventureTaskDifficulty() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is MaxCount then Difficulty, the reverse of the field declarations; the
        // Parcel constructor reads in this same order, so both must change together.
        dest.writeInt(this.MaxCount);
        dest.writeInt(this.Difficulty);
    }

    protected AdventureTaskDifficulty(Parcel in) {
        this.MaxCount = in.readInt();
        this.Difficulty = in.readInt();
    }

    public static final Parcelable.Creator<AdventureTaskDifficulty> CREATOR = new Parcelable.Creator<AdventureTaskDifficulty>() {
        @Override
        public AdventureTaskDifficulty createFromParcel(Parcel source) {
            return new AdventureTaskDifficulty(source);
        }

        @Override
        public AdventureTaskDifficulty[] newArray(int size) {
            return new AdventureTaskDifficulty[size];
        }
    };
}
