/*
 * Holds a label's type code, name, picture URL and tip URL. It parcels all four fields in order
 * and treats two labels as equal when their type codes match.
 */
package com.beltato.xylive.bean.renou;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 标识信息
 */

public class ProductLabelInfo implements Parcelable {

    /**
     * TypeCode : 16
     * TypeName : 科目二
     */

    public long TypeCode;
    public String TypeName;
    public String PicUrl;
    public String TipUrl;



    public ProductLabelInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.TypeCode);
        dest.writeString(this.TypeName);
        dest.writeString(this.PicUrl);
        dest.writeString(this.TipUrl);
    }

    protected ProductLabelInfo(Parcel in) {
        this.TypeCode = in.readLong();
        this.TypeName = in.readString();
        this.PicUrl = in.readString();
        this.TipUrl = in.readString();
    }

    @Override
    public boolean equals(Object obj) {
        if(obj!=null&&obj instanceof ProductLabelInfo){
            // Compares only TypeCode, so two labels with code 16 are equal even when their names
            // or URLs differ.
            return this.TypeCode==((ProductLabelInfo) obj).TypeCode;
        }
        // Reached for null or for a non-label object. Object.equals compares identity, so this
        // returns false.
        return super.equals(obj);
    }

    public static final Creator<ProductLabelInfo> CREATOR = new Creator<ProductLabelInfo>() {
        @Override
        public ProductLabelInfo createFromParcel(Parcel source) {
            return new ProductLabelInfo(source);
        }

        @Override
        public ProductLabelInfo[] newArray(int size) {
            return new ProductLabelInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
