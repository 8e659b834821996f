/*
 * Moves a single IM message through a Parcel: writeToParcel stores it with writeParcelable and the
 * protected constructor, reached via CREATOR, restores it with readParcelable.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

/**
 * Description:他人响应CP邀请的响应参数
 */
public class ReponseCpResultInfo implements Parcelable {

    /**
     * IM消息
     */
    public IMMsgDataInfo IMMsg;

    protected ReponseCpResultInfo(Parcel in) {
        // IMMsgDataInfo's class loader resolves the class name written before the message; a null
        // message reads back as null.
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(IMMsg, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReponseCpResultInfo> CREATOR = new Creator<ReponseCpResultInfo>() {
        @Override
        public ReponseCpResultInfo createFromParcel(Parcel in) {
            return new ReponseCpResultInfo(in);
        }

        @Override
        public ReponseCpResultInfo[] newArray(int size) {
            return new ReponseCpResultInfo[size];
        }
    };
}
