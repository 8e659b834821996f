/*
 * Carries an operation on a voice-live PK: both room identifiers, the request ID, an operation
 * code and the PK ID. These are parcelled after the base user-info fields. writeToParcel,
 * readFromParcel and the Parcel constructor all use the order long, long, long, int, long, so a
 * new field must be added at the same place in all three.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class VoiceLivePKOpReqInfo extends BaseUserInfoRequestInfo {
    //被连麦直播间用户ID
    public long LiveUserID;
    //被连麦直播间ID
    public long LiveID;
//申请ID
    public long RequestID;
    //操作类型
    public int Op;
    //PK ID
    public long PKID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.RequestID);
        // Op is the only int among the longs. Reading it with readLong would take too many bytes
        // and shift every later field.
        dest.writeInt(this.Op);
        dest.writeLong(this.PKID);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.RequestID = in.readLong();
        this.Op = in.readInt();
        this.PKID = in.readLong();
    }

    public VoiceLivePKOpReqInfo() {
    }

    protected VoiceLivePKOpReqInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.RequestID = in.readLong();
        this.Op = in.readInt();
        this.PKID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoiceLivePKOpReqInfo> CREATOR = new Creator<VoiceLivePKOpReqInfo>() {
        @Override
        public VoiceLivePKOpReqInfo createFromParcel(Parcel source) {
            return new VoiceLivePKOpReqInfo(source);
        }

        @Override
        public VoiceLivePKOpReqInfo[] newArray(int size) {
            return new VoiceLivePKOpReqInfo[size];
        }
    };
}
