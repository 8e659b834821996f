/*
 * Red-envelope settings bundle: a float ratio, six int counts, a list of RedEnvelopesPsTypeInfo
 * ranges, title and default text, a per-send minimum, a password-envelope flag and a list of
 * password strings. writeToParcel and the protected constructor handle these thirteen fields in
 * one order, and CREATOR rebuilds through that constructor. Inserting or reordering a field on one
 * side only shifts every later read.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedEnvelopesPsInfo implements Parcelable
{
    public float SysRatio;
    public int RPMaxCount;
    public int RPMinCount;
    public int RPStarMaxCount;
    public int RPStarMinCount;
    public int RPDetailMinStarCount;
    public int RPDownCount;
    public List<RedEnvelopesPsTypeInfo> RPTypeList;
    public String RPShowTitle;// 文字提示标题
    public String RPDefaultContent;// 默认红包祝福语
    public int RPSingleMinStar;// 最小单次发币个数
    public boolean OpenPasswordRP;// 是否开启口令红包
    public List<String> RPPasswordList;// 口令红包口令列表

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeFloat(this.SysRatio);
        dest.writeInt(this.RPMaxCount);
        dest.writeInt(this.RPMinCount);
        dest.writeInt(this.RPStarMaxCount);
        dest.writeInt(this.RPStarMinCount);
        dest.writeInt(this.RPDetailMinStarCount);
        dest.writeInt(this.RPDownCount);
        // Each element is written with its own writeToParcel, so RedEnvelopesPsTypeInfo's
        // three-int layout is embedded at this point.
        dest.writeTypedList(this.RPTypeList);
        dest.writeString(this.RPShowTitle);
        dest.writeString(this.RPDefaultContent);
        dest.writeInt(this.RPSingleMinStar);
        // The flag is one byte, 1 or 0, and the reader counts any nonzero byte as true.
        dest.writeByte(this.OpenPasswordRP ? (byte) 1 : (byte) 0);
        // writeStringList writes a count and then each string. A null list is written as -1, which
        // createStringArrayList turns back into null.
        dest.writeStringList(this.RPPasswordList);
    }

    public RedEnvelopesPsInfo()
    {
    }

    protected RedEnvelopesPsInfo(Parcel in)
    {
        this.SysRatio = in.readFloat();
        this.RPMaxCount = in.readInt();
        this.RPMinCount = in.readInt();
        this.RPStarMaxCount = in.readInt();
        this.RPStarMinCount = in.readInt();
        this.RPDetailMinStarCount = in.readInt();
        this.RPDownCount = in.readInt();
        // Each element is built through RedEnvelopesPsTypeInfo.CREATOR, and a list written as null
        // returns null.
        this.RPTypeList = in.createTypedArrayList(RedEnvelopesPsTypeInfo.CREATOR);
        this.RPShowTitle = in.readString();
        this.RPDefaultContent = in.readString();
        this.RPSingleMinStar = in.readInt();
        this.OpenPasswordRP = in.readByte() != 0;
        this.RPPasswordList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<RedEnvelopesPsInfo> CREATOR = new Parcelable.Creator<RedEnvelopesPsInfo>()
    {
        @Override
        public RedEnvelopesPsInfo createFromParcel(Parcel source)
        {
            return new RedEnvelopesPsInfo(source);
        }

        @Override
        public RedEnvelopesPsInfo[] newArray(int size)
        {
            return new RedEnvelopesPsInfo[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
