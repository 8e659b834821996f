/*
 * Lists the user IDs currently seated, along with the live type and game-start state, and passes
 * them through a Parcel.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * LiveType, IsGameBegin, GameBeginTime and OnPostionUserID are parcelled, in that order.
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

    protected GetPostionUserIDResponse(Parcel in) {
        LiveType = in.readInt();
        // IsGameBegin is one byte, and any nonzero value reads as true.
        IsGameBegin = in.readByte() != 0;
        GameBeginTime = in.readString();
        // readList appends into an existing list instead of returning one, so a fresh list is
        // created first. writeList sends each ID as a tagged boxed value, and Long's class loader
        // is passed for reading them back.
        OnPostionUserID = new ArrayList<>();
        in.readList(OnPostionUserID, Long.class.getClassLoader());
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
        dest.writeList(this.OnPostionUserID);
    }
}
