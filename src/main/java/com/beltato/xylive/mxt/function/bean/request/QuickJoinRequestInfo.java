/*
 * Carries a quick-join request's join type and screen ID across an Android Parcel. The protected
 * constructor reads back the int and then the long, in the same order writeToParcel writes them.
 * CREATOR is the hook the platform calls to rebuild instances from that data.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class QuickJoinRequestInfo extends BaseUserInfoRequestInfo{
    public int JoinType;
    public long ScreenID;
    public QuickJoinRequestInfo(){}

    /**
     * Reads are positional, so the int must come before the long; swapping either side would
     * misread both values.
     */
    protected QuickJoinRequestInfo(Parcel in) {
        JoinType = in.readInt();
        ScreenID = in.readLong();
    }

    public static final Creator<QuickJoinRequestInfo> CREATOR = new Creator<QuickJoinRequestInfo>() {
        @Override
        public QuickJoinRequestInfo createFromParcel(Parcel in) {
            return new QuickJoinRequestInfo(in);
        }

        @Override
        public QuickJoinRequestInfo[] newArray(int size) {
            return new QuickJoinRequestInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(JoinType);
        dest.writeLong(ScreenID);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
