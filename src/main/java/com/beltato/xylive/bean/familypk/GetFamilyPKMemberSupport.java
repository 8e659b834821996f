/*
 * Groups one PK's details, a page of its supporters and the paging info, and writes them to a
 * Parcel in that order. It declares only the protected Parcel constructor, so code outside the
 * package and its subclasses gets instances through CREATOR.
 */
package com.beltato.xylive.bean.familypk;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class GetFamilyPKMemberSupport implements Parcelable {
    /**
     * PK信息
     */
    public FamilyPKInfo PKInfo;
    /**
     * 支持者列表
     */
    public List<FamilyPKMember> MemberSupports;
    /**
     * 分页信息
     */
    public PageInfo Pages;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order PKInfo, MemberSupports, Pages must match the reads below. The supporter
        // list is rebuilt with FamilyPKMember.CREATOR, so each element comes back as a
        // FamilyPKMember together with its BaseUserInfo data.
        dest.writeParcelable(this.PKInfo, flags);
        dest.writeTypedList(this.MemberSupports);
        dest.writeParcelable(this.Pages, flags);
    }

    protected GetFamilyPKMemberSupport(Parcel in) {
        this.PKInfo = in.readParcelable(FamilyPKInfo.class.getClassLoader());
        this.MemberSupports = in.createTypedArrayList(FamilyPKMember.CREATOR);
        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Creator<GetFamilyPKMemberSupport> CREATOR = new Creator<GetFamilyPKMemberSupport>() {
        @Override
        public GetFamilyPKMemberSupport createFromParcel(Parcel source) {
            return new GetFamilyPKMemberSupport(source);
        }

        @Override
        public GetFamilyPKMemberSupport[] newArray(int size) {
            return new GetFamilyPKMemberSupport[size];
        }
    };
}
