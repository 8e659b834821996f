/*
 * Carries a new-user gift reply across Parcels: a list of gifts, a guide text and one message
 * object. The gift list is written first, then the text, then the message, and the Parcel
 * constructor reads them back in that same order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.GiftInfo;
import com.beltato.xylive.bean.IMMsgDataInfo;

import java.util.List;

public class GetNewUserGiftResponseInfo implements Parcelable {

    public String SucessGuide;
    public IMMsgDataInfo NoticeLiveUserMsg;
    public List<GiftInfo> GiftInfos;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null GiftInfos list is recorded as null, so createTypedArrayList in the constructor
        // gives null back rather than an empty list.
        dest.writeTypedList(this.GiftInfos);
        dest.writeString(this.SucessGuide);
        dest.writeParcelable(this.NoticeLiveUserMsg, flags);
    }

    public GetNewUserGiftResponseInfo() {
    }

    protected GetNewUserGiftResponseInfo(Parcel in) {
        this.GiftInfos = in.createTypedArrayList(GiftInfo.CREATOR);
        this.SucessGuide = in.readString();
        // The IMMsgDataInfo class loader lets Parcel find the nested object's CREATOR.
        this.NoticeLiveUserMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetNewUserGiftResponseInfo> CREATOR = new Parcelable.Creator<GetNewUserGiftResponseInfo>() {
        @Override
        public GetNewUserGiftResponseInfo createFromParcel(Parcel source) {
            return new GetNewUserGiftResponseInfo(source);
        }

        @Override
        public GetNewUserGiftResponseInfo[] newArray(int size) {
            return new GetNewUserGiftResponseInfo[size];
        }
    };
}
