/*
 * Wraps a poster record, a ShuoShuo post and the currently selected position, and parcels all
 * three. Equality depends only on the wrapped post's ID, so two wrappers with different anchors or
 * positions still compare equal.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class ShuoShuoData implements Parcelable {
    public AnchorInfo AnchorInfo;
    public ShuoShuo ShuoShuoInfo;
    //当前数据选择的位置
    public int selectPosition=0;
    public ShuoShuoData(){

    }
    protected ShuoShuoData(Parcel in) {
        // Each nested object is read with its own class loader; a null written at the same slot
        // reads back as null.
        AnchorInfo = in.readParcelable(AnchorInfo.class.getClassLoader());
        ShuoShuoInfo = in.readParcelable(ShuoShuo.class.getClassLoader());
        selectPosition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(AnchorInfo, flags);
        dest.writeParcelable(ShuoShuoInfo, flags);
        dest.writeInt(selectPosition);
    }

    public static final Creator<ShuoShuoData> CREATOR = new Creator<ShuoShuoData>() {
        @Override
        public ShuoShuoData createFromParcel(Parcel in) {
            return new ShuoShuoData(in);
        }

        @Override
        public ShuoShuoData[] newArray(int size) {
            return new ShuoShuoData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when their ShuoShuoInfo IDs match. Returns false when obj is not a
     * ShuoShuoData or either ShuoShuoInfo is null.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShuoShuoData)) {
            return false;
        }
        ShuoShuoData shuoShuoData= (ShuoShuoData) obj;
        if (ShuoShuoInfo == null || shuoShuoData.ShuoShuoInfo == null) {
            return false;
        }
        // Example: two wrappers holding posts with ID 42 compare equal even if their other fields
        // differ.
        return (ShuoShuoInfo.ID==shuoShuoData.ShuoShuoInfo.ID);
    }
}
