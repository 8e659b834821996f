/*
 * Holds the filters for a paged list of nearby live rooms: sex, province, online and live state,
 * and the caller's ID and token. The paging values come from the base class through the pageSize
 * constructor. This class's six fields are parceled after them and read back in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 附近直播房间的请求条件
 */

public class NearbyLiveRoomsRequestInfo extends BasePageRequestValueInfo {
    public int Sex;//  0：男 1：女 -1：全部
    public String SelectProvince;//   省份筛选（空字符串：表示全国）
    public Long UserID;//  请求用户ID
    public String AccessToken;//  游客AccessTpken
    public int OnlineState;//  直播状态：用户登录状态:  -1：查询所有直播间  0：属于查询付费房间  1：属于查询免费房间
    public int IsLive;//    直播状态：    -1：查询所有直播间  1：表示当前用户处于直播状态  2：表示当前用户处于离线状态

    public NearbyLiveRoomsRequestInfo(int pageSize) {
        super(pageSize);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.Sex);
        dest.writeString(this.SelectProvince);
        // UserID is a boxed Long, so it is written with writeValue, which stores a type tag before
        // the value and can therefore carry null. A null UserID comes back as null, and 42 comes
        // back as Long 42.
        dest.writeValue(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeInt(this.OnlineState);
        dest.writeInt(this.IsLive);
    }

    protected NearbyLiveRoomsRequestInfo(Parcel in) {
        super(in);
        this.Sex = in.readInt();
        this.SelectProvince = in.readString();
        this.UserID = (Long) in.readValue(Long.class.getClassLoader());
        this.AccessToken = in.readString();
        this.OnlineState = in.readInt();
        this.IsLive = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NearbyLiveRoomsRequestInfo> CREATOR = new Creator<NearbyLiveRoomsRequestInfo>() {
        @Override
        public NearbyLiveRoomsRequestInfo createFromParcel(Parcel source) {
            return new NearbyLiveRoomsRequestInfo(source);
        }

        @Override
        public NearbyLiveRoomsRequestInfo[] newArray(int size) {
            return new NearbyLiveRoomsRequestInfo[size];
        }
    };
}
