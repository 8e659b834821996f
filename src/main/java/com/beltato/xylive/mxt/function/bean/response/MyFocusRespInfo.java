/*
 * Holds one page of followed users and its PageInfo for Parcel transfer. The list is written first
 * and the page second, and the constructor reads them back in the same order.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class MyFocusRespInfo implements Parcelable {
    public List<SimpleUserInfo> Attentions;
    public List<Long> AttentionIDs;
    public PageInfo Page;

    protected MyFocusRespInfo(Parcel in) {
        // Each SimpleUserInfo in the list is rebuilt by its own CREATOR, so changes to
        // SimpleUserInfo's layout affect this class too.
        Attentions = in.createTypedArrayList(SimpleUserInfo.CREATOR);
        Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Creator<MyFocusRespInfo> CREATOR = new Creator<MyFocusRespInfo>() {
        @Override
        public MyFocusRespInfo createFromParcel(Parcel in) {
            return new MyFocusRespInfo(in);
        }

        @Override
        public MyFocusRespInfo[] newArray(int size) {
            return new MyFocusRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Attentions);
        dest.writeParcelable(Page, flags);
    }
}
