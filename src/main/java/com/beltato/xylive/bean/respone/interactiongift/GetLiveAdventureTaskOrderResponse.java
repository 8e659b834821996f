/*
 * Holds the list of pending task orders and passes it through a Parcel, with each element encoded
 * and decoded by LiveSetTaskOrder's own parcel code.
 */
package com.beltato.xylive.bean.respone.interactiongift;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetLiveAdventureTaskOrderResponse implements Parcelable {
    /**
     * 待完成任务列表
     */
    public List<LiveSetTaskOrder> LiveSetTaskOrders;

    protected GetLiveAdventureTaskOrderResponse(Parcel in) {
        // Elements are rebuilt through LiveSetTaskOrder.CREATOR, so they must have been written
        // with writeTypedList, as writeToParcel does; a null list written there reads back as
        // null.
        LiveSetTaskOrders = in.createTypedArrayList(LiveSetTaskOrder.CREATOR);
    }

    public static final Creator<GetLiveAdventureTaskOrderResponse> CREATOR = new Creator<GetLiveAdventureTaskOrderResponse>() {
        @Override
        public GetLiveAdventureTaskOrderResponse createFromParcel(Parcel in) {
            return new GetLiveAdventureTaskOrderResponse(in);
        }

        @Override
        public GetLiveAdventureTaskOrderResponse[] newArray(int size) {
            return new GetLiveAdventureTaskOrderResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.LiveSetTaskOrders);
    }
}
