/*
 * Holds a VI request: VIUrl, Sex, VIVersion, VIMD5, a list of ProductCodes, VIJson, VIPic and
 * IsCreate, added to the data of the base user-info request. writeToParcel lets the base class
 * write first, then writes the eight fields in declaration order, and the Parcel constructor
 * mirrors that sequence exactly. Both sides must stay in step because a Parcel holds only
 * positions, not field names.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description</br>
 * 创建VI请求
 */

public class CommitVIInfoReqInfo extends BaseUserInfoRequestInfo{
    public String VIUrl ;
    public int Sex;
    public String VIVersion;
    public String VIMD5;
    public List<Long> ProductCodes ;
    public String VIJson ;
    public String VIPic ;
    public int IsCreate;

    public CommitVIInfoReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.VIUrl);
        dest.writeInt(this.Sex);
        dest.writeString(this.VIVersion);
        dest.writeString(this.VIMD5);
        dest.writeList(this.ProductCodes);
        dest.writeString(this.VIJson);
        dest.writeString(this.VIPic);
        dest.writeInt(this.IsCreate);
    }

    protected CommitVIInfoReqInfo(Parcel in) {
        super(in);
        this.VIUrl = in.readString();
        this.Sex = in.readInt();
        this.VIVersion = in.readString();
        this.VIMD5 = in.readString();
        // readList fills the list it receives rather than returning one, so ProductCodes is
        // created as an empty ArrayList of Long before the read.
        this.ProductCodes = new ArrayList<Long>();
        in.readList(this.ProductCodes, Long.class.getClassLoader());
        this.VIJson = in.readString();
        this.VIPic = in.readString();
        this.IsCreate = in.readInt();
    }

    public static final Parcelable.Creator<CommitVIInfoReqInfo> CREATOR = new Parcelable.Creator<CommitVIInfoReqInfo>() {
        @Override
        public CommitVIInfoReqInfo createFromParcel(Parcel source) {
            return new CommitVIInfoReqInfo(source);
        }

        @Override
        public CommitVIInfoReqInfo[] newArray(int size) {
            return new CommitVIInfoReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
