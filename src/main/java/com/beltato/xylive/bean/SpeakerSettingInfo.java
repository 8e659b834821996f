/*
 * Holds one speaker setting as three ints (type, price and maximum length) and carries it across
 * Android Parcels; writeToParcel and the Parcel constructor must keep the same int order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

//喇叭设置实体类
public class SpeakerSettingInfo implements Parcelable {
    public int SpeakerType;//喇叭类型 1=发往直播间2=发往所有直播间 3=短喇叭
    public int SpeakerPrice;//价格
    public int SpeakerLength;//限制最大长度

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.SpeakerType);
        dest.writeInt(this.SpeakerPrice);
        dest.writeInt(this.SpeakerLength);
    }

    public SpeakerSettingInfo() {
    }

    protected SpeakerSettingInfo(Parcel in) {
        this.SpeakerType = in.readInt();
        this.SpeakerPrice = in.readInt();
        this.SpeakerLength = in.readInt();
    }

    /**
     * The framework uses this to rebuild instances; newArray only allocates the array and leaves
     * every slot null.
     */
    public static final Parcelable.Creator<SpeakerSettingInfo> CREATOR = new Parcelable.Creator<SpeakerSettingInfo>() {
        @Override
        public SpeakerSettingInfo createFromParcel(Parcel source) {
            return new SpeakerSettingInfo(source);
        }

        @Override
        public SpeakerSettingInfo[] newArray(int size) {
            return new SpeakerSettingInfo[size];
        }
    };
}
