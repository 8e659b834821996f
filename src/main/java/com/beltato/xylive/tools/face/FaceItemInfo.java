/*
 * Holds one emoticon entry and makes it Parcelable: its name, format, content text, file name and
 * path, a label-and-name string, a resource id and a voice flag. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so adding a field needs a matching change
 * in both places.
 */
package com.beltato.xylive.tools.face;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 把表情影射成具体图片
 *
 */
public class FaceItemInfo implements Parcelable{
    public String FaceName;
    public String FaceFormat;
    /**
     * Starts as an empty string rather than null for instances made with the no-arg constructor; a
     * parcel round trip keeps whatever value was written, including null.
     */
    public String FaceContent = "";
    public String FaceFileName;
    public String FaceFilePath;
    public String FaceLabAndName;
    public int resid;
    public boolean isVoiceFaceApp;

    public FaceItemInfo() {
    }

    protected FaceItemInfo(Parcel in) {
        FaceName = in.readString();
        FaceFormat = in.readString();
        FaceContent = in.readString();
        FaceFileName = in.readString();
        FaceFilePath = in.readString();
        FaceLabAndName = in.readString();
        resid = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isVoiceFaceApp = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FaceName);
        dest.writeString(FaceFormat);
        dest.writeString(FaceContent);
        dest.writeString(FaceFileName);
        dest.writeString(FaceFilePath);
        dest.writeString(FaceLabAndName);
        dest.writeInt(resid);
        dest.writeByte((byte) (isVoiceFaceApp ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FaceItemInfo> CREATOR = new Creator<FaceItemInfo>() {
        @Override
        public FaceItemInfo createFromParcel(Parcel in) {
            return new FaceItemInfo(in);
        }

        @Override
        public FaceItemInfo[] newArray(int size) {
            return new FaceItemInfo[size];
        }
    };
}
