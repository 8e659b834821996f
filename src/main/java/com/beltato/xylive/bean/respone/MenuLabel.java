/*
 * Describes one menu label with its code, name, icons and order plus a local show-new flag,
 * parcels all six values, and treats LabelCode as the label's identity.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuLabel implements Parcelable {

    public int LabelCode; //	Int	Y	标签码
    public String LabelName; //	String	Y	标签名
    public String LabelIcon; //	String	Y	标签Icon
    public String LabelIconNew; //	String	Y	标签新Icon
    public int LabelOrder; //	Int	Y	标签排序
    public boolean isShowNew=false;

    public MenuLabel() {

    }

    protected MenuLabel(Parcel in) {
        LabelCode =  in.readInt() ;
        LabelName = in.readString();
        LabelIcon = in.readString();
        LabelIconNew = in.readString();
        LabelOrder = in.readInt();
        // isShowNew is stored as a single byte of 1 or 0, and any nonzero byte reads back as true.
        isShowNew = in.readByte()!=0;
    }
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(LabelCode);
        dest.writeString(LabelName);
        dest.writeString(LabelIcon);
        dest.writeString(LabelIconNew);
        dest.writeInt(LabelOrder);
        dest.writeByte((byte) (isShowNew ? 1 : 0));
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<MenuLabel> CREATOR = new Creator<MenuLabel>() {
        @Override
        public MenuLabel createFromParcel(Parcel in) {
            return new MenuLabel(in);
        }

        @Override
        public MenuLabel[] newArray(int size) {
            return new MenuLabel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        MenuLabel obj1 =(MenuLabel) obj;
        return this.LabelCode== obj1.LabelCode;
    }

    @Override
    public int hashCode() {
        return LabelCode;
    }
}
