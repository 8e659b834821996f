/*
 * Holds the reply to a camera-open request, a State code and a message, and writes both to an
 * Android Parcel and reads them back in the same int-then-string order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenCameraResInfo  implements Parcelable{

    /**
     * State : 1
     * Msg : 成功！
     */

    public int State;//1为成功，0为失败或者Msg提示

    /**
     * Carries the text to show when State is not 1, per the State note; left unset it is null.
     */
    public String Msg;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.State);
        dest.writeString(this.Msg);
    }

    public OpenCameraResInfo() {
    }

    protected OpenCameraResInfo(Parcel in) {
        this.State = in.readInt();
        this.Msg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OpenCameraResInfo> CREATOR = new Creator<OpenCameraResInfo>() {
        @Override
        public OpenCameraResInfo createFromParcel(Parcel source) {
            return new OpenCameraResInfo(source);
        }

        @Override
        public OpenCameraResInfo[] newArray(int size) {
            return new OpenCameraResInfo[size];
        }
    };
}
