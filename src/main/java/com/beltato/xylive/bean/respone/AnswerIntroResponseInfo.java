/*
 * Gathers the quiz intro data into one Parcelable: preview entries, title and image path, award
 * amount, restart-card task, the user's balance, minimum cash-out and rule lines. writeToParcel
 * and the protected constructor handle the eight fields in the same sequence. The preview list
 * goes through PrevueInfo.CREATOR, and the nested task object is written with its class name and
 * read back with ReStarCardTask's class loader.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 答题特权信息
 */
public class AnswerIntroResponseInfo implements Parcelable {
    /**
     * 预告列表 PrevueTitle,PrevueImgPath :
     */
    public List<PrevueInfo> PrevueInfos;
    /**
     * 预告标题
     */
    public String PrevueTitle;
    /**
     * 预告图片路径
     */
    public String TitleImgPath;
    /**
     * 答题奖励
     */
    public int AwardMoney;
    /**
     * 复活卡任务
     */
    public ReStarCardTask ReStartCard;
    /**
     * 我的斗米
     */
    public int MyMoney;
    /**
     * 最小提现金额
     */
    public int MinCash;
    /**
     * 斗米兑换复活卡规则，数组形式返回。
     */
    public List<String> RestartCardRemarkList;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format: PrevueInfos, the two strings, AwardMoney,
        // ReStartCard, the two ints and then the remark list, matching the reads in the
        // constructor exactly.
        dest.writeTypedList(this.PrevueInfos);
        dest.writeString(this.PrevueTitle);
        dest.writeString(this.TitleImgPath);
        dest.writeInt(this.AwardMoney);
        // The nested task writes its class name and then its own fields; a null ReStartCard is
        // allowed and reads back as null.
        dest.writeParcelable(this.ReStartCard, flags);
        dest.writeInt(this.MyMoney);
        dest.writeInt(this.MinCash);
        dest.writeStringList(this.RestartCardRemarkList);
    }

    public AnswerIntroResponseInfo() {
    }

    protected AnswerIntroResponseInfo(Parcel in) {
        this.PrevueInfos = in.createTypedArrayList(PrevueInfo.CREATOR);
        this.PrevueTitle = in.readString();
        this.TitleImgPath = in.readString();
        this.AwardMoney = in.readInt();
        // ReStarCardTask's class loader resolves the class name that writeParcelable stored.
        this.ReStartCard = in.readParcelable(ReStarCardTask.class.getClassLoader());
        this.MyMoney = in.readInt();
        this.MinCash = in.readInt();
        // RestartCardRemarkList becomes a new ArrayList of strings, or null if null was written.
        this.RestartCardRemarkList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnswerIntroResponseInfo> CREATOR = new Creator<AnswerIntroResponseInfo>() {
        @Override
        public AnswerIntroResponseInfo createFromParcel(Parcel in) {
            return new AnswerIntroResponseInfo(in);
        }

        @Override
        public AnswerIntroResponseInfo[] newArray(int size) {
            return new AnswerIntroResponseInfo[size];
        }
    };
}
