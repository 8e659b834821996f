/*
 * Paged user search for PK matching that adds the searcher's ID and token and a free-text key to
 * the paging fields of its parent. They are parcelled after the parent's data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class PKMatchSearchUserReqInfo extends BasePageRequestValueInfo implements Parcelable {

    public long UserID; // ID
    public String AccessToken; // 登录令牌
    public String SearchKey; // 查询关键字，可匹配ID(10001), 昵称(duck), 城市(北京)

    public PKMatchSearchUserReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        // SearchKey is written last and may be null, since writeString and readString carry null
        // through.
        dest.writeString(this.SearchKey);
    }

    protected PKMatchSearchUserReqInfo(Parcel in) {
        // super(in) must consume the paging fields first so that the reads below start at UserID.
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.SearchKey = in.readString();
    }

    public static final Parcelable.Creator<PKMatchSearchUserReqInfo> CREATOR = new Parcelable.Creator<PKMatchSearchUserReqInfo>() {
        @Override
        public PKMatchSearchUserReqInfo createFromParcel(Parcel source) {
            return new PKMatchSearchUserReqInfo(source);
        }

        @Override
        public PKMatchSearchUserReqInfo[] newArray(int size) {
            return new PKMatchSearchUserReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
