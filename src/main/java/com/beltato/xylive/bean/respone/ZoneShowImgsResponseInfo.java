/*
 * Bundles a list of UserSpaceLiveImg entries with an int position and two boolean flags so they
 * can travel through a Parcel. Both sides use the same order: isMyZone, List, Position,
 * isShuoshuoImg.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.UserSpaceLiveImg;

import java.util.ArrayList;

public class ZoneShowImgsResponseInfo implements Parcelable {
    public boolean isMyZone;
    /**
     * Declared as ArrayList so the value returned by createTypedArrayList can be assigned to it
     * directly.
     */
    public ArrayList<UserSpaceLiveImg> List;
    public int Position;
    public boolean isShuoshuoImg;

    public ZoneShowImgsResponseInfo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes a single byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(isMyZone ? (byte) 1 : (byte) 0);
        dest.writeTypedList(List);
        dest.writeInt(Position);
        dest.writeByte(isShuoshuoImg ? (byte) 1 : (byte) 0);
    }

    protected ZoneShowImgsResponseInfo(Parcel in) {
        isMyZone = in.readByte() != 0;
        // UserSpaceLiveImg must write itself in a form its own CREATOR can read back; a null list
        // round-trips as null.
        List = in.createTypedArrayList(UserSpaceLiveImg.CREATOR);
        Position = in.readInt();
        isShuoshuoImg = in.readByte() != 0;
    }

    public static final Creator<ZoneShowImgsResponseInfo> CREATOR = new Creator<ZoneShowImgsResponseInfo>() {
        @Override
        public ZoneShowImgsResponseInfo createFromParcel(Parcel in) {
            return new ZoneShowImgsResponseInfo(in);
        }

        @Override
        public ZoneShowImgsResponseInfo[] newArray(int size) {
            return new ZoneShowImgsResponseInfo[size];
        }
    };
}
