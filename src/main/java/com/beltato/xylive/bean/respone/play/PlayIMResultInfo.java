package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class PlayIMResultInfo implements Parcelable {
    /**
     * IM 信息
     */
    public IMMsgDataInfo IMMsg;
    /**
     * 房主属性
     */
    public IMMsgDataInfo NewOwner;
    /**
     * 关闭游戏
     */
    public IMMsgDataInfo CloseGame;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The three messages are written in a fixed order: IMMsg, NewOwner, CloseGame. Each may be
     * null, since writeParcelable records nulls.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.IMMsg, flags);
        dest.writeParcelable(this.NewOwner, flags);
        dest.writeParcelable(this.CloseGame, flags);
    }

    /**
     * Refills this instance in place. It must use the same order as writeToParcel and the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.IMMsg = source.readParcelable(IMMsgDataInfo.class.getClassLoader());
        this.NewOwner = source.readParcelable(IMMsgDataInfo.class.getClassLoader());
        this.CloseGame = source.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public PlayIMResultInfo() {
    }

    /**
     * Same order as readFromParcel. A change to either reader must also be made to the other and
     * to writeToParcel.
     */
    protected PlayIMResultInfo(Parcel in) {
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        this.NewOwner = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        this.CloseGame = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to unparcel the class.
     */
    public static final Parcelable.Creator<PlayIMResultInfo> CREATOR = new Parcelable
            .Creator<PlayIMResultInfo>() {
        @Override public PlayIMResultInfo createFromParcel(Parcel source) {
            return new PlayIMResultInfo(source);
        }

        @Override public PlayIMResultInfo[] newArray(int size) {
            return new PlayIMResultInfo[size];
        }
    };
}
