/*
 * Result of starting a team PK: an IM message, the PK ID and a TeamPkSetting, moved through a
 * Parcel in the order IMMsg, PKID, setting by both writeToParcel and the protected constructor.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class BeginTeamPKResponse implements Parcelable {

    public IMMsgDataInfo IMMsg;
    public long PKID;
    public TeamPkSetting TeamPkSetting;

    protected BeginTeamPKResponse(Parcel in) {
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        PKID = in.readLong();
        // The fully qualified name refers to the TeamPkSetting type rather than the field of the
        // same name. Its class loader resolves the nested parcelable, which reads back null if
        // null was written.
        TeamPkSetting = in.readParcelable(com.beltato.xylive.bean.respone.official.TeamPkSetting.class.getClassLoader());
    }

    public static final Creator<BeginTeamPKResponse> CREATOR = new Creator<BeginTeamPKResponse>() {
        @Override
        public BeginTeamPKResponse createFromParcel(Parcel in) {
            return new BeginTeamPKResponse(in);
        }

        @Override
        public BeginTeamPKResponse[] newArray(int size) {
            return new BeginTeamPKResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(IMMsg, flags);
        dest.writeLong(PKID);
        dest.writeParcelable(TeamPkSetting, flags);
    }
}
