/*
 * Holds a new-user gift response: the gift list, a questionnaire title with its answer options,
 * three guide texts, a broadcast IM message and a user object. It parcels them in declaration
 * order. Lists use the typed-list and string-list formats and the two objects are nested
 * Parcelables, so the Parcel constructor must read each one with the matching call at the same
 * position.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.GiftInfo;
import com.beltato.xylive.bean.IMMsgDataInfo;
import com.beltato.xylive.bean.LiveUserInfo;

import java.util.List;

public class NewUserGiftResponseInfo implements Parcelable {
    /*
      GiftInfos    GiftInfo    Y    礼物列表
      Question    String    Y    问卷标题
      Answer    List<String>    Y    问卷选项
      GetGuide    String    Y    领取指引说明
      AnswerQuestionGuide    String    Y    问答指引说明
      SucessGuide    String    Y    领取成功指引说明
      NoticeLiveUserMsg    IMMsgDataInfo    Y    新人领取广播对象
      LiveUserInfo    LiveUserInfo    Y    步兵对象
     */
    public List<GiftInfo> GiftInfos;
    public String Question;
    public List<String> Answer;
    public String GetGuide;
    public String AnswerQuestionGuide;
    public String SucessGuide;
    public IMMsgDataInfo NoticeLiveUserMsg;
    public LiveUserInfo LiveUserInfo;

    public NewUserGiftResponseInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.GiftInfos);
        dest.writeString(this.Question);
        // The answer options are plain strings, so they use writeStringList and
        // createStringArrayList, with no CREATOR involved.
        dest.writeStringList(this.Answer);
        dest.writeString(this.GetGuide);
        dest.writeString(this.AnswerQuestionGuide);
        dest.writeString(this.SucessGuide);
        dest.writeParcelable(this.NoticeLiveUserMsg, flags);
        dest.writeParcelable(this.LiveUserInfo, flags);
    }

    protected NewUserGiftResponseInfo(Parcel in) {
        // Gift entries are rebuilt through GiftInfo.CREATOR, matching the writeTypedList call, and
        // a null list stays null.
        this.GiftInfos = in.createTypedArrayList(GiftInfo.CREATOR);
        this.Question = in.readString();
        this.Answer = in.createStringArrayList();
        this.GetGuide = in.readString();
        this.AnswerQuestionGuide = in.readString();
        this.SucessGuide = in.readString();
        this.NoticeLiveUserMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        // Both nested objects are read with their own class loaders so each type's CREATOR can be
        // found. A null written by writeParcelable reads back as null.
        this.LiveUserInfo = in.readParcelable(LiveUserInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewUserGiftResponseInfo> CREATOR = new Creator<NewUserGiftResponseInfo>() {
        @Override
        public NewUserGiftResponseInfo createFromParcel(Parcel in) {
            return new NewUserGiftResponseInfo(in);
        }

        @Override
        public NewUserGiftResponseInfo[] newArray(int size) {
            return new NewUserGiftResponseInfo[size];
        }
    };
}
