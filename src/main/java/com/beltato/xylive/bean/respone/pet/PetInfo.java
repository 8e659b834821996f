/*
 * Describes one pet through its ID, name, two picture strings, resource code and gift ID strings.
 * It moves through a Parcel in the order writeToParcel sets, and the Parcel constructor mirrors
 * that order.
 */
package com.beltato.xylive.bean.respone.pet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PetInfo implements Parcelable {
    public PetInfo() {

    }

    /**
     * PetID : 33
     * PetName : 皮卡丘
     * GiftID : ["125091","125092","125093"]
     * PetResourceCode : 21093001
     */

    public long PetID;
    public String PetName;
    public String PetPic;
    public String SmallPetPic;
    public int PetResourceCode;
    public List<String> GiftID;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.PetID);
        dest.writeString(this.PetName);
        dest.writeString(this.PetPic);
        dest.writeString(this.SmallPetPic);
        // GiftID goes out before PetResourceCode, which differs from the declaration order. For
        // example, a list of three IDs is followed by the int, and the constructor reads the list
        // and then the int to stay aligned.
        dest.writeStringList(this.GiftID);
        dest.writeInt(this.PetResourceCode);
    }

    protected PetInfo(Parcel in) {
        this.PetID = in.readLong();
        this.PetName = in.readString();
        this.PetPic = in.readString();
        this.SmallPetPic = in.readString();
        // createStringArrayList builds a new list from the written strings.
        this.GiftID = in.createStringArrayList();
        this.PetResourceCode = in.readInt();
    }

    public static final Creator<PetInfo> CREATOR = new Creator<PetInfo>() {
        @Override
        public PetInfo createFromParcel(Parcel source) {
            return new PetInfo(source);
        }

        @Override
        public PetInfo[] newArray(int size) {
            return new PetInfo[size];
        }
    };
}
