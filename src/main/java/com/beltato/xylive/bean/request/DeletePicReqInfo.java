/*
 * Holds a request with a list of integer PIDS for a user and access token, and parcels it.
 * writeToParcel writes the base part, then AccessToken, UserID and PIDS via writeList, and the
 * Parcel constructor reads them back in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class DeletePicReqInfo extends BaseRequestValueInfo{

    public String AccessToken ;
    public long UserID ;
    public List<Integer> PIDS ;

    public DeletePicReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeList(this.PIDS);
    }

    protected DeletePicReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        // A new ArrayList is created because readList appends into an existing list; each element
        // is read as an Integer.
        this.PIDS = new ArrayList<Integer>();
        in.readList(this.PIDS, Integer.class.getClassLoader());
    }

    public static final Creator<DeletePicReqInfo> CREATOR = new Creator<DeletePicReqInfo>() {
        @Override
        public DeletePicReqInfo createFromParcel(Parcel source) {
            return new DeletePicReqInfo(source);
        }

        @Override
        public DeletePicReqInfo[] newArray(int size) {
            return new DeletePicReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
