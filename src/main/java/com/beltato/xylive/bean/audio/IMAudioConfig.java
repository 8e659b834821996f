/*
 * Holds the audio settings for the live voice mode and passes them between Android components as a
 * Parcelable. These settings are the device mode, the playback, recording and ear volumes, the
 * stream type, the audio source and an ear-recording flag. writeToParcel and the Parcel
 * constructor must handle the same seven fields in the same order and types, because a Parcel
 * stores values without names.
 */
package com.beltato.xylive.bean.audio;

import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播语音模式 配置信息
 */

public class IMAudioConfig implements Parcelable {

	/**
	 * 当前的播放设备模式
	 */
	public int currDeviceType;

	/**
	 * 播放 音量
	 */
	public float playVolume = 0.5f;

	/**
	 * 录制 音量
	 */
	public float recordVolume = 1f;

	/**
	 * 回音录制  音量
	 */
	public float earResultVolume = 0.5f;

	/**
	 * 播放使用的音频流类型
	 */
	public int playType = AudioManager.STREAM_MUSIC;

	/**
	 * 录音使用的音频来源
	 */
	public int recordType = MediaRecorder.AudioSource.DEFAULT;
	public boolean recordEarResult = false;


	/**
	 * Reads fields in exactly the order writeToParcel writes them; one mismatch would shift every
	 * later read onto the wrong bytes.
	 */
	protected IMAudioConfig(Parcel in) {
		currDeviceType = in.readInt();
		playVolume = in.readFloat();
		recordVolume = in.readFloat();
		earResultVolume = in.readFloat();
		playType = in.readInt();
		recordType = in.readInt();
		// Any nonzero byte reads as true, matching the 1/0 written by writeToParcel.
		recordEarResult = in.readByte() != 0;
	}

	public static final Creator<IMAudioConfig> CREATOR = new Creator<IMAudioConfig>() {
		@Override
		public IMAudioConfig createFromParcel(Parcel in) {
			return new IMAudioConfig(in);
		}

		@Override
		public IMAudioConfig[] newArray(int size) {
			return new IMAudioConfig[size];
		}
	};

	/**
	 * Keeps the field defaults: 0.5 playback, 1.0 recording, 0.5 ear volume, music stream, default
	 * audio source.
	 */
	public IMAudioConfig(){

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(currDeviceType);
		dest.writeFloat(playVolume);
		dest.writeFloat(recordVolume);
		dest.writeFloat(earResultVolume);
		dest.writeInt(playType);
		dest.writeInt(recordType);
		dest.writeByte((byte) (recordEarResult ? 1 : 0));
	}
}
