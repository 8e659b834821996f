/*
 * Carries one string from a completed adventure task order response and moves it across Android
 * Parcel boundaries; the parcel constructor and writeToParcel handle that single string, and
 * CREATOR is how the platform rebuilds the object.
 */
package com.beltato.xylive.bean.respone.interactiongift;

import android.os.Parcel;
import android.os.Parcelable;

public class CompletedAdventureTaskOrderResponse implements Parcelable {

    public String YhjMsg;
    
    /**
     * Only built from a parcel. The string written by writeToParcel is read back here, and a null
     * written there comes back as null.
     */
    protected CompletedAdventureTaskOrderResponse(Parcel in) {
        YhjMsg = in.readString();
    }

    public static final Creator<CompletedAdventureTaskOrderResponse> CREATOR = new Creator<CompletedAdventureTaskOrderResponse>() {
        @Override
        public CompletedAdventureTaskOrderResponse createFromParcel(Parcel in) {
            return new CompletedAdventureTaskOrderResponse(in);
        }

        @Override
        public CompletedAdventureTaskOrderResponse[] newArray(int size) {
            return new CompletedAdventureTaskOrderResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.YhjMsg);
    }
}
