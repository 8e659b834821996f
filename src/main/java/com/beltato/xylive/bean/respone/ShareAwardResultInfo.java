/*
 * Parcels a share-reward result: an award object, several int counters and bounds, a list of
 * registered users, and lottery and card objects. writeToParcel and the Parcel constructor handle
 * the fields in one shared order, mixing single objects written with writeParcelable, plain ints
 * and one typed list. A change to either method must be mirrored in the other.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.RegUser;
import com.beltato.xylive.bean.luckyTurn.LuckyLotteryInfo;
import com.beltato.xylive.bean.luckyTurn.SuperCardInfo;

import java.util.List;

public class ShareAwardResultInfo implements Parcelable {

    public SysAward SysAwardInfo;
    public int AllRegUser;
    public int ShareState;
    public int ShareAward;
    public List<RegUser> RegUserList;
    public int ShareAwardMax;
    public int ShareAwardMin;
    public LuckyLotteryInfo LuckyLottery;
    public SuperCardInfo SuperCard;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.SysAwardInfo, flags);
        dest.writeInt(this.AllRegUser);
        dest.writeInt(this.ShareState);
        dest.writeInt(this.ShareAward);
        // A null RegUserList is written as a marker that createTypedArrayList reads back as null,
        // so the list may be missing.
        dest.writeTypedList(this.RegUserList);
        // ShareAwardMax comes before ShareAwardMin on both sides. Because the two ints have the
        // same type, swapping only one side would raise no error but would exchange the bounds.
        dest.writeInt(this.ShareAwardMax);
        dest.writeInt(this.ShareAwardMin);
        dest.writeParcelable(this.LuckyLottery, flags);
        dest.writeParcelable(this.SuperCard, flags);
    }

    public static final Creator<ShareAwardResultInfo> CREATOR = new Creator<ShareAwardResultInfo>() {
        @Override
        public ShareAwardResultInfo createFromParcel(Parcel in) {
            return new ShareAwardResultInfo(in);
        }

        @Override
        public ShareAwardResultInfo[] newArray(int size) {
            return new ShareAwardResultInfo[size];
        }
    };

    public ShareAwardResultInfo() {
    }

    protected ShareAwardResultInfo(Parcel in) {
        this.SysAwardInfo = in.readParcelable(SysAward.class.getClassLoader());
        this.AllRegUser = in.readInt();
        this.ShareState = in.readInt();
        this.ShareAward = in.readInt();
        this.RegUserList = in.createTypedArrayList(RegUser.CREATOR);
        this.ShareAwardMax = in.readInt();
        this.ShareAwardMin = in.readInt();
        this.LuckyLottery = in.readParcelable(LuckyLotteryInfo.class.getClassLoader());
        this.SuperCard = in.readParcelable(SuperCardInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
