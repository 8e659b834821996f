/*
 * Moves a paged list payload through a Parcel and rebuilds it: several ad and letter lists, a
 * paging record, recommendation blocks and a generic list of type T. The generic List is wrapped
 * in a Bundle under the key "resultPageInfoData" because its concrete type is not known here,
 * while every other field is written directly. The Parcel constructor reads the fields in the same
 * order writeToParcel writes them.
 */
package com.beltato.xylive.bean.respone;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.KSongRecommendInfo;
import com.beltato.xylive.bean.NewLiveAnchorInfo;
import com.beltato.xylive.bean.OfficialRoomInfo;
import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.RecommendVoiceInfo;
import com.beltato.xylive.bean.privilege.LetterInfo;

import java.util.List;

/**
 * <p>Class Note:  主界面 热门界面数据列表</p>
 */
public class ResultPageHotListDataInfo<T> implements Parcelable {

    @Deprecated
    public List<AdInfo> AdList;
    /**
     * T must be a Parcelable, or null, at write time, because writeToParcel casts it to
     * Parcelable; any other type fails there with a ClassCastException.
     */
    public T List;
    public PageInfo Pages;
    public List<AdInfo> ActConfigs;
    public List<AdInfo> NewAdList;
    public List<LetterInfo> LetterList;
    public List<AdInfo> QueueAdList;
    public RecommendVoiceInfo VoiceLive;//语音推荐新数据
    public KSongRecommendInfo MusicVideo;//唱歌推荐
    public NewLiveAnchorInfo NewLive;//新直播
    public OfficialRoomInfo OfficialVoiceLiveRooms;//官方房间信息

    public ResultPageHotListDataInfo() {

    }

    protected ResultPageHotListDataInfo(Parcel in) {
        this.AdList = in.createTypedArrayList(AdInfo.CREATOR);
        // The class's own loader is handed to the Bundle so it can resolve the concrete T class
        // when unpacking; the key below must match the one used in writeToParcel.
        Bundle pageBundleData = in.readBundle(ResultPageHotListDataInfo.class.getClassLoader());
        this.List = (T) pageBundleData.getParcelable("resultPageInfoData");
        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
        this.ActConfigs = in.createTypedArrayList(AdInfo.CREATOR);
        this.NewAdList = in.createTypedArrayList(AdInfo.CREATOR);
        this.LetterList = in.createTypedArrayList(LetterInfo.CREATOR);
        this.QueueAdList = in.createTypedArrayList(AdInfo.CREATOR);
        this.VoiceLive = in.readParcelable(RecommendVoiceInfo.class.getClassLoader());
        this.MusicVideo = in.readParcelable(KSongRecommendInfo.class.getClassLoader());
        this.NewLive = in.readParcelable(NewLiveAnchorInfo.class.getClassLoader());
        this.OfficialVoiceLiveRooms =  in.readParcelable(OfficialRoomInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AdList is still written first even though it is deprecated; dropping it here would
        // require removing the matching read too, or every following field would be misread.
        dest.writeTypedList(this.AdList);
        Bundle pageBundle = new Bundle();
        pageBundle.putParcelable("resultPageInfoData", (Parcelable) this.List);
        dest.writeBundle(pageBundle);
        dest.writeParcelable(this.Pages, flags);
        dest.writeTypedList(this.ActConfigs);
        dest.writeTypedList(this.NewAdList);
        dest.writeTypedList(this.LetterList);
        dest.writeTypedList(this.QueueAdList);
        dest.writeParcelable(this.VoiceLive, flags);
        dest.writeParcelable(this.MusicVideo, flags);
        dest.writeParcelable(this.NewLive, flags);
        dest.writeParcelable(this.OfficialVoiceLiveRooms,flags);
    }

    /**
     * CREATOR is declared on the raw type because T cannot be recovered from the Parcel; List
     * regains its type only through the unchecked cast in the constructor.
     */
    public static final Creator<ResultPageHotListDataInfo> CREATOR = new Creator<ResultPageHotListDataInfo>() {
        @Override
        public ResultPageHotListDataInfo createFromParcel(Parcel source) {
            return new ResultPageHotListDataInfo(source);
        }

        @Override
        public ResultPageHotListDataInfo[] newArray(int size) {
            return new ResultPageHotListDataInfo[size];
        }
    };
}
