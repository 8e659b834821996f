/*
 * Holds the base description of a screen, including theme and classify string lists, background
 * pictures and nested activity info, and passes it between components as a Parcelable. The Parcel
 * constructor and writeToParcel follow one fixed order that differs from the order of the field
 * declarations, so any added field must go into both at the same position. clone returns a shallow
 * copy of the whole object.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScreenBaseInfo implements Parcelable, Cloneable {

    public long ScreenID;
    public long VersionID;
    public long AttributeID;
    public int Version;
    public String Name;
    public String SPDesc;
    public String Difficulty;
    public int Players;
    public String Duration;
    public int StageCount;
    public String Picture;
    public int SuggestPrice;
    public boolean IsPermission;

    public List<String> Theme;
    public List<String> Classify;
    public List<BackGroundPic> BackGroundPics;

    public int UseScene;
    public ScreenActInfo ActInfo;


    protected ScreenBaseInfo(Parcel in) {
        ScreenID = in.readLong();
        VersionID = in.readLong();
        AttributeID = in.readLong();
        Version = in.readInt();
        Name = in.readString();
        SPDesc = in.readString();
        // Theme and Classify are read here, right after SPDesc, because that is where
        // writeToParcel puts them; a null list written by writeStringList comes back as null.
        Theme = in.createStringArrayList();
        Classify = in.createStringArrayList();
        Difficulty = in.readString();
        Players = in.readInt();
        Duration = in.readString();
        StageCount = in.readInt();
        Picture = in.readString();
        SuggestPrice = in.readInt();
        IsPermission = in.readByte() != 0;
        // BackGroundPic's own CREATOR rebuilds each element, and a null list written by
        // writeTypedList comes back as null.
        BackGroundPics = in.createTypedArrayList(BackGroundPic.CREATOR);
        UseScene = in.readInt();
        ActInfo = in.readParcelable(ScreenActInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ScreenID);
        dest.writeLong(VersionID);
        dest.writeLong(AttributeID);
        dest.writeInt(Version);
        dest.writeString(Name);
        dest.writeString(SPDesc);
        dest.writeStringList(Theme);
        dest.writeStringList(Classify);
        dest.writeString(Difficulty);
        dest.writeInt(Players);
        dest.writeString(Duration);
        dest.writeInt(StageCount);
        dest.writeString(Picture);
        dest.writeInt(SuggestPrice);
        dest.writeByte((byte) (IsPermission ? 1 : 0));
        dest.writeTypedList(BackGroundPics);
        dest.writeInt(UseScene);
        dest.writeParcelable(ActInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScreenBaseInfo> CREATOR = new Creator<ScreenBaseInfo>() {
        @Override
        public ScreenBaseInfo createFromParcel(Parcel in) {
            return new ScreenBaseInfo(in);
        }

        @Override
        public ScreenBaseInfo[] newArray(int size) {
            return new ScreenBaseInfo[size];
        }
    };

    /**
     * super.clone copies only the fields, so the clone shares the Theme, Classify and
     * BackGroundPics lists and the ActInfo object with the original; if cloning throws, the stack
     * trace is printed and null is returned.
     */
    @Override
    public ScreenBaseInfo clone() {
        try {
            return (ScreenBaseInfo) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
