/*
 * Carries an edit to a live room's notice, which per the field notes is either text (NoticeType 0,
 * Content) or an image (NoticeType 1, ImageUrl). It extends the user-ID-and-token base request.
 * Its writeToParcel and Parcel constructor make no super call and carry just the four fields
 * declared here, in the same order, with CREATOR calling the constructor.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserIDAndATReqInfo;

public class VoiceLiveEditNoticeReqInfo extends BaseUserIDAndATReqInfo {


    /**
     * 直播间用户ID
     */
    public long LiveUserID;
    /**
     * 公告内容
     */
    public String Content;
    /**
     * 公告类型，0为文字，1为图片
     */
    public int NoticeType;
    /**
     * 公告图片地址
     */
    public String ImageUrl;

    public VoiceLiveEditNoticeReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LiveUserID);
        dest.writeString(this.Content);
        dest.writeInt(this.NoticeType);
        dest.writeString(this.ImageUrl);
    }

    /**
     * Reads a long, a string, an int and a string to match writeToParcel.
     */
    protected VoiceLiveEditNoticeReqInfo(Parcel in) {
        this.LiveUserID = in.readLong();
        this.Content = in.readString();
        this.NoticeType = in.readInt();
        this.ImageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoiceLiveEditNoticeReqInfo> CREATOR = new Parcelable.Creator<VoiceLiveEditNoticeReqInfo>() {
        @Override
        public VoiceLiveEditNoticeReqInfo createFromParcel(Parcel source) {
            return new VoiceLiveEditNoticeReqInfo(source);
        }

        @Override
        public VoiceLiveEditNoticeReqInfo[] newArray(int size) {
            return new VoiceLiveEditNoticeReqInfo[size];
        }
    };
}
