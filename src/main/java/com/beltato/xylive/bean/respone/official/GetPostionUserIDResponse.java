package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only LiveType, IsGameBegin and GameBeginTime are parcelled; OnPostionUserID is neither written
 * nor read.
 */
public class GetPostionUserIDResponse implements Parcelable {
    /**
     * 当前坐下的所有用户的userid
     */
    public List<Long> OnPostionUserID;
    /**
     * 直播类型
     */
    public int LiveType;

    public boolean IsGameBegin;

    public String GameBeginTime;

    /**
     * OnPostionUserID stays null after unparcelling, so any code relying on it must not get this
     * object from a Parcel.
     */
    protected GetPostionUserIDResponse(Parcel in) {
        LiveType = in.readInt();
        IsGameBegin = in.readByte() != 0;
        GameBeginTime = in.readString();
    }

    public static final Creator<GetPostionUserIDResponse> CREATOR = new Creator<GetPostionUserIDResponse>() {
        @Override
        public GetPostionUserIDResponse createFromParcel(Parcel in) {
            return new GetPostionUserIDResponse(in);
        }

        @Override
        public GetPostionUserIDResponse[] newArray(int size) {
            return new GetPostionUserIDResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.LiveType);
        dest.writeByte((byte) (this.IsGameBegin ? 1 : 0));
        dest.writeString(this.GameBeginTime);
    }
}
