/*
 * Describes one element of a background picture: an ID, a URL, an extra JSON string, a file name
 * and a file type. It is Parcelable so that BackGroundPic can carry a list of these elements. Both
 * reading and writing handle the long first and then the four strings.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

public class PicElement implements Parcelable {

    public long ElementID;
    public String ElementUrl;
    public String ExtendJson;
    public String ElementFileName;
    public String ElementFileType;

    protected PicElement(Parcel in) {
        ElementID = in.readLong();
        ElementUrl = in.readString();
        // ExtendJson is carried as an opaque string, and this class does not parse it.
        ExtendJson = in.readString();
        ElementFileName = in.readString();
        ElementFileType = in.readString();
    }

    public static final Creator<PicElement> CREATOR = new Creator<PicElement>() {
        @Override
        public PicElement createFromParcel(Parcel in) {
            return new PicElement(in);
        }

        @Override
        public PicElement[] newArray(int size) {
            return new PicElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ElementID);
        dest.writeString(ElementUrl);
        dest.writeString(ExtendJson);
        dest.writeString(ElementFileName);
        dest.writeString(ElementFileType);
    }
}
