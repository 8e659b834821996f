/*
 * Field-less payload: it writes nothing to a Parcel and unparcels to a fresh empty instance, so
 * only its type carries meaning.
 */
package com.beltato.xylive.tools.connect.socket.vc.boom.bean.req;

import android.os.Parcel;
import android.os.Parcelable;

public class BoomExitRoomReqInfo implements Parcelable {

    public BoomExitRoomReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The empty body leaves the Parcel untouched. Any field added later must be written here and
     * read in the Parcel constructor in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected BoomExitRoomReqInfo(Parcel in) {
    }

    public static final Creator<BoomExitRoomReqInfo> CREATOR = new Creator<BoomExitRoomReqInfo>() {
        @Override
        public BoomExitRoomReqInfo createFromParcel(Parcel source) {
            return new BoomExitRoomReqInfo(source);
        }

        @Override
        public BoomExitRoomReqInfo[] newArray(int size) {
            return new BoomExitRoomReqInfo[size];
        }
    };
}
