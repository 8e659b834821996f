/*
 * Describes one song entry and moves it through a Parcel. Ten fields are written and read in one
 * fixed order, from SongName to MoyunKey. The two local path fields are left out, so a copy
 * rebuilt from a Parcel has them null and they must be set again on that copy.
 */
package com.beltato.xylive.bean.respone.im;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SongKTVInfo implements Parcelable {
    public String SongName;
    public String AuthorName;
    public String PicUrl;
    public int ShowOrder;
    public String SourceUrl;
    public float SourceSize;
    public int Code;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so it comes back as an
     * ArrayList of strings, and a null list stays null.
     */
    public List<String> Labels;
    public int SourceType;
    public String MoyunKey;

    // Local file paths; not written to the parcel
    public String localSongPath;
    public String localLrcPath;

    /**
     * Leaves every field at its default, 0, 0.0f or null, until the caller fills it in.
     */
    public SongKTVInfo(){

    }

    protected SongKTVInfo(Parcel in) {
        SongName = in.readString();
        AuthorName = in.readString();
        PicUrl = in.readString();
        ShowOrder = in.readInt();
        SourceUrl = in.readString();
        // Read with readFloat to match the writeFloat that writes it; switching only one side to a
        // double would shift every later read.
        SourceSize = in.readFloat();
        Code = in.readInt();
        Labels = in.createStringArrayList();
        SourceType = in.readInt();
        MoyunKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SongName);
        dest.writeString(AuthorName);
        dest.writeString(PicUrl);
        dest.writeInt(ShowOrder);
        dest.writeString(SourceUrl);
        dest.writeFloat(SourceSize);
        dest.writeInt(Code);
        dest.writeStringList(Labels);
        dest.writeInt(SourceType);
        dest.writeString(MoyunKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SongKTVInfo> CREATOR = new Creator<SongKTVInfo>() {
        @Override
        public SongKTVInfo createFromParcel(Parcel in) {
            return new SongKTVInfo(in);
        }

        @Override
        public SongKTVInfo[] newArray(int size) {
            return new SongKTVInfo[size];
        }
    };
}
