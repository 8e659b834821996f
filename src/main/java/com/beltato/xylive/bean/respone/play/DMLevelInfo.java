package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *徽章信息
 */
public class DMLevelInfo implements Parcelable {
  /**
   * 徽章类型
   */
  public int MedalCategory;
  /**
   * 徽章名称
   */
  public String MedalName;
  /**
   * 徽章图片地址
   */
  public String MedalPic;
  /**
   * 徽章等级
   */
  public int MedalLevel;
  /**
   * 过期时间
   */
  public String ExpireTime;


  @Override public int describeContents() {
    return 0;
  }

  /**
   * Fields are written in a fixed order that the Parcel constructor reads back one for one.
   * Adding, removing or reordering a field here needs the same change below, or every later value
   * is read from the wrong place.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.MedalCategory);
    dest.writeString(this.MedalName);
    dest.writeString(this.MedalPic);
    dest.writeInt(this.MedalLevel);
    dest.writeString(this.ExpireTime);
  }

  public DMLevelInfo() {
  }

  /**
   * Reads in exactly the order writeToParcel writes.
   */
  protected DMLevelInfo(Parcel in) {
    this.MedalCategory = in.readInt();
    this.MedalName = in.readString();
    this.MedalPic = in.readString();
    this.MedalLevel = in.readInt();
    this.ExpireTime = in.readString();
  }

  /**
   * Android uses this to rebuild instances from a parcel. It must stay public static final and be
   * named CREATOR.
   */
  public static final Parcelable.Creator<DMLevelInfo> CREATOR = new Parcelable
      .Creator<DMLevelInfo>() {
    @Override public DMLevelInfo createFromParcel(Parcel source) {
      return new DMLevelInfo(source);
    }

    @Override public DMLevelInfo[] newArray(int size) {
      return new DMLevelInfo[size];
    }
  };
}
