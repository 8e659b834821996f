/*
 * Bundles a user space page reply: an anchor record, lists of images, rankings, posts and videos,
 * two page info blocks, a page type and career info. The object is written to and rebuilt from a
 * Parcel in one fixed sequence, and clone can make a shallow copy of it.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.UserSpaceAnchor;
import com.beltato.xylive.bean.UserSpaceLiveImg;
import com.beltato.xylive.bean.career.LiveUserCareerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Cloneable only marks the class for Object.clone, and without it the override below would throw
 * CloneNotSupportedException.
 */
public class UserSpaceResultInfo implements Parcelable, Cloneable {
    public UserSpaceAnchor Anchor;
    public ArrayList<UserSpaceLiveImg> Imgs;
    public List<RankUser> RankingList;
    public List<ShuoShuo> ShuoShuoList;
    public PageInfo Pages;
    public List<LiveVideoInfo> VideoList;
    public PageInfo VideoPages;
    public int PageType;
    public LiveUserCareerInfo CareerInfo;

    public UserSpaceResultInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Anchor, flags);
        // writeTypedList writes a count of -1 for a null list, and createTypedArrayList turns that
        // back into null, so a null list and an empty list stay distinct.
        dest.writeTypedList(this.Imgs);
        dest.writeTypedList(this.RankingList);
        dest.writeTypedList(this.ShuoShuoList);
        dest.writeParcelable(this.Pages, flags);
        dest.writeTypedList(this.VideoList);
        // Pages and VideoPages are both PageInfo, so on read only their position in the sequence
        // tells them apart.
        dest.writeParcelable(this.VideoPages, flags);
        dest.writeInt(this.PageType);
        dest.writeParcelable(this.CareerInfo, flags);
    }

    protected UserSpaceResultInfo(Parcel in) {
        this.Anchor = in.readParcelable(UserSpaceAnchor.class.getClassLoader());
        this.Imgs = in.createTypedArrayList(UserSpaceLiveImg.CREATOR);
        this.RankingList = in.createTypedArrayList(RankUser.CREATOR);
        this.ShuoShuoList = in.createTypedArrayList(ShuoShuo.CREATOR);
        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
        this.VideoList = in.createTypedArrayList(LiveVideoInfo.CREATOR);
        this.VideoPages = in.readParcelable(PageInfo.class.getClassLoader());
        this.PageType = in.readInt();
        this.CareerInfo = in.readParcelable(LiveUserCareerInfo.class.getClassLoader());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields one by one, so the copy shares the same Anchor, lists and
        // page objects as the original. Changing a list through one object changes it for the
        // other.
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserSpaceResultInfo> CREATOR = new Parcelable.Creator<UserSpaceResultInfo>() {
        @Override
        public UserSpaceResultInfo createFromParcel(Parcel source) {
            return new UserSpaceResultInfo(source);
        }

        @Override
        public UserSpaceResultInfo[] newArray(int size) {
            return new UserSpaceResultInfo[size];
        }
    };
}
