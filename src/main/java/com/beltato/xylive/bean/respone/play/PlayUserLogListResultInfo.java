/*
 * Carries one page of log messages with its paging data through a Parcel; writeToParcel writes
 * ShowLogMsgs then Page, and the protected constructor reached via CREATOR reads them in that
 * order.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.respone.play.base.ShowLogMsg;

import java.util.List;

/**
 * Description:向用户展示的日志列表信息
 */
public class PlayUserLogListResultInfo implements Parcelable {
    /**
     * 人工消息
     */
    public List<ShowLogMsg> ShowLogMsgs;

    /**
     * 页码信息
     */
    public PageInfo Page;

    protected PlayUserLogListResultInfo(Parcel in) {
        // A null message list reads back as null, not empty.
        ShowLogMsgs = in.createTypedArrayList(ShowLogMsg.CREATOR);
        // Page is read with PageInfo's class loader; a null Page written by writeParcelable comes
        // back as null.
        Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ShowLogMsgs);
        dest.writeParcelable(Page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayUserLogListResultInfo> CREATOR = new Creator<PlayUserLogListResultInfo>() {
        @Override
        public PlayUserLogListResultInfo createFromParcel(Parcel in) {
            return new PlayUserLogListResultInfo(in);
        }

        @Override
        public PlayUserLogListResultInfo[] newArray(int size) {
            return new PlayUserLogListResultInfo[size];
        }
    };
}
