/*
 * Pairs a double PowerValue with a long UserStar and carries them across an Android Parcel.
 * writeToParcel and the protected Parcel constructor must touch the fields in the same order,
 * double then long, because a Parcel keeps no field names.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseUserStarAndPowerValueResInfo implements Parcelable{

        public double PowerValue;
        public long UserStar;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.PowerValue);
            dest.writeLong(this.UserStar);
        }

        public BaseUserStarAndPowerValueResInfo() {}

        /**
         * Reads back in write order; swapping the two reads would misread the double's 8 bytes as
         * a long and the long's as a double.
         */
        protected BaseUserStarAndPowerValueResInfo(Parcel in) {
            this.PowerValue = in.readDouble();
            this.UserStar = in.readLong();
        }

        public static final Creator<BaseUserStarAndPowerValueResInfo> CREATOR = new Creator<BaseUserStarAndPowerValueResInfo>() {
            @Override
            public BaseUserStarAndPowerValueResInfo createFromParcel(Parcel source) {
                return new BaseUserStarAndPowerValueResInfo(source);
            }

            @Override
            public BaseUserStarAndPowerValueResInfo[] newArray(int size) {
                return new BaseUserStarAndPowerValueResInfo[size];
            }
        };
    }
