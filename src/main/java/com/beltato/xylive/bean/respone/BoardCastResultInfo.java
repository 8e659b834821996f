/*
 * Bundles an IMMsgDataInfo, a message ID string, a MsgBaseInfo, an int BoardCastStar and a
 * ChooseCareer flag for transport in an Android Parcel. writeToParcel and the Parcel constructor
 * walk the five fields in one fixed order, so a field added to one must be added at the same
 * position in the other.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;

public class BoardCastResultInfo implements Parcelable{

    public IMMsgDataInfo IMMsg;
    public String MsgID;
    public MsgBaseInfo Message;
    public int BoardCastStar;
    public boolean ChooseCareer;


    public static final Parcelable.Creator<BoardCastResultInfo> CREATOR = new Parcelable.Creator<BoardCastResultInfo>() {
        @Override
        public BoardCastResultInfo createFromParcel(Parcel source) {
            return new BoardCastResultInfo(source);
        }

        @Override
        public BoardCastResultInfo[] newArray(int size) {
            return new BoardCastResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.IMMsg, flags);
        dest.writeString(this.MsgID);
        dest.writeParcelable(this.Message, flags);
        dest.writeInt(this.BoardCastStar);
        dest.writeByte(this.ChooseCareer ? (byte) 1 : (byte) 0);
    }

    public BoardCastResultInfo() {
    }

    protected BoardCastResultInfo(Parcel in) {
        this.IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
        this.MsgID = in.readString();
        // Message is read with MsgBaseInfo's class loader so that the concrete Parcelable class
        // named in the stream, and its CREATOR, can be found.
        this.Message = in.readParcelable(MsgBaseInfo.class.getClassLoader());
        this.BoardCastStar = in.readInt();
        this.ChooseCareer = in.readByte() != 0;
    }


}
