/*
 * Represents a further script resource, typed by ResourceType, with a URL, name, description,
 * category and stage plus local read and selected flags. It is saved in Realm under ResourceID and
 * tagged as item type 5 for a multi-type adapter. It is copied across a Parcel, where the
 * constructor reads the fields in the same order writeToParcel writes them. The realmGet$ and
 * realmSet$ methods return or assign the matching field.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class OtherResourceInfo implements Parcelable, MultiItemEntity, RealmModel {
    /**
     * This is the primary key, so saving another resource with the same ResourceID refers to the
     * same Realm row.
     */
    @PrimaryKey
    public long ResourceID;
    public int ResourceType;//资源类型
    public String ResourceUrl;//网络地址
    public String ResourceName;//资源名称
    public String Content;//介绍
    public String Classify;//分类
    public int Stage;//阶段
    public boolean isRead;//这个资源是否已阅读，本地缓存使用
    public boolean isSelect;//这个资源是否被选中了，本地缓存使用

    public OtherResourceInfo() {
    }

    protected OtherResourceInfo(Parcel in) {
        // Two ints sit around the strings: ResourceType comes right after the ID and Stage comes
        // after the four strings. Reading either one in the wrong slot would not fail; it would
        // only mix up values.
        ResourceID = in.readLong();
        ResourceType = in.readInt();
        ResourceUrl = in.readString();
        ResourceName = in.readString();
        Content = in.readString();
        Classify = in.readString();
        Stage = in.readInt();
        isRead = in.readByte() != 0;
        isSelect = in.readByte() != 0;
    }

    public static final Creator<OtherResourceInfo> CREATOR = new Creator<OtherResourceInfo>() {
        @Override
        public OtherResourceInfo createFromParcel(Parcel in) {
            return new OtherResourceInfo(in);
        }

        @Override
        public OtherResourceInfo[] newArray(int size) {
            return new OtherResourceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ResourceID);
        dest.writeInt(ResourceType);
        dest.writeString(ResourceUrl);
        dest.writeString(ResourceName);
        dest.writeString(Content);
        dest.writeString(Classify);
        dest.writeInt(Stage);
        // The booleans go as single bytes, 1 or 0, and come back true for any nonzero byte.
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int getItemType() {
        // Item type 5 is this class's fixed tag, and changing it changes which view the adapter
        // builds for it.
        return 5;
    }

    // Realm 字节码增强生成的访问器（调用方按 realmGet$/realmSet$ 形式调用）
    public String realmGet$Classify() {
        return Classify;
    }
    public String realmGet$Content() {
        return Content;
    }
    public long realmGet$ResourceID() {
        return ResourceID;
    }
    public String realmGet$ResourceName() {
        return ResourceName;
    }
    public int realmGet$ResourceType() {
        return ResourceType;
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
