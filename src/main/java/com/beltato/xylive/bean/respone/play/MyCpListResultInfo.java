package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.respone.play.base.CPUserInfo;

import java.util.List;

public class MyCpListResultInfo implements Parcelable {
    public List<CPUserInfo> CPUserInfos;
    public PageInfo Page;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The typed list is written before the page info, and the constructor reads them in that
     * order. A null list is recorded and comes back null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.CPUserInfos);
        dest.writeParcelable(this.Page, flags);
    }

    public MyCpListResultInfo() {
    }

    protected MyCpListResultInfo(Parcel in) {
        // createTypedArrayList uses the element CREATOR directly, so every element must be a
        // CPUserInfo.
        this.CPUserInfos = in.createTypedArrayList(CPUserInfo.CREATOR);
        this.Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to unparcel the class.
     */
    public static final Parcelable.Creator<MyCpListResultInfo> CREATOR = new Parcelable
            .Creator<MyCpListResultInfo>() {
        @Override public MyCpListResultInfo createFromParcel(Parcel source) {
            return new MyCpListResultInfo(source);
        }

        @Override public MyCpListResultInfo[] newArray(int size) {
            return new MyCpListResultInfo[size];
        }
    };
}
