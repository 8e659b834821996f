/*
 * Holds a card's name and ID, a GetType code, a user name and a date string, and moves them
 * through an Android Parcel. Field order is string, long, int, string, string on both the write
 * and the read side, the same as the first five fields of CollectCardRecordInfo.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectCardRecordResponseInfo implements Parcelable{
        public String CardName;
        public long CardID;
        public int GetType;
        public String UserName;
        public String GetDate;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.CardName);
            dest.writeLong(this.CardID);
            dest.writeInt(this.GetType);
            dest.writeString(this.UserName);
            dest.writeString(this.GetDate);
        }

        public CollectCardRecordResponseInfo() {}

        /**
         * GetDate stays a string on both sides, so it passes through unparsed in whatever form it
         * arrived; a null in any string field reads back as null.
         */
        protected CollectCardRecordResponseInfo(Parcel in) {
            this.CardName = in.readString();
            this.CardID = in.readLong();
            this.GetType = in.readInt();
            this.UserName = in.readString();
            this.GetDate = in.readString();
        }

        public static final Creator<CollectCardRecordResponseInfo> CREATOR = new Creator<CollectCardRecordResponseInfo>() {
            @Override
            public CollectCardRecordResponseInfo createFromParcel(Parcel source) {
                return new CollectCardRecordResponseInfo(source);
            }

            @Override
            public CollectCardRecordResponseInfo[] newArray(int size) {
                return new CollectCardRecordResponseInfo[size];
            }
        };
    }
