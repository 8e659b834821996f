/*
 * Parcelable outcome of a bomb game: the winners, text tips for losers, a timeout, two
 * share-picture URLs and a game message. The parcel order is winners, tips, timeout, first URL,
 * other URL, then the message. The message goes last even though it is the first field declared,
 * and the constructor reads in exactly that order because a Parcel carries no field names.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

import java.util.List;

public class LiveBombGameResultInfo implements Parcelable {
    public IMMsgDataInfo BombGameMessage;
    public List<LiveBombGameUserInfo> WinUserList;
    public List<String> LoserTip;
    public int AgainTimeOut;
    public String FirstSharePicUrl;
    public String OtherSharePicUrl;

    protected LiveBombGameResultInfo(Parcel in) {
        // Each winner is rebuilt by LiveBombGameUserInfo.CREATOR; a null winner list or null tip
        // list written by writeToParcel comes back as null.
        WinUserList = in.createTypedArrayList(LiveBombGameUserInfo.CREATOR);
        LoserTip = in.createStringArrayList();
        AgainTimeOut = in.readInt();
        FirstSharePicUrl = in.readString();
        OtherSharePicUrl = in.readString();
        BombGameMessage = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public LiveBombGameResultInfo() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(WinUserList);
        dest.writeStringList(LoserTip);
        dest.writeInt(AgainTimeOut);
        dest.writeString(FirstSharePicUrl);
        dest.writeString(OtherSharePicUrl);
        dest.writeParcelable(BombGameMessage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveBombGameResultInfo> CREATOR = new Creator<LiveBombGameResultInfo>() {
        @Override
        public LiveBombGameResultInfo createFromParcel(Parcel in) {
            return new LiveBombGameResultInfo(in);
        }

        @Override
        public LiveBombGameResultInfo[] newArray(int size) {
            return new LiveBombGameResultInfo[size];
        }
    };
}
