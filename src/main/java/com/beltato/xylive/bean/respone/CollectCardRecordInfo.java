/*
 * Describes one card record: a card name and ID, a GetType, a user name, a date string, and
 * UseType and LogType codes. It is carried through an Android Parcel, with writeToParcel and the
 * Parcel constructor walking the seven fields in the same order. The layout starts with the same
 * five fields as CollectCardRecordResponseInfo and adds the two ints at the end.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectCardRecordInfo implements Parcelable{
        public String CardName;
        public long CardID;
        public int GetType;
        public String UserName;
        public String GetDate;
        public int UseType;
        public int LogType;

        public CollectCardRecordInfo() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.CardName);
            dest.writeLong(this.CardID);
            dest.writeInt(this.GetType);
            dest.writeString(this.UserName);
            dest.writeString(this.GetDate);
            dest.writeInt(this.UseType);
            dest.writeInt(this.LogType);
        }

        /**
         * The reads mirror the writes one for one; since strings and numbers alternate, inserting
         * a field in only one of the two methods shifts every later value.
         */
        protected CollectCardRecordInfo(Parcel in) {
            this.CardName = in.readString();
            this.CardID = in.readLong();
            this.GetType = in.readInt();
            this.UserName = in.readString();
            this.GetDate = in.readString();
            this.UseType = in.readInt();
            this.LogType = in.readInt();
        }

        public static final Parcelable.Creator<CollectCardRecordInfo> CREATOR = new Parcelable.Creator<CollectCardRecordInfo>() {
            @Override
            public CollectCardRecordInfo createFromParcel(Parcel source) {
                return new CollectCardRecordInfo(source);
            }

            @Override
            public CollectCardRecordInfo[] newArray(int size) {
                return new CollectCardRecordInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
