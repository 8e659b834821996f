/*
 * Result of drawing an adventure task: the task text and ID plus an IM message object, moved
 * through a Parcel with the constructor and writeToParcel sharing one field order.
 */
package com.beltato.xylive.bean.respone.interactiongift;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class LiveAdventureExtractTaskResponse implements Parcelable {
    /**
     * 冒险抽取的任务
     */
    public String TaskContent;
    /**
     * 任务编号
     */
    public String TaskID;
    public IMMsgDataInfo IMMsg;

    protected LiveAdventureExtractTaskResponse(Parcel in) {
        // The parcel order is IMMsg, TaskID, TaskContent, which differs from the declaration
        // order; writeToParcel follows the same sequence, so a change to one side must be made on
        // the other. IMMsgDataInfo's class loader is used to resolve the nested parcelable.
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        TaskID = in.readString();
        TaskContent = in.readString();
    }

    public static final Creator<LiveAdventureExtractTaskResponse> CREATOR = new Creator<LiveAdventureExtractTaskResponse>() {
        @Override
        public LiveAdventureExtractTaskResponse createFromParcel(Parcel in) {
            return new LiveAdventureExtractTaskResponse(in);
        }

        @Override
        public LiveAdventureExtractTaskResponse[] newArray(int size) {
            return new LiveAdventureExtractTaskResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(IMMsg, flags);
        dest.writeString(TaskID);
        dest.writeString(TaskContent);
    }
}
