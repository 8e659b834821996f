/*
 * Gathers the home-screen lists (recommended rooms, launch ads, letters, PwTj entries and official
 * voice rooms) into one Parcelable. Every field is a typed list, so writeToParcel and the Parcel
 * constructor each make five typed-list calls in the same sequence. Each list is rebuilt with its
 * element type's CREATOR.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.HotLiveRoomInfo;
import com.beltato.xylive.bean.privilege.LetterInfo;
import com.beltato.xylive.bean.respone.pw.PwTjInfo;

import java.util.List;

/**
 首页的广告，banner，直播间信息结果集
 */

public class ExploreRoomResInfo implements Parcelable {

    /**
     * 推荐直播间列表
     */
    public List<HotLiveRoomInfo> TSLiveRooms;
    /**
     * 启动引导页广告
     */
    public List<AdInfo> NewAdList;

    public List<LetterInfo> LetterList;
    public List<PwTjInfo> PwTjList;
    public List<HotLiveRoomInfo> OfficialVoiceLiveRooms;


    public ExploreRoomResInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // TSLiveRooms and OfficialVoiceLiveRooms share the element type HotLiveRoomInfo, so only
        // their position tells them apart in the parcel. Reordering the writes without reordering
        // the reads would swap the two lists with no error.
        dest.writeTypedList(this.TSLiveRooms);
        dest.writeTypedList(this.NewAdList);
        dest.writeTypedList(this.LetterList);
        dest.writeTypedList(this.PwTjList);
        dest.writeTypedList(this.OfficialVoiceLiveRooms);
    }

    protected ExploreRoomResInfo(Parcel in) {
        // A list written as null comes back null here, not empty, so code reading these fields can
        // see null.
        this.TSLiveRooms = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
        this.NewAdList = in.createTypedArrayList(AdInfo.CREATOR);
        this.LetterList = in.createTypedArrayList(LetterInfo.CREATOR);
        this.PwTjList = in.createTypedArrayList(PwTjInfo.CREATOR);
        this.OfficialVoiceLiveRooms = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
    }

    public static final Creator<ExploreRoomResInfo> CREATOR = new Creator<ExploreRoomResInfo>() {
        @Override
        public ExploreRoomResInfo createFromParcel(Parcel source) {
            return new ExploreRoomResInfo(source);
        }

        @Override
        public ExploreRoomResInfo[] newArray(int size) {
            return new ExploreRoomResInfo[size];
        }
    };
}
