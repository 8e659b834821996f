/*
 * One task entry with an ID, text content, a difficulty and a state, parceled field by field in
 * declaration order and rebuilt by CREATOR through the Parcel constructor.
 */
package com.beltato.xylive.bean.request.interactiongift;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveSetTask implements Parcelable {
    public long TaskID;
    public String Content;
    public int Difficulty;
    public int State;

    public LiveSetTask() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.TaskID);
        // Content may be null: writeString and readString carry a null through unchanged, so
        // readers of Content must allow for it.
        dest.writeString(this.Content);
        dest.writeInt(this.Difficulty);
        dest.writeInt(this.State);
    }

    protected LiveSetTask(Parcel in) {
        this.TaskID = in.readLong();
        this.Content = in.readString();
        this.Difficulty = in.readInt();
        this.State = in.readInt();
    }

    public static final Parcelable.Creator<LiveSetTask> CREATOR = new Parcelable.Creator<LiveSetTask>() {
        @Override
        public LiveSetTask createFromParcel(Parcel source) {
            return new LiveSetTask(source);
        }

        @Override
        public LiveSetTask[] newArray(int size) {
            return new LiveSetTask[size];
        }
    };
}
