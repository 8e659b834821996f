/*
 * Holds the result of sending a free skill gift, which is a list of TacitInfo entries and one
 * IMMsgDataInfo message, and moves both across a Parcel. writeToParcel writes the typed list and
 * then the message, and the Parcel constructor reads them back in that same order through CREATOR.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;
import com.beltato.xylive.bean.respone.play.base.TacitInfo;

import java.util.List;

public class SendSkillFreeGiftResultInfo implements Parcelable {

    public List<TacitInfo> TacitInfos;
    public IMMsgDataInfo IMMsg;

    protected SendSkillFreeGiftResultInfo(Parcel in) {
        // createTypedArrayList pairs with writeTypedList below. A null list is written as a count
        // of -1 and comes back as null, not as an empty list.
        TacitInfos = in.createTypedArrayList(TacitInfo.CREATOR);
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<SendSkillFreeGiftResultInfo> CREATOR = new Creator<SendSkillFreeGiftResultInfo>() {
        @Override
        public SendSkillFreeGiftResultInfo createFromParcel(Parcel in) {
            return new SendSkillFreeGiftResultInfo(in);
        }

        @Override
        public SendSkillFreeGiftResultInfo[] newArray(int size) {
            return new SendSkillFreeGiftResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(TacitInfos);
        // writeParcelable records the class name before the data, so the reader must pass a class
        // loader that can load IMMsgDataInfo.
        dest.writeParcelable(IMMsg, flags);
    }

}
