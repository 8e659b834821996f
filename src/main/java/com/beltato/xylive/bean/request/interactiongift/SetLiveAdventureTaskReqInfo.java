/*
 * Request that sets a list of task IDs along with a live type and an open flag. Its parcel layout
 * starts with whatever the base class writes, then the list, then the two ints; the Parcel
 * constructor calls super(in) first so the base fields are consumed before its own reads.
 */
package com.beltato.xylive.bean.request.interactiongift;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

import java.util.ArrayList;
import java.util.List;

public class SetLiveAdventureTaskReqInfo extends BaseUserInfoRequestInfo implements Parcelable {

    public List<Long> TaskID;
    public int LiveType;
    public int IsOpenTask;

    public SetLiveAdventureTaskReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so this super call must stay at the top to match super(in)
        // in the reading constructor.
        super.writeToParcel(dest, flags);
        dest.writeList(this.TaskID);
        dest.writeInt(this.LiveType);
        dest.writeInt(this.IsOpenTask);
    }

    protected SetLiveAdventureTaskReqInfo(Parcel in) {
        super(in);
        this.TaskID = new ArrayList<Long>();
        in.readList(this.TaskID, Long.class.getClassLoader());
        this.LiveType = in.readInt();
        this.IsOpenTask = in.readInt();
    }

    public static final Parcelable.Creator<SetLiveAdventureTaskReqInfo> CREATOR = new Parcelable.Creator<SetLiveAdventureTaskReqInfo>() {
        @Override
        public SetLiveAdventureTaskReqInfo createFromParcel(Parcel source) {
            return new SetLiveAdventureTaskReqInfo(source);
        }

        @Override
        public SetLiveAdventureTaskReqInfo[] newArray(int size) {
            return new SetLiveAdventureTaskReqInfo[size];
        }
    };
}
