/*
 * Personal-centre request carrying an access token, the caller's user ID, the ID of the user to
 * fetch and a PageType value. It sits on top of the paged parent, which also receives a page type
 * through the constructor. The fields go through the Parcel as a string followed by three longs.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 个人中心请求信息
 */

public class GetUserSpaceRequestInfo extends BasePageRequestValueInfo {


    public String AccessToken; //用户秘钥
    public long UserID; //用户ID
    public long AUserID; // 要获取的用户ID
    /**
     * PageType is a long field of this class. The constructor passes its int argument only to the
     * parent and leaves this field at 0 until it is set directly.
     */
    public long PageType; //页面标识


    public GetUserSpaceRequestInfo(int pageType){
        super(pageType);
    }

    protected GetUserSpaceRequestInfo(Parcel in) {
        super(in);
        AccessToken = in.readString();
        UserID = in.readLong();
        AUserID = in.readLong();
        PageType = in.readLong();
    }

    public static final Creator<GetUserSpaceRequestInfo> CREATOR = new Creator<GetUserSpaceRequestInfo>() {
        @Override
        public GetUserSpaceRequestInfo createFromParcel(Parcel in) {
            return new GetUserSpaceRequestInfo(in);
        }

        @Override
        public GetUserSpaceRequestInfo[] newArray(int size) {
            return new GetUserSpaceRequestInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(AccessToken);
        parcel.writeLong(UserID);
        parcel.writeLong(AUserID);
        parcel.writeLong(PageType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
