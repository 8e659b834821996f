/*
 * Gathers the script ID, version ID, start time, WeChat QR link and remark needed to create an
 * appointment room. These are written to a Parcel as two longs followed by three strings. The
 * Parcel constructor used by CREATOR reads them back in that sequence, so adding or reordering a
 * field means editing both methods.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class CreateAppointmentRoomReqInfo extends BaseUserInfoRequestInfo {

    public long ScreenID;//	是	剧本ID
    public long VersionID;  //	是	版本ID
    public String BeginTime; //	是	开始时间
    public String WeChatUrl;   //	否	微信二维码
    public String Remark;  //	否	备注

    public CreateAppointmentRoomReqInfo() {
    }

    protected CreateAppointmentRoomReqInfo(Parcel in) {
        ScreenID = in.readLong();
        VersionID = in.readLong();
        // BeginTime stays a string, so no date parsing or validation happens here. The optional
        // WeChatUrl and Remark may be null and still round-trip through readString.
        BeginTime = in.readString();
        WeChatUrl = in.readString();
        Remark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ScreenID);
        dest.writeLong(this.VersionID);
        dest.writeString(this.BeginTime);
        dest.writeString(this.WeChatUrl);
        dest.writeString(this.Remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CreateAppointmentRoomReqInfo> CREATOR = new Parcelable.Creator<CreateAppointmentRoomReqInfo>() {
        @Override
        public CreateAppointmentRoomReqInfo createFromParcel(Parcel source) {
            return new CreateAppointmentRoomReqInfo(source);
        }

        @Override
        public CreateAppointmentRoomReqInfo[] newArray(int size) {
            return new CreateAppointmentRoomReqInfo[size];
        }
    };
}
