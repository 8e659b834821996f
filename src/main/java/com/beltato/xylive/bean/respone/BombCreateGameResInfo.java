/*
 * Holds a LiveBombGameInfo, an int JoinType and a GameReady flag and moves them through an Android
 * Parcel. Its layout matches BombJoinGameResInfo: the Parcel constructor reads parcelable, int,
 * byte in the same order writeToParcel writes them.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.game.LiveBombGameInfo;

public class BombCreateGameResInfo implements Parcelable {

    public LiveBombGameInfo GameInfo;
    public int JoinType;
    public boolean GameReady;

    protected BombCreateGameResInfo(Parcel in) {
        GameInfo = in.readParcelable(LiveBombGameInfo.class.getClassLoader());
        JoinType = in.readInt();
        GameReady = in.readByte() != 0;
    }

    public BombCreateGameResInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(GameInfo, flags);
        dest.writeInt(JoinType);
        // The cast wraps the whole conditional, giving byte 1 for true and 0 for false; the
        // constructor maps any nonzero byte back to true.
        dest.writeByte((byte) (GameReady ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BombCreateGameResInfo> CREATOR = new Creator<BombCreateGameResInfo>() {
        @Override
        public BombCreateGameResInfo createFromParcel(Parcel in) {
            return new BombCreateGameResInfo(in);
        }

        @Override
        public BombCreateGameResInfo[] newArray(int size) {
            return new BombCreateGameResInfo[size];
        }
    };

}
