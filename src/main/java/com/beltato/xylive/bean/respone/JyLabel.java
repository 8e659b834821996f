/*
 * Parcelable label made of a numeric code and a display name, whose identity rests on the code
 * alone.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class JyLabel implements Parcelable {
    public int LabelCode;
    public String Name;

    public JyLabel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Two labels with the same LabelCode are equal even when their Name differs, so code 3
        // named "A" equals code 3 named "B".
        JyLabel label = (JyLabel) obj;
        return this.LabelCode == label.LabelCode;
    }

    @Override
    public int hashCode() {
        // Returning the code keeps hashCode consistent with equals, so hash-based collections
        // treat same-code labels as one entry.
        return LabelCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.LabelCode);
        dest.writeString(this.Name);
    }

    protected JyLabel(Parcel in) {
        this.LabelCode = in.readInt();
        this.Name = in.readString();
    }

    public static final Creator<JyLabel> CREATOR = new Creator<JyLabel>() {
        @Override
        public JyLabel createFromParcel(Parcel source) {
            return new JyLabel(source);
        }

        @Override
        public JyLabel[] newArray(int size) {
            return new JyLabel[size];
        }
    };
}
