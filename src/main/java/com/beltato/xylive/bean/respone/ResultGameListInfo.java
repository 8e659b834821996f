/*
 * Packages a list of game entries, a single entry to restore and a long ID for Parcel transport;
 * each write in writeToParcel has a matching read in the same position in the Parcel constructor.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.game.LiveBombGameInfo;

import java.util.List;

public class ResultGameListInfo implements Parcelable {
    public List<LiveBombGameInfo> GameInfo;
    public LiveBombGameInfo RestoreGame;
    public long InGameID;

    public ResultGameListInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // GameInfo may be absent without breaking the stream.
        dest.writeTypedList(this.GameInfo);
        dest.writeParcelable(this.RestoreGame, flags);
        dest.writeLong(this.InGameID);
    }

    protected ResultGameListInfo(Parcel in) {
        this.GameInfo = in.createTypedArrayList(LiveBombGameInfo.CREATOR);
        // RestoreGame is read with the element class's loader so its CREATOR can be found; it
        // comes back null if a null was written.
        this.RestoreGame = in.readParcelable(LiveBombGameInfo.class.getClassLoader());
        this.InGameID = in.readLong();
    }

    public static final Parcelable.Creator<ResultGameListInfo> CREATOR = new Parcelable.Creator<ResultGameListInfo>() {
        @Override
        public ResultGameListInfo createFromParcel(Parcel source) {
            return new ResultGameListInfo(source);
        }

        @Override
        public ResultGameListInfo[] newArray(int size) {
            return new ResultGameListInfo[size];
        }
    };
}
