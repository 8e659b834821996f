/*
 * Holds the state of a boss seat: whether it is open, whether the current user qualifies, a
 * minimum star spend, the occupant's user details, a star value and a reset time. All nine fields
 * pass through a Parcel in declaration order, and the constructor and writeToParcel must keep that
 * order in step.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

public class BossPostion implements Parcelable {

    /**
     * 大佬位是否开启
     */
    public boolean IsOpen;

    /**
     * 当前登录用户是否满足大佬位开启要求
     */
    public boolean IsMeetCondition;
    public long MinExpenseStar;
    public long UserID;
    public String UserName;
    public long UserLiang;
    public String UserPhoto;
    public long Star;
    public long ResetTime;

    protected BossPostion(Parcel in) {
        // The two booleans come first as single bytes, 1 for true and 0 for false. Reading one
        // byte too few or too many here would shift every later long and string.
        IsOpen = in.readByte() != 0;
        IsMeetCondition = in.readByte() != 0;
        MinExpenseStar = in.readLong();
        UserID = in.readLong();
        UserName = in.readString();
        UserLiang = in.readLong();
        UserPhoto = in.readString();
        Star = in.readLong();
        ResetTime = in.readLong();
    }

    public static final Creator<BossPostion> CREATOR = new Creator<BossPostion>() {
        @Override
        public BossPostion createFromParcel(Parcel in) {
            return new BossPostion(in);
        }

        @Override
        public BossPostion[] newArray(int size) {
            return new BossPostion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IsOpen ? 1 : 0));
        dest.writeByte((byte) (IsMeetCondition ? 1 : 0));
        dest.writeLong(MinExpenseStar);
        dest.writeLong(UserID);
        dest.writeString(UserName);
        dest.writeLong(UserLiang);
        dest.writeString(UserPhoto);
        dest.writeLong(Star);
        dest.writeLong(ResetTime);
    }
}
