/*
 * Groups a long connection id, seven int counters, an IMMsgDataInfo message, a URL string and an
 * int gender code, and passes all eleven values through a Parcel. The write and read sides keep
 * the same order. Because the long id comes first, reading it with readInt would shift every later
 * field.
 */
package com.beltato.xylive.bean.respone.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class VideoConnectResInfo implements Parcelable {
    public long VideoConnectID;
    public int FaceStar;
    public int FaceGetStar;
    public int FaceGetCharm;
    public int SongSatr;
    public int SingGetStar;
    public int SingGetCharm;
    public int UserStar;
    public IMMsgDataInfo IMMsg;
    public String PlugFlowUrl;
    public int UserGender;

    public VideoConnectResInfo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(VideoConnectID);
        dest.writeInt(FaceStar);
        dest.writeInt(FaceGetStar);
        dest.writeInt(FaceGetCharm);
        // SongSatr is used as it stands and sits in the fifth slot on both the write and read
        // sides.
        dest.writeInt(SongSatr);
        dest.writeInt(SingGetStar);
        dest.writeInt(SingGetCharm);
        dest.writeInt(UserStar);
        // The nested message is written with its class name, and the same flags are passed on to
        // it.
        dest.writeParcelable(IMMsg, flags);
        dest.writeString(PlugFlowUrl);
        dest.writeInt(UserGender);
    }

    protected VideoConnectResInfo(Parcel in) {
        VideoConnectID = in.readLong();
        FaceStar = in.readInt();
        FaceGetStar = in.readInt();
        FaceGetCharm = in.readInt();
        SongSatr = in.readInt();
        SingGetStar = in.readInt();
        SingGetCharm = in.readInt();
        UserStar = in.readInt();
        // Uses IMMsgDataInfo's class loader to find the class named in the parcel; a null IMMsg
        // round-trips as null.
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        PlugFlowUrl = in.readString();
        UserGender = in.readInt();
    }

    public static final Creator<VideoConnectResInfo> CREATOR = new Creator<VideoConnectResInfo>() {
        @Override
        public VideoConnectResInfo createFromParcel(Parcel in) {
            return new VideoConnectResInfo(in);
        }

        @Override
        public VideoConnectResInfo[] newArray(int size) {
            return new VideoConnectResInfo[size];
        }
    };
}
