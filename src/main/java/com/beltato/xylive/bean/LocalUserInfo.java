/*
 * Holds the signed-in user's own profile and session state on top of the shared user fields, and
 * passes it between Android components as a Parcelable. addLetterInfo builds the letter list
 * lazily and skips any letter whose LetterID is already present, and getLetterList never returns
 * null. The Parcel constructor must read every field in the order writeToParcel writes it, with
 * the superclass fields first. clone relies on the superclass copy and can return null.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.luckyTurn.SuperCardInfo;
import com.beltato.xylive.bean.privilege.LetterInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class LocalUserInfo extends BaseUserInfo implements Cloneable{

    public String AccessToken;
    public int AuthState;
    public int IsBindVistor;//是否绑定了游客 0-未绑定，1-已绑定
    public String UserShareCode;

    private List<LetterInfo> LetterList;

    public boolean isVoiceConnected = false;

    public boolean IsAllNoEntry;
    public List<Long> NoEntryLiveUserList;

    public SuperCardInfo SuperCard;

    public boolean IsWorldChannelBan;//世界频道禁言
    public long WorldChannelBanTime;//世界频道禁言时间

    public double PowerValue;//权力值
    public boolean HaveVI;//true有vi;false无vi
    public List<Integer> SmartTJIterval;//智能推荐间隔
    public MsgBaseInfo mNewUserGiftInfo; //新用户礼包

    public boolean IsCompletePersonData;//标识用户信息完成度 true 完善 false 不完善

    public LocalUserInfo(){}


    /**
     * Adds the letter unless an entry with the same LetterID is already present. When the list is
     * still null, it is created and the letter is added with no check. Example: with letters whose
     * IDs are 3 and 7, adding ID 7 changes nothing, and adding ID 9 gives 3, 7, 9.
     */
    public void addLetterInfo(LetterInfo letterInfo){
        boolean find = false;
        if(LetterList == null){
            LetterList = new ArrayList<>();
            LetterList.add(letterInfo);
        }else {
            for (LetterInfo info : LetterList){
                if (info.LetterID == letterInfo.LetterID){
                    find = true;
                }
            }
            if (!find) {
                LetterList.add(letterInfo);
            }
        }
    }


    /**
     * Creates and stores an empty list on first use. The returned list is the field itself, so
     * changes a caller makes to it stay in this object.
     */
    public List<LetterInfo> getLetterList() {
        if (LetterList == null){
            LetterList = new ArrayList<>();
        }
        return LetterList;
    }

    public void setLetterList(List<LetterInfo> letterList) {
        LetterList = letterList;
    }

    /**
     * Reads the superclass part first, then this class's fields in writeToParcel's order. Any
     * mismatch shifts every later read. Both plain lists are filled into new ArrayLists, so they
     * are non-null afterwards.
     */
    protected LocalUserInfo(Parcel in) {
        super(in);
        AccessToken = in.readString();
        AuthState = in.readInt();
        IsBindVistor = in.readInt();
        UserShareCode = in.readString();
        LetterList = in.createTypedArrayList(LetterInfo.CREATOR);
        isVoiceConnected = in.readByte() != 0;
        IsAllNoEntry = in.readByte() != 0;
        NoEntryLiveUserList = new ArrayList<>();
        in.readList(NoEntryLiveUserList, Long.class.getClassLoader());
        SuperCard = in.readParcelable(SuperCardInfo.class.getClassLoader());
        IsWorldChannelBan = in.readByte() != 0;
        WorldChannelBanTime = in.readLong();
        PowerValue = in.readDouble();
        HaveVI = in.readByte() != 0;
        SmartTJIterval = new ArrayList<>();
        in.readList(SmartTJIterval, Integer.class.getClassLoader());
        mNewUserGiftInfo = in.readParcelable(MsgBaseInfo.class.getClassLoader());
        IsCompletePersonData = in.readByte() != 0;
    }

    public static final Creator<LocalUserInfo> CREATOR = new Creator<LocalUserInfo>() {
        @Override
        public LocalUserInfo createFromParcel(Parcel in) {
            return new LocalUserInfo(in);
        }

        @Override
        public LocalUserInfo[] newArray(int size) {
            return new LocalUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(AccessToken);
        dest.writeInt(AuthState);
        dest.writeInt(IsBindVistor);
        dest.writeString(UserShareCode);
        // Written as a typed list so the constructor can rebuild it with LetterInfo.CREATOR.
        dest.writeTypedList(LetterList);
        dest.writeByte((byte) (isVoiceConnected ? 1 : 0));
        dest.writeByte((byte) (IsAllNoEntry ? 1 : 0));
        dest.writeList(NoEntryLiveUserList);
        dest.writeParcelable(SuperCard, flags);
        dest.writeByte((byte) (IsWorldChannelBan ? 1 : 0));
        dest.writeLong(WorldChannelBanTime);
        dest.writeDouble(PowerValue);
        dest.writeByte((byte) (HaveVI ? 1 : 0));
        dest.writeList(SmartTJIterval);
        dest.writeParcelable(mNewUserGiftInfo, flags);
        dest.writeByte((byte) (IsCompletePersonData ? 1 : 0));
    }

    @Override
    public LocalUserInfo clone() {
        LocalUserInfo o = null;
        try {
            o = (LocalUserInfo) super.clone();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return o;
    }
}
