/*
 * Describes a user, with ids, tokens, profile text, counters, two flags and chat accounts, and
 * flattens all seventeen fields into a Parcel. writeToParcel, readFromParcel and the protected
 * constructor must list the fields in one identical order, since a Parcel holds no field names.
 * Inserting a field in one and not the others shifts every later read. Booleans travel as single
 * bytes, and the chat accounts travel as a typed list rebuilt through UserIMAccountInfo.CREATOR.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.UserIMAccountInfo;

import java.util.List;

public class
SimpleUserInfo implements Parcelable {
    public long UserID;//用户ID
    public String AccessToken;
    public long UserLiang;
    public String XYAccount;// 小鱼账号
    public String NeteaseToken;// 网易IMToken
    public boolean isADD;//是否已添加
    public String UserName;// 用户名
    public String UserSignature;// 用户签名
    public int UserGender; // 用户性别
    public String UserPhoto;// 用户头像
    public int CP; // 用户颜值
    public int UserFans;// 粉丝数量
    public int UserFavorites;// 关注数量
    public int SK;
    public boolean isInvite; // 是否已经邀请
    public String pinyin; // 名称首字母
    public List<UserIMAccountInfo> UserIMAccounts; //聊天账号

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(UserID);
        dest.writeString(AccessToken);
        dest.writeLong(UserLiang);
        dest.writeString(XYAccount);
        dest.writeString(NeteaseToken);
        // Booleans are written as one byte, 1 for true and 0 for false. They are read back with !=
        // 0, so any nonzero byte means true.
        dest.writeByte(isADD ? (byte) 1 : (byte) 0);
        dest.writeString(UserName);
        dest.writeString(UserSignature);
        dest.writeInt(UserGender);
        dest.writeString(UserPhoto);
        dest.writeInt(CP);
        dest.writeInt(UserFans);
        dest.writeInt(UserFavorites);
        dest.writeInt(SK);
        dest.writeByte(isInvite ? (byte) 1 : (byte) 0);
        dest.writeString(pinyin);
        dest.writeTypedList(UserIMAccounts);
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the constructor, replacing
     * every field including the chat account list.
     */
    public void readFromParcel(Parcel source) {
        UserID = source.readLong();
        AccessToken = source.readString();
        UserLiang = source.readLong();
        XYAccount = source.readString();
        NeteaseToken = source.readString();
        isADD = source.readByte() != 0;
        UserName = source.readString();
        UserSignature = source.readString();
        UserGender = source.readInt();
        UserPhoto = source.readString();
        CP = source.readInt();
        UserFans = source.readInt();
        UserFavorites = source.readInt();
        SK = source.readInt();
        isInvite = source.readByte() != 0;
        pinyin = source.readString();
        // A null chat account list written by writeTypedList comes back as null, not as an empty
        // list.
        UserIMAccounts = source.createTypedArrayList(UserIMAccountInfo.CREATOR);
    }

    public SimpleUserInfo() {
    }

    /**
     * Reads the fields back in write order, for example UserID as a long first, then AccessToken
     * as a string. Any change to a field's type here must also be made in writeToParcel and
     * readFromParcel.
     */
    protected SimpleUserInfo(Parcel in) {
        UserID = in.readLong();
        AccessToken = in.readString();
        UserLiang = in.readLong();
        XYAccount = in.readString();
        NeteaseToken = in.readString();
        isADD = in.readByte() != 0;
        UserName = in.readString();
        UserSignature = in.readString();
        UserGender = in.readInt();
        UserPhoto = in.readString();
        CP = in.readInt();
        UserFans = in.readInt();
        UserFavorites = in.readInt();
        SK = in.readInt();
        isInvite = in.readByte() != 0;
        pinyin = in.readString();
        UserIMAccounts = in.createTypedArrayList(UserIMAccountInfo.CREATOR);
    }

    public static final Creator<SimpleUserInfo> CREATOR = new Creator<SimpleUserInfo>() {
        @Override
        public SimpleUserInfo createFromParcel(Parcel in) {
            return new SimpleUserInfo(in);
        }

        @Override
        public SimpleUserInfo[] newArray(int size) {
            return new SimpleUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
