/*
 * Carries a room, a team operation code and a target user for a team request, and can be flattened
 * into an Android Parcel. writeToParcel, readFromParcel and the Parcel constructor all use the
 * same order: inherited fields, then a long, an int and a long.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PlayTeamInfosRequestInfo extends BaseUserInfoRequestInfo {


    public long RoomID;
    //当前队伍操作类型 0 查询 1 创建 2解散 3离开 4加入
    public int Op;
    public long TargetUserID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.RoomID);
        // Op goes between the two longs as a 4-byte int. Its position must match both reading
        // paths.
        dest.writeInt(this.Op);
        dest.writeLong(this.TargetUserID);
    }
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);

        this.RoomID = in.readLong();
        this.Op = in.readInt();
        this.TargetUserID = in.readLong();
    }


    public PlayTeamInfosRequestInfo() {
    }

    /**
     * This builds a new instance from a Parcel in the order writeToParcel uses. A change here also
     * needs the same change in readFromParcel.
     */
    protected PlayTeamInfosRequestInfo(Parcel in) {
        super(in);
        this.RoomID = in.readLong();
        this.Op = in.readInt();
        this.TargetUserID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<PlayTeamInfosRequestInfo> CREATOR = new Parcelable.Creator<PlayTeamInfosRequestInfo>() {
        @Override
        public PlayTeamInfosRequestInfo createFromParcel(Parcel source) {
            return new PlayTeamInfosRequestInfo(source);
        }

        @Override
        public PlayTeamInfosRequestInfo[] newArray(int size) {
            return new PlayTeamInfosRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
