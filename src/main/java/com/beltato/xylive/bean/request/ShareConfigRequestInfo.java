/*
 * Holds a share-configuration request: a share type and the live user's ID, on top of the user
 * fields the parent handles. Both travel through a Parcel as an int followed by a long.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName: ShareConfigRequestInfo
 * @package com.beltato.xylive.bean.request
 * @Description:热播分享广场配置信息请求参数
 */
public class ShareConfigRequestInfo extends BaseUserInfoRequestInfo {
    public int SharType;
    public long LiveUserID;

    public ShareConfigRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.SharType);
        dest.writeLong(this.LiveUserID);
    }

    protected ShareConfigRequestInfo(Parcel in) {
        super(in);
        // SharType must be read as an int before LiveUserID as a long, matching the write order
        // and the value widths.
        this.SharType = in.readInt();
        this.LiveUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShareConfigRequestInfo> CREATOR = new Parcelable.Creator<ShareConfigRequestInfo>() {
        @Override
        public ShareConfigRequestInfo createFromParcel(Parcel source) {
            return new ShareConfigRequestInfo(source);
        }

        @Override
        public ShareConfigRequestInfo[] newArray(int size) {
            return new ShareConfigRequestInfo[size];
        }
    };
}
