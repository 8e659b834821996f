/*
 * Holds a list of role chapters and moves it through a Parcel; the protected constructor reached
 * via CREATOR reads RoleChapterInfos with RoleChapterInfo's CREATOR, matching writeToParcel.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.base.RoleChapterInfo;

import java.util.List;

public class PlayRoleChapterInfosResultInfo implements Parcelable {

    /**
     * 章节列表
     */
    public List<RoleChapterInfo> RoleChapterInfos;


    protected PlayRoleChapterInfosResultInfo(Parcel in) {
        // A null list on the writing side becomes null here; an empty list becomes an empty
        // ArrayList.
        RoleChapterInfos = in.createTypedArrayList(RoleChapterInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(RoleChapterInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * newArray only sizes an empty array; its slots stay null.
     */
    public static final Creator<PlayRoleChapterInfosResultInfo> CREATOR = new Creator<PlayRoleChapterInfosResultInfo>() {
        @Override
        public PlayRoleChapterInfosResultInfo createFromParcel(Parcel in) {
            return new PlayRoleChapterInfosResultInfo(in);
        }

        @Override
        public PlayRoleChapterInfosResultInfo[] newArray(int size) {
            return new PlayRoleChapterInfosResultInfo[size];
        }
    };
}
