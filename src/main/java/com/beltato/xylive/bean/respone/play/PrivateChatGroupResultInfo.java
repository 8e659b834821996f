/*
 * Wraps the private chat group list for passage through a Parcel; CREATOR calls the protected
 * constructor, which reads PrivateChatGroups with PrivateChatGroup's CREATOR in the form
 * writeToParcel writes it.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.base.PrivateChatGroup;

import java.util.List;

public class PrivateChatGroupResultInfo implements Parcelable {

    /**
     * 列表
     */
    public List<PrivateChatGroup> PrivateChatGroups;


    protected PrivateChatGroupResultInfo(Parcel in) {
        // An empty written list reads back as an empty ArrayList, a null one as null.
        PrivateChatGroups = in.createTypedArrayList(PrivateChatGroup.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(PrivateChatGroups);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so zero.
        return 0;
    }

    public static final Creator<PrivateChatGroupResultInfo> CREATOR = new Creator<PrivateChatGroupResultInfo>() {
        @Override
        public PrivateChatGroupResultInfo createFromParcel(Parcel in) {
            return new PrivateChatGroupResultInfo(in);
        }

        @Override
        public PrivateChatGroupResultInfo[] newArray(int size) {
            return new PrivateChatGroupResultInfo[size];
        }
    };
}
