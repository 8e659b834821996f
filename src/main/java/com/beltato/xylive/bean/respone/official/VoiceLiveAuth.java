/*
 * Holds twelve boolean flags and carries them across an Android Parcel at one byte each.
 * writeToParcel emits the flags in a fixed sequence. The Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, so both lists must stay aligned whenever a flag
 * is added, removed or moved.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceLiveAuth implements Parcelable {


    /**
     * IsBSM : false
     * IsBXM : false
     * IsBJ : false
     * IsSF : false
     * IsJY : false
     * IsFJ : false
     * IsKTV : false
     * IsLM : false
     * IsRMZCR : false
     * IsZCR : false
     * IsJZYHSM : false
     * IsQCXM : false
     */

    public boolean IsBSM;
    public boolean IsBXM;
    public boolean IsBJ;
    public boolean IsSF;
    public boolean IsJY;
    public boolean IsFJ;
    public boolean IsKTV;
    public boolean IsLM;
    public boolean IsRMZCR;
    public boolean IsZCR;
    public boolean IsJZYHSM;
    public boolean IsQCXM;

    /**
     * Reads each flag by position, and any nonzero byte becomes true: a 1 written for IsKTV in
     * seventh place comes back as true. Reading one flag out of step would shift every later flag.
     */
    protected VoiceLiveAuth(Parcel in) {
        IsBSM = in.readByte() != 0;
        IsBXM = in.readByte() != 0;
        IsBJ = in.readByte() != 0;
        IsSF = in.readByte() != 0;
        IsJY = in.readByte() != 0;
        IsFJ = in.readByte() != 0;
        IsKTV = in.readByte() != 0;
        IsLM = in.readByte() != 0;
        IsRMZCR = in.readByte() != 0;
        IsZCR = in.readByte() != 0;
        IsJZYHSM = in.readByte() != 0;
        IsQCXM = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes the byte 1 or 0, in exactly the order the constructor reads them
        // back.
        dest.writeByte((byte) (IsBSM ? 1 : 0));
        dest.writeByte((byte) (IsBXM ? 1 : 0));
        dest.writeByte((byte) (IsBJ ? 1 : 0));
        dest.writeByte((byte) (IsSF ? 1 : 0));
        dest.writeByte((byte) (IsJY ? 1 : 0));
        dest.writeByte((byte) (IsFJ ? 1 : 0));
        dest.writeByte((byte) (IsKTV ? 1 : 0));
        dest.writeByte((byte) (IsLM ? 1 : 0));
        dest.writeByte((byte) (IsRMZCR ? 1 : 0));
        dest.writeByte((byte) (IsZCR ? 1 : 0));
        dest.writeByte((byte) (IsJZYHSM ? 1 : 0));
        dest.writeByte((byte) (IsQCXM ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero, since none of the written values is a file descriptor.
        return 0;
    }

    public static final Creator<VoiceLiveAuth> CREATOR = new Creator<VoiceLiveAuth>() {
        @Override
        public VoiceLiveAuth createFromParcel(Parcel in) {
            return new VoiceLiveAuth(in);
        }

        @Override
        public VoiceLiveAuth[] newArray(int size) {
            return new VoiceLiveAuth[size];
        }
    };
}
