/*
 * Wraps a list of BaseUserInfo and carries it through an Android Parcel as one typed list.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

import java.util.List;

public class ControlResultInfo implements Parcelable{

    public List<BaseUserInfo> UserList;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.UserList);
    }

    public ControlResultInfo() {
    }

    protected ControlResultInfo(Parcel in) {
        // Each element is rebuilt by BaseUserInfo.CREATOR; a null list comes back as null, and an
        // empty list comes back as an empty ArrayList.
        this.UserList = in.createTypedArrayList(BaseUserInfo.CREATOR);
    }

    public static final Parcelable.Creator<ControlResultInfo> CREATOR = new Parcelable.Creator<ControlResultInfo>() {
        @Override
        public ControlResultInfo createFromParcel(Parcel source) {
            return new ControlResultInfo(source);
        }

        @Override
        public ControlResultInfo[] newArray(int size) {
            return new ControlResultInfo[size];
        }
    };
}
