/*
 * Holds the result of sending a letter tied to a skill: the sender and target ids, the skill code,
 * name and picture, the expiry, the text, and the IM message that reports delivery. It parcels
 * these in declaration order. The Parcel constructor mirrors writeToParcel field for field, so
 * both must be edited together.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class LoveLetterResultInfo implements Parcelable {
    public String UserID;//": "",                        //	Y	用户ID
    public String TargetUserID;//": "",                   //	Y	主播ID
    public String SkillCode;//": "",                     //	Y	技能码
    public String SkillName;//": "",                     //	Y	技能名称
    public String SkillPic;//": "",                      //	Y	技能图片
    public Long ExpireTime ;//": 0,                       //	Y	晴书信过期时间(MS),0表示不受时间限制
    public String Content ;//": "",                      //	Y	晴书信内容
    public IMMsgDataInfo IMMsg;//                         //	Y	送达情书成功消息

    public LoveLetterResultInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserID);
        dest.writeString(this.TargetUserID);
        dest.writeString(this.SkillCode);
        dest.writeString(this.SkillName);
        dest.writeString(this.SkillPic);
        // ExpireTime is a boxed Long that may be null, so it goes through writeValue, which stores
        // a type tag and accepts null, and readValue restores it. writeLong would unbox it and
        // throw on null.
        dest.writeValue(this.ExpireTime);
        dest.writeString(this.Content);
        dest.writeParcelable(this.IMMsg, flags);
    }

    protected LoveLetterResultInfo(Parcel in) {
        this.UserID = in.readString();
        this.TargetUserID = in.readString();
        this.SkillCode = in.readString();
        this.SkillName = in.readString();
        this.SkillPic = in.readString();
        this.ExpireTime = (Long) in.readValue(Long.class.getClassLoader());
        this.Content = in.readString();
        // The nested message is read with IMMsgDataInfo's class loader so that its CREATOR can be
        // found.
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoveLetterResultInfo> CREATOR = new Creator<LoveLetterResultInfo>() {
        @Override
        public LoveLetterResultInfo createFromParcel(Parcel in) {
            return new LoveLetterResultInfo(in);
        }

        @Override
        public LoveLetterResultInfo[] newArray(int size) {
            return new LoveLetterResultInfo[size];
        }
    };
}
