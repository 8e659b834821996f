/*
 * Builds the query string for a share link, and the object can also be parceled. toJsonDes
 * serialises the object to JSON, passes it through SignUtil.des, URL-encodes the result as UTF-8
 * and prefixes it with ?Data=. The parcel order LVID, LID, DT, SID differs from the declaration
 * order, but writing and reading use the same order.
 */
package com.beltato.xylive.bean.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.tools.utils.SignUtil;

import java.net.URLEncoder;

public class SinaShareInfo implements Parcelable {
    public int DT;
    public long LVID;
    public long LID;
    public long SID;

    /**
     * @param videoID
     * @param lID      视频直播ID
     */
    public SinaShareInfo(long videoID, long lID, long uID) {
        LVID = videoID;
        LID = lID;
        SID = uID;
        DT = 1;
    }

    public SinaShareInfo() {
        // Both constructors set DT to 1, so it is 1 unless changed later.
        DT = 1;
    }

    public String toJsonDes() throws Exception {
        String jsonStr = JsonUtil.objectToString(this);
        // An empty JSON string yields an empty result rather than a bare ?Data= prefix.
        if (StringUtil.isEmpty(jsonStr)) return "";
        // Any exception from SignUtil.des or from the encoding step propagates to the caller, as
        // the throws clause allows.
        return "?Data=" + URLEncoder.encode(SignUtil.des(jsonStr), "UTF-8");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.LVID);
        dest.writeLong(this.LID);
        dest.writeInt(this.DT);
        dest.writeLong(this.SID);
    }

    protected SinaShareInfo(Parcel in) {
        this.LVID = in.readLong();
        this.LID = in.readLong();
        this.DT = in.readInt();
        this.SID = in.readLong();
    }

    public static final Creator<SinaShareInfo> CREATOR = new Creator<SinaShareInfo>() {
        @Override
        public SinaShareInfo createFromParcel(Parcel source) {
            return new SinaShareInfo(source);
        }

        @Override
        public SinaShareInfo[] newArray(int size) {
            return new SinaShareInfo[size];
        }
    };
}
