/*
 * Carries an acted-on user ID, a boolean ActionType and an attached IMMsgDataInfo through an
 * Android Parcel. writeToParcel emits long, byte, then parcelable, and the Parcel constructor
 * reads them back in that order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class BlackActionREsultInfo implements Parcelable{

        public long ActionUserID;
        public boolean ActionType;
        public IMMsgDataInfo IMMsgData;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.ActionUserID);
            // The flag is stored as byte 1 for true and 0 for false; the constructor treats any
            // nonzero byte as true.
            dest.writeByte(this.ActionType ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.IMMsgData, flags);
        }

        public BlackActionREsultInfo() {}

        protected BlackActionREsultInfo(Parcel in) {
            this.ActionUserID = in.readLong();
            this.ActionType = in.readByte() != 0;
            // The class loader of IMMsgDataInfo lets readParcelable find that type's CREATOR; a
            // null IMMsgData written above reads back as null.
            this.IMMsgData = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        }

        public static final Parcelable.Creator<BlackActionREsultInfo> CREATOR = new Parcelable.Creator<BlackActionREsultInfo>() {
            @Override
            public BlackActionREsultInfo createFromParcel(Parcel source) {
                return new BlackActionREsultInfo(source);
            }

            @Override
            public BlackActionREsultInfo[] newArray(int size) {
                return new BlackActionREsultInfo[size];
            }
        };
    }
