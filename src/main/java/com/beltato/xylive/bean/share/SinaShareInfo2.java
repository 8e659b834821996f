/*
 * Plays the same role as SinaShareInfo, but with the fields LID, SID and VideoID. toJsonDes turns
 * the object into JSON, runs it through SignUtil.des, URL-encodes the result in UTF-8 and returns
 * it after ?Data=. It returns an empty string when the JSON is empty. The parcel order is LID, DT,
 * SID, VideoID on both sides.
 */
package com.beltato.xylive.bean.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.tools.utils.SignUtil;

import java.net.URLEncoder;

public class SinaShareInfo2 implements Parcelable {
    public long LID;
    public long SID;
    public long VideoID;
    public int DT;

    /**
     * @param lID      视频直播ID
     * @param uID      用户ID
     * @param videoID
     */
    public SinaShareInfo2(long lID, long uID, long videoID) {
        LID = lID;
        SID = uID;
        VideoID = videoID;
        DT = 1;
    }

    /**
     * DT is left at 0 here, whereas the three-argument constructor sets it to 1. Objects built
     * this way therefore serialise DT as 0 unless it is set later.
     */
    public SinaShareInfo2() {
    }

    public String toJsonDes() throws Exception {
        String jsonStr = JsonUtil.objectToString(this);
        if (StringUtil.isEmpty(jsonStr)) return "";
        return "?Data=" + URLEncoder.encode(SignUtil.des(jsonStr), "UTF-8");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LID);
        dest.writeInt(this.DT);
        dest.writeLong(this.SID);
        dest.writeLong(this.VideoID);
    }

    protected SinaShareInfo2(Parcel in) {
        this.LID = in.readLong();
        this.DT = in.readInt();
        this.SID = in.readLong();
        this.VideoID = in.readLong();
    }

    public static final Creator<SinaShareInfo2> CREATOR = new Creator<SinaShareInfo2>() {
        @Override
        public SinaShareInfo2 createFromParcel(Parcel source) {
            return new SinaShareInfo2(source);
        }

        @Override
        public SinaShareInfo2[] newArray(int size) {
            return new SinaShareInfo2[size];
        }
    };
}
