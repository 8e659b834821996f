/*
 * Wraps the user's list of team mates and parcels it as a typed list of TeamMateInfo.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.TeamMateInfo;

import java.util.List;

/**
 * 我的组队信息
 */

public class MyTeamMatesResInfo implements Parcelable {

    public List<TeamMateInfo> TeamMates;//队友信息

    public MyTeamMatesResInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(TeamMates);
    }

    protected MyTeamMatesResInfo(Parcel in) {
        // TeamMateInfo.CREATOR rebuilds each element to pair with writeTypedList. A list written
        // as null reads back as null, and an empty list stays empty.
        TeamMates = in.createTypedArrayList(TeamMateInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyTeamMatesResInfo> CREATOR = new Creator<MyTeamMatesResInfo>() {
        @Override
        public MyTeamMatesResInfo createFromParcel(Parcel in) {
            return new MyTeamMatesResInfo(in);
        }

        @Override
        public MyTeamMatesResInfo[] newArray(int size) {
            return new MyTeamMatesResInfo[size];
        }
    };
}
