/*
 * Carries a room-user query and makes it Parcelable: the caller's token and ID, a live ID, a room
 * user ID, the host's user ID, a third-party host's user and live IDs, and a live type.
 * writeToParcel writes the base part, then one string, six longs and one int. The protected
 * constructor reads them in exactly that order, and CREATOR uses it to rebuild instances.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetLiveRoomUserReqInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;
    public long LiveID;
    public long LiveRoomUserID;
    //    主播人的userId
    public long LiveUserID;

    //    第三方主播ID
    public long InLiveUserID;
    //    第三方主播的liveID
    public long InLiveID;
    //    正常直播，特殊部分活动区分  0正常直播  大于0是特殊活动
    public int LiveType;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveID);
        // The six long IDs occupy consecutive slots. A reordering here that is not repeated in the
        // constructor throws no error, but it puts each ID into a neighbouring field.
        dest.writeLong(this.LiveRoomUserID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.InLiveUserID);
        dest.writeLong(this.InLiveID);
        dest.writeInt(this.LiveType);
    }

    public GetLiveRoomUserReqInfo() {
    }

    protected GetLiveRoomUserReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveID = in.readLong();
        this.LiveRoomUserID = in.readLong();
        this.LiveUserID = in.readLong();
        this.InLiveUserID = in.readLong();
        this.InLiveID = in.readLong();
        this.LiveType = in.readInt();
    }

    public static final Parcelable.Creator<GetLiveRoomUserReqInfo> CREATOR = new Parcelable.Creator<GetLiveRoomUserReqInfo>() {
        @Override
        public GetLiveRoomUserReqInfo createFromParcel(Parcel source) {
            return new GetLiveRoomUserReqInfo(source);
        }

        @Override
        public GetLiveRoomUserReqInfo[] newArray(int size) {
            return new GetLiveRoomUserReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object carries no file descriptors.
        return 0;
    }
}
