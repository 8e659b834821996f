/*
 * Carries a profile-edit request: the token and user ID, a JSON string DIC with the changed
 * values, a flag for whether pictures changed, and the pictures as base64 strings. writeToParcel
 * and the Parcel constructor, called via CREATOR, share one field order.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

import java.util.List;

/**
 * @ClassName: UpdatePersonalDataReqInfo
 * @Description: 个人资料编辑API请求
 */
public class UpdatePersonalDataReqInfo extends BaseRequestValueInfo {

    public String AccessToken;
    /**
     * 用户ID
     */
    public long UserID;
    /**
     * Json字串
     */
    public String DIC;
    /**
     * 是否有更新图片
     */
    public boolean IsPicUpdate;
    /**
     * 被更新的图片的base 64 String
     */
    public List<String> Pics;

    public UpdatePersonalDataReqInfo() {

    }

    protected UpdatePersonalDataReqInfo(Parcel in) {
        AccessToken = in.readString();
        UserID = in.readLong();
        DIC = in.readString();
        // The flag travels as a byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        IsPicUpdate = in.readByte() != 0;
        // Builds a new ArrayList from the string list that writeStringList stored, so it must be
        // the last read, just as the list is the last write.
        Pics = in.createStringArrayList();
    }

    public static final Creator<UpdatePersonalDataReqInfo> CREATOR = new Creator<UpdatePersonalDataReqInfo>() {
        @Override
        public UpdatePersonalDataReqInfo createFromParcel(Parcel in) {
            return new UpdatePersonalDataReqInfo(in);
        }

        @Override
        public UpdatePersonalDataReqInfo[] newArray(int size) {
            return new UpdatePersonalDataReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AccessToken);
        dest.writeLong(UserID);
        dest.writeString(DIC);
        dest.writeByte((byte) (IsPicUpdate ? 1 : 0));
        dest.writeStringList(Pics);
    }
}
