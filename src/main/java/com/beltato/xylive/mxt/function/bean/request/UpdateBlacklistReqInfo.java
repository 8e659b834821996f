/*
 * Sends a blacklist change as a target user ID and an operation code over a Parcel. CREATOR
 * rebuilds it through the protected constructor, which reads the long and then the int in the
 * order writeToParcel writes them.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class UpdateBlacklistReqInfo extends BaseUserInfoRequestInfo{
    public UpdateBlacklistReqInfo(){}

    protected UpdateBlacklistReqInfo(Parcel in) {
        ActionUserID = in.readLong();
        Op = in.readInt();
    }

    public static final Creator<UpdateBlacklistReqInfo> CREATOR = new Creator<UpdateBlacklistReqInfo>() {
        @Override
        public UpdateBlacklistReqInfo createFromParcel(Parcel in) {
            return new UpdateBlacklistReqInfo(in);
        }

        @Override
        public UpdateBlacklistReqInfo[] newArray(int size) {
            return new UpdateBlacklistReqInfo[size];
        }
    };

    /**
     * These fields are declared after CREATOR, but their place in the class does not affect the
     * parcel layout; only the read and write order does.
     */
    public long ActionUserID;
    public int Op;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ActionUserID);
        dest.writeInt(Op);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
