/*
 * Carries an int Code, a String Msg, an int R and a String Sign through an Android Parcel;
 * writeToParcel and the Parcel constructor alternate int and string in that order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class DeletepicResultInfo implements Parcelable {

    public int Code;
    public String Msg;
    public int R;
    public String Sign;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Code);
        dest.writeString(this.Msg);
        dest.writeInt(this.R);
        dest.writeString(this.Sign);
    }

    public DeletepicResultInfo() {
    }

    /**
     * The read order must match the writes exactly; swapping two reads of the same type, such as
     * Code and R, would not fail but would exchange their values.
     */
    protected DeletepicResultInfo(Parcel in) {
        this.Code = in.readInt();
        this.Msg = in.readString();
        this.R = in.readInt();
        this.Sign = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeletepicResultInfo> CREATOR = new Parcelable.Creator<DeletepicResultInfo>() {
        @Override
        public DeletepicResultInfo createFromParcel(Parcel source) {
            return new DeletepicResultInfo(source);
        }

        @Override
        public DeletepicResultInfo[] newArray(int size) {
            return new DeletepicResultInfo[size];
        }
    };
}
