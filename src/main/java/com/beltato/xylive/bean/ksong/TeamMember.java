/*
 * Holds one hall team member's ids, name, role, sort key, review state, description, picture list
 * and charm value, and parcels them in declaration order. The picture list is written with
 * writeStringList and read with createStringArrayList, which builds a new ArrayList from the
 * parcel rather than reusing the writer's list.
 */
package com.beltato.xylive.bean.ksong;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 *   厅团 团员    列表信息 类
 */
public class TeamMember implements Parcelable {
    /**
     * Leaves State at 0, Pic null and the other fields at their Java defaults until set.
     */
    public TeamMember() {
    }
    /**
     *   团员ID
     */
    public long MemberID;
    /**
     *  团员名称
     */
    public String UserName;
    /**
     *  角色
     */
    public int Role;
    /**
     *  信谊玩用户编码
     */
    public long XYUserID;
    /**
     *  排序 大的靠前
     */
    public long ShowOrder;
    /**
     *  状态 0：未入团，1：审核中，2：通过，-1不通过
     */
    public int State;
    /**
     *   描述
     */
    public String MemberDescribe;
    /**
     *  团员的图片
     */
    public List<String> Pic;
    /**
     *  达标金额，魅力值
     */
    public long Charm;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.MemberID);
        dest.writeString(this.UserName);
        dest.writeInt(this.Role);
        dest.writeLong(this.XYUserID);
        dest.writeLong(this.ShowOrder);
        dest.writeInt(this.State);
        dest.writeString(this.MemberDescribe);
        // A null Pic is written as length -1 and read back as null, while an empty list comes back
        // empty, so null and empty stay distinct after a round trip.
        dest.writeStringList(this.Pic);
        dest.writeLong(this.Charm);
    }

    protected TeamMember(Parcel in) {
        this.MemberID = in.readLong();
        this.UserName = in.readString();
        this.Role = in.readInt();
        this.XYUserID = in.readLong();
        // ShowOrder is a long, so it needs readLong here to match the writeLong in writeToParcel.
        this.ShowOrder = in.readLong();
        this.State = in.readInt();
        this.MemberDescribe = in.readString();
        this.Pic = in.createStringArrayList();
        this.Charm = in.readLong();
    }

    public static final Creator<TeamMember> CREATOR = new Creator<TeamMember>() {
        @Override
        public TeamMember createFromParcel(Parcel source) {
            return new TeamMember(source);
        }

        @Override
        public TeamMember[] newArray(int size) {
            return new TeamMember[size];
        }
    };
}
