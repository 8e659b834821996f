/*
 * Holds a RequestID and an Op value and carries them through a Parcel as a long followed by an
 * int, rebuilt through CREATOR.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class ResponseCpRequestInfo extends BaseUserInfoRequestInfo {
    public ResponseCpRequestInfo() {
    }

    public long RequestID; // Int64 	请求ID
    public int Op;	//Int32		 操作


    /**
     * Reads RequestID as a long and then Op as an int, mirroring writeToParcel. Any mismatch in
     * order or type would corrupt both values.
     */
    protected ResponseCpRequestInfo(Parcel in) {
        RequestID = in.readLong();
        Op = in.readInt();

    }

    public static final Creator<ResponseCpRequestInfo> CREATOR = new Creator<ResponseCpRequestInfo>() {
        @Override
        public ResponseCpRequestInfo createFromParcel(Parcel in) {
            return new ResponseCpRequestInfo(in);
        }

        @Override
        public ResponseCpRequestInfo[] newArray(int size) {
            return new ResponseCpRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(RequestID);
        dest.writeInt(Op);
        }
}
