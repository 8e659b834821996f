/*
 * Parcelable value object for a song-request device message, carrying a status code, text, ids, a
 * timestamp, signalling channel details and a flag for who triggered it. Several device-id fields
 * default to the current user ID. The Parcel constructor and writeToParcel move the same fields in
 * the same order, so an instance can be passed between Android components intact.
 */
package com.beltato.xylive.tools.im.xl;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.mxt.MxtLoginManager;

/**
 * 点歌机信息
 */

public class KTVMessage implements Parcelable {


    /**
     * Required by Parcelable; rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<KTVMessage> CREATOR = new Creator<KTVMessage>() {
        @Override
        public KTVMessage createFromParcel(Parcel in) {
            return new KTVMessage(in);
        }

        @Override
        public KTVMessage[] newArray(int size) {
            return new KTVMessage[size];
        }
    };
    /**
     * Initializers run in declaration order, so this must stay above xinLingAccount, channelId and
     * KTVDeviceID, which copy it; moved below them, they would be null.
     */
    private String ktvDeviceId = String.valueOf(MxtLoginManager.getInstance().getUserID());
    public int code;
    public String message;
    public String msgId;
    public long timestmap;
    public String yxAccount;
    /**
     * 点歌机接受的信令通道
     */
    public String xinLingAccount = ktvDeviceId;
    public String channelId = ktvDeviceId;
    public int channelUserId;

    /**
     * 点歌机名字
     */
    public String KTVName = "agogo";
    public String KTVBox = "";
    public String KTVDeviceID = ktvDeviceId;
    /**
     * true 麦上用户调用的 ， false， 观众调用的
     */
    public boolean interact;

    public KTVMessage() {
    }

    public KTVMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }


    /**
     * Field initializers run first, so the user-ID lookup still happens, and then every value is
     * overwritten from the parcel; the reads must match writeToParcel's order exactly.
     */
    protected KTVMessage(Parcel in) {
        code = in.readInt();
        message = in.readString();
        msgId = in.readString();
        ktvDeviceId = in.readString();
        timestmap = in.readLong();
        yxAccount = in.readString();
        xinLingAccount = in.readString();
        channelId = in.readString();
        channelUserId = in.readInt();
        KTVName = in.readString();
        KTVBox = in.readString();
        KTVDeviceID = in.readString();
        interact = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeString(msgId);
        dest.writeString(ktvDeviceId);
        dest.writeLong(timestmap);
        dest.writeString(yxAccount);
        dest.writeString(xinLingAccount);
        dest.writeString(channelId);
        dest.writeInt(channelUserId);
        dest.writeString(KTVName);
        dest.writeString(KTVBox);
        dest.writeString(KTVDeviceID);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (interact ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
