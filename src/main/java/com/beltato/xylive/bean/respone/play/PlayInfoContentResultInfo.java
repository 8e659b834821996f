package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.RoundInfo;
import com.beltato.xylive.bean.respone.play.base.CluesInfo;
import com.beltato.xylive.bean.respone.play.base.MapInfo;
import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;
import com.beltato.xylive.bean.respone.play.base.PropInfo;
import com.beltato.xylive.bean.respone.play.base.RoleChapterInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;

import java.util.List;

/**
 * 游戏内容
 */
public class PlayInfoContentResultInfo implements Parcelable {
  /**
   * 基础信息
   */
  public ScreenBaseInfo ScreenBaseInfo;
  /**
   * 角色信息
   */
  public List<ScreenRoleInfo> ScreenRoleInfos;
  /**
   * 章节信息
   */
  public List<RoleChapterInfo> RoleChapterInfos;
  /**
   * 线索信息
   */
  public List<CluesInfo> CluesInfos;
  /**
   * 道具信息
   */
  public List<PropInfo> PropInfos;
  /**
   * 地图信息
   */
  public List<MapInfo> MapInfos;
  /**
   * 其它信息
   */
  public List<OtherResourceInfo> OtherResourceInfos;
  /**
   * 轮战信息
   */
  public List<RoundInfo> RoundInfos;


  @Override public int describeContents() {
    return 0;
  }

  /**
   * The layout is one Parcelable followed by seven typed lists. The constructor reads each list
   * with its own element CREATOR, so swapping two lists would rebuild elements with the wrong
   * type.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.ScreenBaseInfo, flags);
    dest.writeTypedList(this.ScreenRoleInfos);
    dest.writeTypedList(this.RoleChapterInfos);
    dest.writeTypedList(this.CluesInfos);
    dest.writeTypedList(this.PropInfos);
    dest.writeTypedList(this.MapInfos);
    dest.writeTypedList(this.OtherResourceInfos);
    dest.writeTypedList(this.RoundInfos);
  }

  public PlayInfoContentResultInfo() {
  }

  protected PlayInfoContentResultInfo(Parcel in) {
    // Must be read first, since it is written first.
    this.ScreenBaseInfo = in.readParcelable(ScreenBaseInfo.class.getClassLoader());
    // Each list is read with its matching element CREATOR, in write order. A list written as null
    // comes back null, not empty.
    this.ScreenRoleInfos = in.createTypedArrayList(ScreenRoleInfo.CREATOR);
    this.RoleChapterInfos = in.createTypedArrayList(RoleChapterInfo.CREATOR);
    this.CluesInfos = in.createTypedArrayList(CluesInfo.CREATOR);
    this.PropInfos = in.createTypedArrayList(PropInfo.CREATOR);
    this.MapInfos = in.createTypedArrayList(MapInfo.CREATOR);
    this.OtherResourceInfos = in.createTypedArrayList(OtherResourceInfo.CREATOR);
    this.RoundInfos = in.createTypedArrayList(RoundInfo.CREATOR);
  }

  /**
   * Android looks up this field by name to unparcel the class.
   */
  public static final Parcelable.Creator<PlayInfoContentResultInfo> CREATOR = new Parcelable
      .Creator<PlayInfoContentResultInfo>() {
    @Override public PlayInfoContentResultInfo createFromParcel(Parcel source) {
      return new PlayInfoContentResultInfo(source);
    }

    @Override public PlayInfoContentResultInfo[] newArray(int size) {
      return new PlayInfoContentResultInfo[size];
    }
  };
}
