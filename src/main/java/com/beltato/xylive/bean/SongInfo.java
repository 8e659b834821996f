/*
 * Describes one song, with remote metadata and its local file state. It can be passed either as a
 * Parcel or through Java serialization. The Parcel path writes the fields in declaration order,
 * and Labels goes as a string list. Equality and hashing use only Code, so two entries with the
 * same Code are treated as one song whatever their paths or flags.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class SongInfo implements Parcelable, Serializable{

	/**
	 * Fixes the serialization id, so streams written by this class stay readable as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	public String SongName; 		// 歌名
	public String AuthorName; 		// 歌手
	public String PicUrl; 			// 小头像
	public int ShowOrder; 			// 显示顺序
	public String SourceUrl; 		// 文件地址
	/**
	 * A float on both sides of the Parcel. It must be read with readFloat to stay aligned.
	 */
	public float SourceSize; 		// 文件大小
	public int Code; 					// 歌曲编号
	public List<String> Labels;      // 歌曲标签

	public String localSongPath;     // 解压后,本地歌曲路径

	public String localLrcPath;      // 解压后,歌词路径
	public boolean localIsUnzipping;  // 是否解压中

	public boolean isLocalMusic;        // 是否是本地歌曲

	public SongInfo() {
	}

	protected SongInfo(Parcel in) {
		SongName = in.readString();
		AuthorName = in.readString();
		PicUrl = in.readString();
		ShowOrder = in.readInt();
		SourceUrl = in.readString();
		SourceSize = in.readFloat();
		Code = in.readInt();
		// This pairs with writeStringList and rebuilds the labels as an ArrayList of strings.
		Labels = in.createStringArrayList();
		localSongPath = in.readString();
		localLrcPath = in.readString();
		localIsUnzipping = in.readByte() != 0;
		isLocalMusic = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(SongName);
		dest.writeString(AuthorName);
		dest.writeString(PicUrl);
		dest.writeInt(ShowOrder);
		dest.writeString(SourceUrl);
		dest.writeFloat(SourceSize);
		dest.writeInt(Code);
		dest.writeStringList(Labels);
		dest.writeString(localSongPath);
		dest.writeString(localLrcPath);
		dest.writeByte((byte) (localIsUnzipping ? 1 : 0));
		dest.writeByte((byte) (isLocalMusic ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
		@Override
		public SongInfo createFromParcel(Parcel in) {
			return new SongInfo(in);
		}

		@Override
		public SongInfo[] newArray(int size) {
			return new SongInfo[size];
		}
	};

	/**
	 * 判断是否相等，通过Code比较
	 */
	@Override
	public boolean equals(Object o) {
		SongInfo tmpInfo = (SongInfo) o;
		// Only Code is compared. A song with Code 7 equals any other SongInfo with Code 7.
		return tmpInfo.Code == Code;
	}

	@Override
	public int hashCode() {
		// Returns Code as it is, so it agrees with equals: Code 7 hashes to 7.
		return Code;
	}

	@Override
	public String toString() {
		// The parts are joined with no separators. SongName "A" with Code 7 starts as
		// "name==ACode==7SongPath==", followed by the two local paths.
		return "name==" + SongName + "Code==" + Code + "SongPath==" + localSongPath + "lrcPath==" +localLrcPath;
	}

}
