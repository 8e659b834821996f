/*
 * Extends a hot live room entry with a nearby person's profile, location, live and online state,
 * and post text and picture. It tells a multi-type list adapter which row type to use. getItemType
 * picks the type from which optional content is present, returning the values of the SHUO_SHUO, VI
 * and DEFAULT constants. Parceling writes the superclass fields first, then this class's fields
 * including the nested OfficialVoiceLiveRoom, and the Parcel constructor reads them back in the
 * same order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MNearbyPeoInfo extends HotLiveRoomInfo implements MultiItemEntity{
    public int NobilityType;
    public String Province;
    public String City;
    public int LiveState;
    public int OnlineState;//是否在线
    public String Photo;
    public int Sex;
    public int LiangMedal;
    public String ShuoShuo;//说说文字部分
    public String ShuoShuoPic;//说说图片部分

    public String UserSig;

    public String VIPic;//v的图片
    public String VoiceUrl;//语音的url

    /**
     * A non-empty ShuoShuoPic wins over VIPic, and only when both are null or empty is the default
     * type returned. Example: ShuoShuoPic empty and VIPic set gives 2; both empty gives 3.
     */
    @Override
    public int getItemType() {
        if (!TextUtils.isEmpty(ShuoShuoPic)){
            return 1;
        }else if (!TextUtils.isEmpty(VIPic)){
            return 2;
        }else {
            return 3;
        }
    }

    public MNearbyPeoInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.UserSig);
        dest.writeInt(this.LiangMedal);
        dest.writeInt(this.NobilityType);
        dest.writeString(this.Province);
        dest.writeString(this.City);
        dest.writeInt(this.LiveState);
        dest.writeInt(this.OnlineState);
        dest.writeString(this.Photo);
        dest.writeInt(this.Sex);
        dest.writeString(this.ShuoShuo);
        dest.writeString(this.ShuoShuoPic);
        dest.writeString(this.VIPic);
        dest.writeString(this.VoiceUrl);
        dest.writeParcelable(this.OfficialVoiceLiveRoom, flags);
    }

    protected MNearbyPeoInfo(Parcel in) {
        super(in);
        this.UserSig = in.readString();
        this.LiangMedal = in.readInt();
        this.NobilityType = in.readInt();
        this.Province = in.readString();
        this.City = in.readString();
        this.LiveState = in.readInt();
        this.OnlineState = in.readInt();
        this.Photo = in.readString();
        this.Sex = in.readInt();
        this.ShuoShuo = in.readString();
        this.ShuoShuoPic = in.readString();
        this.VIPic = in.readString();
        this.VoiceUrl = in.readString();
        this.OfficialVoiceLiveRoom = in.readParcelable(HotLiveRoomInfo.class.getClassLoader());
    }

    public static final Creator<MNearbyPeoInfo> CREATOR = new Creator<MNearbyPeoInfo>() {
        @Override
        public MNearbyPeoInfo createFromParcel(Parcel source) {
            return new MNearbyPeoInfo(source);
        }

        @Override
        public MNearbyPeoInfo[] newArray(int size) {
            return new MNearbyPeoInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public HotLiveRoomInfo OfficialVoiceLiveRoom;

    public static final int SHUO_SHUO = 1;
    public static final int VI = 2;
    public static final int DEFAULT = 3;
}
