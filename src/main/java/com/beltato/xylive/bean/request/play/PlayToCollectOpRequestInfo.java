/*
 * Carries a room, a collect or uncollect code and a clue ID for a collect request, and can be
 * flattened into an Android Parcel. writeToParcel writes a long, an int and a long, and the Parcel
 * constructor reads them back in that same order.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayToCollectOpRequestInfo  extends BaseUserInfoRequestInfo {

    public long RoomID;
    //收藏操作 0 取消 1 收藏
    public int Op;
    public long PlayCluesID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order RoomID, Op, PlayCluesID is what the Parcel constructor expects. Moving Op
        // would make the reads pick up the wrong bytes.
        dest.writeLong(this.RoomID);
        dest.writeInt(this.Op);
        dest.writeLong(this.PlayCluesID);
    }

    public PlayToCollectOpRequestInfo() {
    }

    /**
     * This reads long, int, long to match writeToParcel. With Op 1 written for collect, 1 is read
     * back into Op.
     */
    protected PlayToCollectOpRequestInfo(Parcel in) {
        this.RoomID = in.readLong();
        this.Op = in.readInt();
        this.PlayCluesID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request, and newArray leaves each slot null.
     */
    public static final Parcelable.Creator<PlayToCollectOpRequestInfo> CREATOR = new Parcelable.Creator<PlayToCollectOpRequestInfo>() {
        @Override
        public PlayToCollectOpRequestInfo createFromParcel(Parcel source) {
            return new PlayToCollectOpRequestInfo(source);
        }

        @Override
        public PlayToCollectOpRequestInfo[] newArray(int size) {
            return new PlayToCollectOpRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
