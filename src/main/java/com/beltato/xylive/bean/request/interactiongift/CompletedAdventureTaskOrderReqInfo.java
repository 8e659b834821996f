/*
 * Request body carrying a list of task order IDs and a state int, flattened into an Android
 * Parcel. writeToParcel emits State then the list, the Parcel constructor reads them back in that
 * order, and the CREATOR routes unparceling through that constructor.
 */
package com.beltato.xylive.bean.request.interactiongift;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

import java.util.ArrayList;
import java.util.List;

public class CompletedAdventureTaskOrderReqInfo extends BaseUserInfoRequestInfo implements Parcelable {
    public List<Long> TaskOrderID;
    public int State;

    public CompletedAdventureTaskOrderReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.State);
        dest.writeList(this.TaskOrderID);
    }

    /**
     * Reads the int and the list that writeToParcel wrote. Adding a write there needs a matching read
     * here, in the same position.
     */
    protected CompletedAdventureTaskOrderReqInfo(Parcel in) {
        this.State = in.readInt();
        // The list is allocated before readList fills it, so TaskOrderID is never null after
        // unparceling, even when a null list was written.
        this.TaskOrderID = new ArrayList<Long>();
        in.readList(this.TaskOrderID, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<CompletedAdventureTaskOrderReqInfo> CREATOR = new Parcelable.Creator<CompletedAdventureTaskOrderReqInfo>() {
        @Override
        public CompletedAdventureTaskOrderReqInfo createFromParcel(Parcel source) {
            return new CompletedAdventureTaskOrderReqInfo(source);
        }

        @Override
        public CompletedAdventureTaskOrderReqInfo[] newArray(int size) {
            return new CompletedAdventureTaskOrderReqInfo[size];
        }
    };
}
