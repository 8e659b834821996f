/*
 * Represents a map resource stored in Realm, with its ID, name, URL, category and stage plus local
 * read and selected flags, and passed through a Parcel. The Parcel constructor reads the fields in
 * the order writeToParcel writes them. getItemType tags the object for a multi-type list, and the
 * realm accessors read or assign the matching fields.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * @描述 地图信息
 */
@RealmClass
public class MapInfo implements Parcelable, MultiItemEntity, RealmModel {

    /**
     * Realm treats maps with the same MapID as one row.
     */
    @PrimaryKey
    public long MapID;//地图ID
    public String MapName;//地图名称
    public String ResourceUrl;//网络地址
    public String Classify;//分类
    public int Stage;//阶段
    public boolean isRead;//这个地图是否已阅读，本地缓存使用
    public boolean isSelect;//这个地图是否被选中了，本地缓存使用

    public MapInfo() {
    }

    protected MapInfo(Parcel in) {
        // The order is one long, three strings, one int and then two flag bytes, and it must match
        // writeToParcel exactly.
        MapID = in.readLong();
        MapName = in.readString();
        ResourceUrl = in.readString();
        Classify = in.readString();
        Stage = in.readInt();
        isRead = in.readByte() != 0;
        isSelect = in.readByte() != 0;
    }

    public static final Creator<MapInfo> CREATOR = new Creator<MapInfo>() {
        @Override
        public MapInfo createFromParcel(Parcel in) {
            return new MapInfo(in);
        }

        @Override
        public MapInfo[] newArray(int size) {
            return new MapInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(MapID);
        dest.writeString(MapName);
        dest.writeString(ResourceUrl);
        dest.writeString(Classify);
        dest.writeInt(Stage);
        // The local flags are written too, so a copy passed through a Parcel keeps its read and
        // selected state.
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int getItemType() {
        // This differs from the 1 of CluesInfo and the 5 of OtherResourceInfo, so a multi-type
        // adapter can tell these objects apart.
        return 3;
    }

    // Realm 字节码增强生成的访问器（调用方按 realmGet$/realmSet$ 形式调用）
    public String realmGet$Classify() {
        return Classify;
    }
    public long realmGet$MapID() {
        return MapID;
    }
    public String realmGet$ResourceUrl() {
        return ResourceUrl;
    }
    public boolean realmGet$isRead() {
        return isRead;
    }
    public boolean realmGet$isSelect() {
        return isSelect;
    }
    public void realmSet$Classify(String value) {
        this.Classify = value;
    }
    public void realmSet$isRead(boolean value) {
        this.isRead = value;
    }
    public void realmSet$isSelect(boolean value) {
        this.isSelect = value;
    }
}
