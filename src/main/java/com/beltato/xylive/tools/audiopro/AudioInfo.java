/*
 * Holds a buffer of raw audio bytes with its sampling rate, channel, bits-per-sample and
 * frame-size values, and makes them Parcelable so they can be sent in an Intent or Binder call.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.beltato.xylive.tools.audiopro;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 音频数据
 */
public class AudioInfo implements Parcelable {
    public byte[] data;
    //采样率
    public int mSamplingRate;
    //通道
    public int mChannle;
    public int mBitsPerSample;
    public int mFramSize;

    public static final Creator<AudioInfo> CREATOR = new Creator<AudioInfo>() {
        @Override
        public AudioInfo createFromParcel(Parcel in) {
            return new AudioInfo(in);
        }

        @Override
        public AudioInfo[] newArray(int size) {
            return new AudioInfo[size];
        }
    };

    public AudioInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is data, rate, channel, bits, frame size; a new field must go at the
        // same position here and in the Parcel constructor.
        dest.writeByteArray(this.data);
        dest.writeInt(this.mSamplingRate);
        dest.writeInt(this.mChannle);
        dest.writeInt(this.mBitsPerSample);
        dest.writeInt(this.mFramSize);
    }

    protected AudioInfo(Parcel in) {
        // createByteArray gives back null if a null array was written.
        this.data = in.createByteArray();
        this.mSamplingRate = in.readInt();
        this.mChannle = in.readInt();
        this.mBitsPerSample = in.readInt();
        this.mFramSize = in.readInt();
    }
}
