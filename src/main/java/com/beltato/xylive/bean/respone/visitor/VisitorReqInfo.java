/*
 * Wraps a page of visitor records together with its paging data for parceling. The list is written
 * as a typed list, and each item goes through VisitorLog's own writer. The PageInfo is written
 * with its class name so that the reader can find its Creator.
 */
package com.beltato.xylive.bean.respone.visitor;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class VisitorReqInfo implements Parcelable {

    public List<VisitorLog> MyVisitorLogList;
    public PageInfo                           Pages;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.MyVisitorLogList);
        dest.writeParcelable(this.Pages, flags);
    }

    public VisitorReqInfo() {
    }

    protected VisitorReqInfo(Parcel in) {
        // Rebuilding the items needs VisitorLog.CREATOR; a null list written on the other side
        // reads back as null.
        this.MyVisitorLogList = in.createTypedArrayList(VisitorLog.CREATOR);
        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<VisitorReqInfo> CREATOR = new Parcelable.Creator<VisitorReqInfo>() {
        @Override
        public VisitorReqInfo createFromParcel(Parcel source) {
            return new VisitorReqInfo(source);
        }

        @Override
        public VisitorReqInfo[] newArray(int size) {
            return new VisitorReqInfo[size];
        }
    };
}
