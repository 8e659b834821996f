/*
 * Holds a magic face tag's ID, its name and the IDs of the faces under it, and passes it between
 * components as a Parcelable. Equality depends on ID alone.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MagicFaceTagInfo implements Parcelable {
    public long ID;           //ID
    public String TagName;    //标签名称

    public List<Long> MagicFaces; //所属魔脸列表

    public MagicFaceTagInfo(long ID, String TagName) {
        this.ID = ID;
        this.TagName = TagName;
    }

    public MagicFaceTagInfo(long ID, String TagName, List<Long> MagicFaces) {
        this.ID = ID;
        this.TagName = TagName;
        this.MagicFaces = MagicFaces;
    }

    protected MagicFaceTagInfo(Parcel in) {
        ID = in.readLong();
        TagName = in.readString();
    }

    public static final Creator<MagicFaceTagInfo> CREATOR = new Creator<MagicFaceTagInfo>() {
        @Override
        public MagicFaceTagInfo createFromParcel(Parcel in) {
            return new MagicFaceTagInfo(in);
        }

        @Override
        public MagicFaceTagInfo[] newArray(int size) {
            return new MagicFaceTagInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ID);
        dest.writeString(TagName);
    }

    @Override
    public boolean equals(Object obj) {
        // Two tags with the same ID but different names are equal. Objects of other types fall
        // through to identity and so are never equal to this tag.
        if (null != obj && obj instanceof MagicFaceTagInfo){
            return ID == ((MagicFaceTagInfo) obj).ID;
        }
        return super.equals(obj);
    }
}
