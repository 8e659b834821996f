/*
 * Holds the short-video settings: two on/off switches, a reward amount and several display
 * strings. It parcels them as two bytes, one int and five strings, in declaration order, and the
 * constructor reads them back in the same order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortVideoConfigInfo implements Parcelable {
    public boolean	IsOpen;			//先检查贴纸信息，就客户端来说，只有IsOpen为true的时候才显示贴纸，其余时候不显示
    public boolean	ActOpen;		// false:表示活动还没进行 true:表示活动已开启

    public int		AwardCharm;		//发布小视频达标奖励萌值 0 表示不开启奖励
    public String	Tip;			//贴在发布小视频界面左上角的文字提示
    public String	Title;          //系统消息标题
    public String	ShareTitle;
    public String	ShareContent;
    public String  HSYTip; // 畅所欲言小视频弹幕提示
    public ShortVideoConfigInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as bytes 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.IsOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ActOpen ? (byte) 1 : (byte) 0);
        // A value of 0 round-trips unchanged, which by the field note means no reward.
        dest.writeInt(this.AwardCharm);
        dest.writeString(this.Tip);
        dest.writeString(this.Title);
        dest.writeString(this.ShareTitle);
        dest.writeString(this.ShareContent);
        dest.writeString(this.HSYTip);
    }

    /**
     * This read order must stay identical to writeToParcel, or the strings land in the wrong
     * fields.
     */
    protected ShortVideoConfigInfo(Parcel in) {
        this.IsOpen = in.readByte() != 0;
        this.ActOpen = in.readByte() != 0;
        this.AwardCharm = in.readInt();
        this.Tip = in.readString();
        this.Title = in.readString();
        this.ShareTitle = in.readString();
        this.ShareContent = in.readString();
        this.HSYTip = in.readString();
    }

    public static final Creator<ShortVideoConfigInfo> CREATOR = new Creator<ShortVideoConfigInfo>() {
        @Override
        public ShortVideoConfigInfo createFromParcel(Parcel source) {
            return new ShortVideoConfigInfo(source);
        }

        @Override
        public ShortVideoConfigInfo[] newArray(int size) {
            return new ShortVideoConfigInfo[size];
        }
    };
}
