/*
 * Extends a parent user record with a game list and two int values, and adds them to the Parcel
 * after the parent's own fields.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.VoiceRoomLiveUserInfo;

import java.util.List;

public class VoiceLiveUser extends VoiceRoomLiveUserInfo {


    /**
     * Games : ["王者荣耀","LOL","绝地求生","steam游戏库"]
     * OpenCamera : 0
     * IsVideo : 0
     */

    public List<String> Games;
    public int OpenCamera;
    public int IsVideo;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first so the Parcel constructor can let super(in) consume them
        // before reading Games, OpenCamera and IsVideo, in this order.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.Games);
        dest.writeInt(this.OpenCamera);
        dest.writeInt(this.IsVideo);
    }

    /**
     * Leaves Games null and both ints at 0 until they are set.
     */
    public VoiceLiveUser() {
    }

    protected VoiceLiveUser(Parcel in) {
        super(in);
        this.Games = in.createStringArrayList();
        this.OpenCamera = in.readInt();
        this.IsVideo = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unparceling through this creator yields a VoiceLiveUser with the extra fields filled in.
     */
    public static final Parcelable.Creator<VoiceLiveUser> CREATOR = new Parcelable.Creator<VoiceLiveUser>() {
        @Override
        public VoiceLiveUser createFromParcel(Parcel source) {
            return new VoiceLiveUser(source);
        }

        @Override
        public VoiceLiveUser[] newArray(int size) {
            return new VoiceLiveUser[size];
        }
    };
}
