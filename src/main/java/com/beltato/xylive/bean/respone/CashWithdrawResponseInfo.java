/*
 * Holds a user ID and four WeChat profile strings (two image fields, a nickname and a name) and
 * moves them through an Android Parcel. writeToParcel writes the long and then the four strings,
 * and the Parcel constructor must read them back in exactly that order. Because the four strings
 * share one type, a misordered read would not fail but would silently swap their values.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class CashWithdrawResponseInfo implements Parcelable{
        public long UserID;
        public String WeChatImgUrl;
        public String WeChatImg;
        public String WeChatNickName;
        public String WeChatName;

        public CashWithdrawResponseInfo() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.UserID);
            // Any of these strings may be null; readString gives null back for it.
            dest.writeString(this.WeChatImgUrl);
            dest.writeString(this.WeChatImg);
            dest.writeString(this.WeChatNickName);
            dest.writeString(this.WeChatName);
        }

        protected CashWithdrawResponseInfo(Parcel in) {
            this.UserID = in.readLong();
            this.WeChatImgUrl = in.readString();
            this.WeChatImg = in.readString();
            this.WeChatNickName = in.readString();
            this.WeChatName = in.readString();
        }

        public static final Parcelable.Creator<CashWithdrawResponseInfo> CREATOR = new Parcelable.Creator<CashWithdrawResponseInfo>() {
            @Override
            public CashWithdrawResponseInfo createFromParcel(Parcel source) {
                return new CashWithdrawResponseInfo(source);
            }

            @Override
            public CashWithdrawResponseInfo[] newArray(int size) {
                return new CashWithdrawResponseInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
