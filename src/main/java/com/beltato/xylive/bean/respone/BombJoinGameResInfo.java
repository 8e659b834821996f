/*
 * Has the same fields and Parcel layout as BombCreateGameResInfo: a LiveBombGameInfo, an int
 * JoinType and a GameReady flag, written and read as parcelable, int, byte. CREATOR rebuilds
 * instances through the protected Parcel constructor.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.game.LiveBombGameInfo;

public class BombJoinGameResInfo implements Parcelable {

    public LiveBombGameInfo GameInfo;
    public int JoinType;
    public boolean GameReady;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.GameInfo, flags);
        dest.writeInt(this.JoinType);
        dest.writeByte(this.GameReady ? (byte) 1 : (byte) 0);
    }

    public BombJoinGameResInfo() {
    }

    protected BombJoinGameResInfo(Parcel in) {
        // LiveBombGameInfo's class loader lets readParcelable locate its CREATOR; when GameInfo
        // was null on the writing side, it comes back as null here.
        this.GameInfo = in.readParcelable(LiveBombGameInfo.class.getClassLoader());
        this.JoinType = in.readInt();
        this.GameReady = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BombJoinGameResInfo> CREATOR = new Parcelable.Creator<BombJoinGameResInfo>() {
        @Override
        public BombJoinGameResInfo createFromParcel(Parcel source) {
            return new BombJoinGameResInfo(source);
        }

        @Override
        public BombJoinGameResInfo[] newArray(int size) {
            return new BombJoinGameResInfo[size];
        }
    };
}
