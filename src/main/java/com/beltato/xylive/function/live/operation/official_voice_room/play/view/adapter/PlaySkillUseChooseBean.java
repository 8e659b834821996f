/*
 * Carries one candidate seat occupant for a skill-use choice, and is Parcelable so it can be
 * passed between Android components.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaySkillUseChooseBean implements Parcelable {
    public long UserID;
    public String headUrl;
    public String name;
    public long TacitValue;
    public boolean isSelect=false;
    public int seatPosition;
    public boolean IsUsed;

    public PlaySkillUseChooseBean() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: UserID, headUrl, name,
     * isSelect, seatPosition, TacitValue, IsUsed. Reordering either side alone corrupts every
     * later field.
     */
    protected PlaySkillUseChooseBean(Parcel in) {
        UserID = in.readLong();
        headUrl = in.readString();
        name = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isSelect = in.readByte() != 0;
        seatPosition = in.readInt();
        TacitValue = in.readLong();
        IsUsed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(UserID);
        dest.writeString(headUrl);
        dest.writeString(name);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(seatPosition);
        dest.writeLong(TacitValue);
        dest.writeByte((byte) (IsUsed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero, because the bean holds no file descriptors.
        return 0;
    }

    public static final Creator<PlaySkillUseChooseBean> CREATOR = new Creator<PlaySkillUseChooseBean>() {
        @Override
        public PlaySkillUseChooseBean createFromParcel(Parcel in) {
            return new PlaySkillUseChooseBean(in);
        }

        @Override
        public PlaySkillUseChooseBean[] newArray(int size) {
            return new PlaySkillUseChooseBean[size];
        }
    };
}
