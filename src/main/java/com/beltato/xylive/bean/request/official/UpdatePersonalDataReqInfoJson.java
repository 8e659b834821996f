/*
 * Holds the editable profile values as a plain Parcelable with no base class: nickname, birthday,
 * constellation, height, weight, hometown, labels, signature, gender, UserPhotoBorderCode and
 * UserBorderID. Height and weight are kept as strings, gender as an int and UserBorderID as a
 * long. writeToParcel writes the eleven fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them in that same order.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdatePersonalDataReqInfoJson implements Parcelable {

    /**
     * 用户昵称
     */
    public String NickName;
    /**
     * 生日
     */
    public String Birthday;
    /**
     * 星座
     */
    public String Constellation;
    /**
     * 身高
     */
    public String Height;
    /**
     * 体重
     */
    public String Weight;
    /**
     * 家乡
     */
    public String Home;
    /**
     * 标签
     */
    public String Labels;
    /**
     * 个人签名
     */
    public String UserSignature;
    /**
     * 性别
     */
    public int UserGender;

    /**
     * 进场编号
     */
    public String UserPhotoBorderCode;

    /**
     * 座驾编号
     */
    public long UserBorderID;

    public UpdatePersonalDataReqInfoJson()
    {

    }


    /**
     * Eight strings are read first, then the int gender, one more string and finally the long. The
     * int and long slots must keep those exact positions, or every later read shifts.
     */
    protected UpdatePersonalDataReqInfoJson(Parcel in) {
        NickName = in.readString();
        Birthday = in.readString();
        Constellation = in.readString();
        Height = in.readString();
        Weight = in.readString();
        Home = in.readString();
        Labels = in.readString();
        UserSignature = in.readString();
        UserGender = in.readInt();
        UserPhotoBorderCode = in.readString();
        UserBorderID = in.readLong();
    }

    public static final Creator<UpdatePersonalDataReqInfoJson> CREATOR = new Creator<UpdatePersonalDataReqInfoJson>() {
        @Override
        public UpdatePersonalDataReqInfoJson createFromParcel(Parcel in) {
            return new UpdatePersonalDataReqInfoJson(in);
        }

        @Override
        public UpdatePersonalDataReqInfoJson[] newArray(int size) {
            return new UpdatePersonalDataReqInfoJson[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(NickName);
        dest.writeString(Birthday);
        dest.writeString(Constellation);
        dest.writeString(Height);
        dest.writeString(Weight);
        dest.writeString(Home);
        dest.writeString(Labels);
        dest.writeString(UserSignature);
        // Gender is the only int among the strings and is written directly after the signature.
        dest.writeInt(UserGender);
        dest.writeString(UserPhotoBorderCode);
        dest.writeLong(UserBorderID);
    }
}
