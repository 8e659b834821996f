/*
 * Carries a list of words and two lists of BaseUserInfo users through a Parcel. The three lists
 * are written and read in the order Words, MyJoinTeam, MyTeam, and a list written as null reads
 * back as null.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

import java.util.List;

public class TeamMemberResponseInfo implements Parcelable {
    public List<String> Words;
    public List<BaseUserInfo> MyJoinTeam;
    public List<BaseUserInfo> MyTeam;

    public TeamMemberResponseInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.Words);
        dest.writeTypedList(this.MyJoinTeam);
        dest.writeTypedList(this.MyTeam);
    }

    protected TeamMemberResponseInfo(Parcel in) {
        this.Words = in.createStringArrayList();
        // Both user lists share BaseUserInfo.CREATOR, so swapping these two reads would silently
        // exchange MyJoinTeam and MyTeam without any error.
        this.MyJoinTeam = in.createTypedArrayList(BaseUserInfo.CREATOR);
        this.MyTeam = in.createTypedArrayList(BaseUserInfo.CREATOR);
    }

    public static final Parcelable.Creator<TeamMemberResponseInfo> CREATOR = new Parcelable.Creator<TeamMemberResponseInfo>() {
        @Override
        public TeamMemberResponseInfo createFromParcel(Parcel source) {
            return new TeamMemberResponseInfo(source);
        }

        @Override
        public TeamMemberResponseInfo[] newArray(int size) {
            return new TeamMemberResponseInfo[size];
        }
    };
}
