/*
 * Describes a team with its code, name, two long totals, a lottery-join flag, a lottery
 * configuration, and lists of members and labels, and moves it through a Parcel. writeToParcel and
 * the Parcel constructor walk the eight fields in the same order, so any added field needs a
 * matching line at the same position in both.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.ksong.TVLabelInfo;
import com.beltato.xylive.bean.ksong.TVLotteryConfigInfo;
import com.beltato.xylive.bean.ksong.TeamMember;

import java.util.List;

public class TVInfo implements Parcelable {
    public long TeamCode;
    public String TeamName;
    public long SRDZStar;
    public long SRDZRMB;
    public boolean IsJoinLottery;
    public TVLotteryConfigInfo LotteryConfig;
    public List<TeamMember> Members;
    public List<TVLabelInfo> Labels;

    public TVInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.TeamCode);
        dest.writeString(this.TeamName);
        dest.writeLong(this.SRDZStar);
        dest.writeLong(this.SRDZRMB);
        // The boolean is stored as one byte, 1 for true and 0 for false, and reads back as true
        // for any nonzero byte.
        dest.writeByte(this.IsJoinLottery ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.LotteryConfig, flags);
        dest.writeTypedList(this.Members);
        dest.writeTypedList(this.Labels);
    }

    protected TVInfo(Parcel in) {
        this.TeamCode = in.readLong();
        this.TeamName = in.readString();
        this.SRDZStar = in.readLong();
        this.SRDZRMB = in.readLong();
        this.IsJoinLottery = in.readByte() != 0;
        // The nested config is read with its own class loader because writeParcelable records the
        // concrete class name ahead of its data.
        this.LotteryConfig = in.readParcelable(TVLotteryConfigInfo.class.getClassLoader());
        this.Members = in.createTypedArrayList(TeamMember.CREATOR);
        this.Labels = in.createTypedArrayList(TVLabelInfo.CREATOR);
    }

    public static final Parcelable.Creator<TVInfo> CREATOR = new Parcelable.Creator<TVInfo>() {
        @Override
        public TVInfo createFromParcel(Parcel source) {
            return new TVInfo(source);
        }

        @Override
        public TVInfo[] newArray(int size) {
            return new TVInfo[size];
        }
    };
}
