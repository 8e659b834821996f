/*
 * Response for the live room adventure task settings: a boolean, two ints and two lists of
 * LiveSetTask. writeToParcel sends them in a fixed order, and the protected constructor reads them
 * back in that same order. The difficulty list declared at the end is outside both methods, so an
 * object rebuilt from a parcel has it null and callers must fill it again.
 */
package com.beltato.xylive.bean.respone.interactiongift;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.interactiongift.AdventureTaskDifficulty;
import com.beltato.xylive.bean.request.interactiongift.LiveSetTask;

import java.util.List;

public class GetLiveAdventureTaskResponse implements Parcelable {
    /**
     * 直播间冒险挑战任务词库开关
     */
    public boolean IsCanSet;
    /**
     * 直播间冒险挑战开关
     */
    public int IsOpenTask;
    /**
     * 必须冒险词库
     */
    public int MustLexiconCount;
    /**
     * 直播间冒险挑战任务列表
     */
    public List<LiveSetTask> LiveSetTasks;
    /**
     * 选择性冒险挑战词库
     */
    public List<LiveSetTask> Options;

    /**
     * The public no-argument constructor lets code create and fill the response directly instead
     * of from a parcel.
     */
    public GetLiveAdventureTaskResponse() {
    }

    protected GetLiveAdventureTaskResponse(Parcel in) {
        // Booleans travel as one byte. writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads as true.
        IsCanSet = in.readByte() != 0;
        IsOpenTask = in.readInt();
        MustLexiconCount = in.readInt();
        // Both lists go through LiveSetTask.CREATOR and must stay in this order, LiveSetTasks
        // before Options, to match the writes; swapping them on one side would hand each list the
        // other's tasks.
        LiveSetTasks = in.createTypedArrayList(LiveSetTask.CREATOR);
        Options = in.createTypedArrayList(LiveSetTask.CREATOR);
    }

    public static final Creator<GetLiveAdventureTaskResponse> CREATOR = new Creator<GetLiveAdventureTaskResponse>() {
        @Override
        public GetLiveAdventureTaskResponse createFromParcel(Parcel in) {
            return new GetLiveAdventureTaskResponse(in);
        }

        @Override
        public GetLiveAdventureTaskResponse[] newArray(int size) {
            return new GetLiveAdventureTaskResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.IsCanSet ? 1 : 0));
        dest.writeInt(this.IsOpenTask);
        dest.writeInt(this.MustLexiconCount);
        dest.writeTypedList(this.LiveSetTasks);
        dest.writeTypedList(this.Options);
    }

    //冒险难度列表（不参与序列化）
    public List<AdventureTaskDifficulty> Difficultys;
}
