/*
 * Groups the text, picture and reward settings for several share scenarios into one object that is
 * passed between components as a Parcel. Every field is public and is filled from outside.
 * writeToParcel emits all 32 values in a fixed order, and the Parcel constructor consumes them in
 * that same order. The sequence is the only layout information, so the two lists must stay in step
 * when a field is added, removed or moved. A mismatch does not fail at once; it shifts every later
 * value into the wrong field.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareSettingInfo implements Parcelable {
    public String ShareTitle;       // 分享标题
    public String ShareTitleNew;    // 分享标题
    public int ShareTime; // 每日分享次数
    public int ShareReward;       // 分享奖励萌币
    public String ShareContent;    // 分享内容
    public String ShareAwardTitle;   // 分享奖励标题
    public String SharePic;// 分享图标
    // 一键红包分享相关参数
    public String QSShareTitle;    //抢赏标题
    public String QSShareContent;    //抢赏内容
    public String QSSharePic;    //抢赏图标
    public String QSShareTitleSender;    //发赏标题
    public String QSShareContentSender;//发赏内容
    public String AQShareTitle;    //答谢分享标题
    public String AQShareContent;    //答谢分享内容
    public String AQSharePic;    //答谢分享图标
    public String KGShareTitle;    //转发标题
    public String KGShareContent;    //转发内容
    public String KGSharePic;    //转发图片

    public String HBTitle;    //直播间分享标题
    public String HBContent;    //直播间分享内容

    //王者新手任务分享参数
    public String ShareTitle_ViHYYX;        //王者新手任务分享参数
    public String ShareContent_ViHYYX;        //结束新手任务分享参数
    public String SharePic_ViHYYX;        //王者新手任务分享参数
    //与好友一起开黑送萌币任务分享
    public String ShareTitle_ViYQHY;        //与好友一起开黑送萌币任务分享参数
    public String ShareContent_ViYQHY;        //与好友一起开黑送萌币任务分享参数
    public String SharePic_ViYQHY;        //与好友一起开黑送萌币任务分享参数



    //炮王的逆袭任务分享
    public String PwShareTitle;        //炮王的逆袭任务分享参数
    public String PwShareContent;        //炮王的逆袭任务分享参数
    public String PwSharePic;        //炮王的逆袭任务分享参数

    //翻牌分享
    public String OfficialShareTitle;        //翻牌分享参数
    public String OfficialShareContent;        //翻牌分享参数
    public String OfficialSharePic;        //翻牌分享参数

    public ShareSettingInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. It covers 32 values, and all are strings except
        // ShareTime and ShareReward, which go out as ints in third and fourth place.
        dest.writeString(this.ShareTitle);
        dest.writeString(this.ShareTitleNew);
        // These two ints sit between string fields. If either one were written or read as a
        // string, every value after it would be misread.
        dest.writeInt(this.ShareTime);
        dest.writeInt(this.ShareReward);
        dest.writeString(this.ShareContent);
        dest.writeString(this.ShareAwardTitle);
        dest.writeString(this.SharePic);
        // The QS, AQ, KG and HB groups follow in the order the fields are declared, and each group
        // is written title first, then its remaining members.
        dest.writeString(this.QSShareTitle);
        dest.writeString(this.QSShareContent);
        dest.writeString(this.QSSharePic);
        dest.writeString(this.QSShareTitleSender);
        dest.writeString(this.QSShareContentSender);
        dest.writeString(this.AQShareTitle);
        dest.writeString(this.AQShareContent);
        dest.writeString(this.AQSharePic);
        dest.writeString(this.KGShareTitle);
        dest.writeString(this.KGShareContent);
        dest.writeString(this.KGSharePic);
        dest.writeString(this.HBTitle);
        dest.writeString(this.HBContent);
        // Next come the _ViHYYX and _ViYQHY groups, then the Pw and Official groups. A new field
        // needs its write and its read placed at the same position in both lists.
        dest.writeString(this.ShareTitle_ViHYYX);
        dest.writeString(this.ShareContent_ViHYYX);
        dest.writeString(this.SharePic_ViHYYX);
        dest.writeString(this.ShareTitle_ViYQHY);
        dest.writeString(this.ShareContent_ViYQHY);
        dest.writeString(this.SharePic_ViYQHY);
        dest.writeString(this.PwShareTitle);
        dest.writeString(this.PwShareContent);
        dest.writeString(this.PwSharePic);
        dest.writeString(this.OfficialShareTitle);
        dest.writeString(this.OfficialShareContent);
        dest.writeString(this.OfficialSharePic);
    }

    /**
     * This constructor mirrors writeToParcel line for line. A read out of place would take the
     * bytes of a neighbouring value.
     */
    protected ShareSettingInfo(Parcel in) {
        this.ShareTitle = in.readString();
        this.ShareTitleNew = in.readString();
        this.ShareTime = in.readInt();
        this.ShareReward = in.readInt();
        this.ShareContent = in.readString();
        this.ShareAwardTitle = in.readString();
        this.SharePic = in.readString();
        this.QSShareTitle = in.readString();
        this.QSShareContent = in.readString();
        this.QSSharePic = in.readString();
        this.QSShareTitleSender = in.readString();
        this.QSShareContentSender = in.readString();
        this.AQShareTitle = in.readString();
        this.AQShareContent = in.readString();
        this.AQSharePic = in.readString();
        this.KGShareTitle = in.readString();
        this.KGShareContent = in.readString();
        this.KGSharePic = in.readString();
        this.HBTitle = in.readString();
        this.HBContent = in.readString();
        this.ShareTitle_ViHYYX = in.readString();
        this.ShareContent_ViHYYX = in.readString();
        this.SharePic_ViHYYX = in.readString();
        this.ShareTitle_ViYQHY = in.readString();
        this.ShareContent_ViYQHY = in.readString();
        this.SharePic_ViYQHY = in.readString();
        this.PwShareTitle = in.readString();
        this.PwShareContent = in.readString();
        this.PwSharePic = in.readString();
        this.OfficialShareTitle = in.readString();
        this.OfficialShareContent = in.readString();
        this.OfficialSharePic = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray lets
     * it allocate typed arrays of this class.
     */
    public static final Creator<ShareSettingInfo> CREATOR = new Creator<ShareSettingInfo>() {
        @Override
        public ShareSettingInfo createFromParcel(Parcel source) {
            return new ShareSettingInfo(source);
        }

        @Override
        public ShareSettingInfo[] newArray(int size) {
            return new ShareSettingInfo[size];
        }
    };
}
