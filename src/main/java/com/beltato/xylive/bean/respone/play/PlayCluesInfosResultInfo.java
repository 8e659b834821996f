package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.play.base.CluesInfo;

import java.util.List;

/**
 * 线索 ResultInfo
 */
public class PlayCluesInfosResultInfo implements Parcelable {
  /**
   * 线索列表
   */
  public List<CluesInfo> CluesInfos;
  /**
   * 收藏的线索
   */
  public List<Long> FavoriteClues;


  @Override public int describeContents() {
    return 0;
  }

  /**
   * CluesInfos and FavoriteClues are written here. Whatever is added must also be read, in the same position, in
   * the constructor below.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(this.CluesInfos);
    dest.writeList(this.FavoriteClues);
  }

  protected PlayCluesInfosResultInfo(Parcel in) {
    // Elements are rebuilt with CluesInfo.CREATOR, and a null list that was written comes back
    // null.
    this.CluesInfos = in.createTypedArrayList(CluesInfo.CREATOR);
    this.FavoriteClues = in.readArrayList(Long.class.getClassLoader());
  }

  /**
   * Android looks up this field by name to unparcel the class.
   */
  public static final Parcelable.Creator<PlayCluesInfosResultInfo> CREATOR = new Parcelable
      .Creator<PlayCluesInfosResultInfo>() {
    @Override public PlayCluesInfosResultInfo createFromParcel(Parcel source) {
      return new PlayCluesInfosResultInfo(source);
    }

    @Override public PlayCluesInfosResultInfo[] newArray(int size) {
      return new PlayCluesInfosResultInfo[size];
    }
  };
}
