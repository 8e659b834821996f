/*
 * Paging base for list requests that adds a page size, defaulting to 10, and a page number to the
 * device fields, and parcels both after the base fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class BasePageRequestValueInfo extends BaseRequestValueInfo {
    // 每页条数
    public int PageSize = 10;

    // 第几页
    public int CurrentPage;


    public BasePageRequestValueInfo() {
    }

    public BasePageRequestValueInfo(int currentPage) {
        this.CurrentPage = currentPage;
    }

    protected BasePageRequestValueInfo(Parcel in) {
        super(in);
        // These are read in the order writeToParcel writes them, PageSize and then CurrentPage.
        PageSize = in.readInt();
        CurrentPage = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(PageSize);
        dest.writeInt(CurrentPage);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
