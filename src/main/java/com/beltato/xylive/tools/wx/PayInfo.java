/*
 * Holds the seven string fields of a payment request, filled by Gson and passed between Android
 * components as a Parcelable. The packageX field maps to the JSON key "package", which Java cannot
 * use as a field name. writeToParcel and the Parcel constructor must keep the same field order,
 * because each readString takes the next string that was written.
 */
package com.beltato.xylive.tools.wx;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayInfo implements Parcelable {
    public String appid;
    public String timestamp;
    public String noncestr;
    @SerializedName("package")
    public String packageX;
    public String partnerid;
    public String prepayid;
    public String sign;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appid);
        dest.writeString(this.timestamp);
        dest.writeString(this.noncestr);
        dest.writeString(this.packageX);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.sign);
    }

    public PayInfo() {
    }

    protected PayInfo(Parcel in) {
        this.appid = in.readString();
        this.timestamp = in.readString();
        this.noncestr = in.readString();
        this.packageX = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.sign = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; it delegates to the Parcel
     * constructor, or allocates an empty array for newArray.
     */
    public static final Creator<PayInfo> CREATOR = new Creator<PayInfo>() {
        @Override
        public PayInfo createFromParcel(Parcel source) {
            return new PayInfo(source);
        }

        @Override
        public PayInfo[] newArray(int size) {
            return new PayInfo[size];
        }
    };
}
