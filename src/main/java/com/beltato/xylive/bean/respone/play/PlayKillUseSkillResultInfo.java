package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.base.CluesInfo;
import com.beltato.xylive.bean.respone.play.base.TacitInfo;

import java.util.List;

/**
 *拆线索 / 发掘默契值 结果info
 */
public class PlayKillUseSkillResultInfo implements Parcelable {
    /**
     * 返回拆线索结果
     */
    public CluesInfo CluesInfo;
    /**
     * 返回默契值
     */
    public List<TacitInfo> TacitInfos;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The nested clue comes first, then the tacit list. The constructor reads them in that order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.CluesInfo, flags);
        dest.writeTypedList(this.TacitInfos);
    }

    protected PlayKillUseSkillResultInfo(Parcel in) {
        this.CluesInfo = in.readParcelable(CluesInfo.class.getClassLoader());
        // Elements are rebuilt with TacitInfo.CREATOR, and a list written as null reads back null.
        this.TacitInfos = in.createTypedArrayList(TacitInfo.CREATOR);
    }

    /**
     * Android looks up this field by name to unparcel the class.
     */
    public static final Parcelable.Creator<PlayKillUseSkillResultInfo> CREATOR = new Parcelable
            .Creator<PlayKillUseSkillResultInfo>() {
        @Override public PlayKillUseSkillResultInfo createFromParcel(Parcel source) {
            return new PlayKillUseSkillResultInfo(source);
        }

        @Override public PlayKillUseSkillResultInfo[] newArray(int size) {
            return new PlayKillUseSkillResultInfo[size];
        }
    };
}
