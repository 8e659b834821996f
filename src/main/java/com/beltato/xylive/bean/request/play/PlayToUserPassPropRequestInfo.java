/*
 * Holds a room ID, an Op value, a play-prop ID and a target player ID, and carries them across an
 * Android Parcel. writeToParcel writes the four values, and the Parcel constructor, called through
 * CREATOR, reads them back in the same order.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayToUserPassPropRequestInfo  extends BaseUserInfoRequestInfo {

    public PlayToUserPassPropRequestInfo(){}

   public long  RoomID; //房间ID
   public int Op;//	操作
   public long PlayPropID;
   public  long  ToPlayerUserID;//目标玩家ID

    /**
     * Reads in the exact order writeToParcel writes: long, int, long, long. Reordering either side
     * would shift every later value and fill the fields with the wrong data.
     */
    protected PlayToUserPassPropRequestInfo(Parcel in) {
        RoomID = in.readLong();
        Op = in.readInt();
        PlayPropID = in.readLong();
        ToPlayerUserID = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(RoomID);
        dest.writeInt(Op);
        dest.writeLong(PlayPropID);
        dest.writeLong(ToPlayerUserID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlayToUserPassPropRequestInfo> CREATOR = new  Parcelable.Creator<PlayToUserPassPropRequestInfo>(){
        @Override
        public PlayToUserPassPropRequestInfo createFromParcel(Parcel in) {
            return new PlayToUserPassPropRequestInfo(in);
        }

        @Override
        public PlayToUserPassPropRequestInfo[] newArray(int size) {
            return new PlayToUserPassPropRequestInfo[size];
        }

    };
}
