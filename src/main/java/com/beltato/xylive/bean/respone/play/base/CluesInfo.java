/*
 * Represents one script clue that is stored in Realm, shown in a multi-type list and passed
 * between components as a Parcelable. Server fields such as name, picture, content and the
 * CanDeliver, CanUse and CanAssign permissions sit beside local flags for read, selected and
 * collected state. All of these fields, local flags included, go through the Parcel. The realmGet$
 * and realmSet$ methods only return or assign the matching field.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * @描述 剧本线索
 */
@RealmClass
public class CluesInfo implements Parcelable, MultiItemEntity, RealmModel {

    /**
     * Realm keys rows on this ID, so two clues with the same PlayCluesID map to one stored row.
     */
    @PrimaryKey
    public long PlayCluesID;
    public String ClueID;
    public String Classify;
    public String ClueName;
    public String Picture;
    public String Content;
    public boolean CanDeliver;
    public boolean CanUse;
    public boolean CanAssign;
    public int ClueType;
    public boolean isRead;//这个线索是否已阅读，本地缓存使用
    public boolean isSelect;//这个线索是否被选中投送
    public boolean isCollect;//这个线索是否已收藏，本地缓存使用

    public boolean IsPublic;//是否公开（DM中从线索列表查找类型的线索，是否展示已完成字样，未展示或者是公开的都显示已完成，反之类型的都标识为分配完成，带入线索的的都显示完成）

    public CluesInfo() {
    }

    @Override
    public int getItemType() {
        // The list adapter picks the view type from this value. Clues use 1, while MapInfo uses 3
        // and OtherResourceInfo uses 5.
        return 1;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are written.
        return 0;
    }

    protected CluesInfo(Parcel in) {
        // The reads mirror writeToParcel field for field: the long key, five strings, three
        // permission bytes, the int type, then four flag bytes. A shift anywhere garbles every
        // field after it.
        this.PlayCluesID = in.readLong();
        this.ClueID = in.readString();
        this.Classify = in.readString();
        this.ClueName = in.readString();
        this.Picture = in.readString();
        this.Content = in.readString();
        this.CanDeliver = in.readByte() != 0;
        this.CanUse = in.readByte() != 0;
        this.CanAssign = in.readByte() != 0;
        this.ClueType = in.readInt();
        this.isRead = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
        this.isCollect = in.readByte() != 0;
        this.IsPublic = in.readByte() != 0;
    }

    public static final Creator<CluesInfo> CREATOR = new Creator<CluesInfo>() {
        @Override
        public CluesInfo createFromParcel(Parcel in) {
            return new CluesInfo(in);
        }

        @Override
        public CluesInfo[] newArray(int size) {
            return new CluesInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(PlayCluesID);
        parcel.writeString(ClueID);
        parcel.writeString(Classify);
        parcel.writeString(ClueName);
        parcel.writeString(Picture);
        parcel.writeString(Content);
        // Each boolean is written as a single byte, 1 for true and 0 for false, which the
        // constructor's != 0 check turns back into a boolean.
        parcel.writeByte((byte) (CanDeliver ? 1 : 0));
        parcel.writeByte((byte) (CanUse ? 1 : 0));
        parcel.writeByte((byte) (CanAssign ? 1 : 0));
        parcel.writeInt(ClueType);
        parcel.writeByte((byte) (isRead ? 1 : 0));
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeByte((byte) (isCollect ? 1 : 0));
        // IsPublic is last in the Parcel, after the three local flags, to match the constructor.
        parcel.writeByte((byte) (IsPublic ? 1 : 0));
    }

    // Realm 字节码增强生成的访问器（调用方按 realmGet$/realmSet$ 形式调用）
    public boolean realmGet$CanDeliver() {
        return CanDeliver;
    }
    public String realmGet$Classify() {
        return Classify;
    }
    public String realmGet$ClueName() {
        return ClueName;
    }
    public int realmGet$ClueType() {
        return ClueType;
    }
    public String realmGet$Content() {
        return Content;
    }
    public boolean realmGet$IsPublic() {
        return IsPublic;
    }
    public String realmGet$Picture() {
        return Picture;
    }
    public long realmGet$PlayCluesID() {
        return PlayCluesID;
    }
    public boolean realmGet$isCollect() {
        return isCollect;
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
    public void realmSet$IsPublic(boolean value) {
        this.IsPublic = value;
    }
    public void realmSet$isCollect(boolean value) {
        this.isCollect = value;
    }
    public void realmSet$isRead(boolean value) {
        this.isRead = value;
    }
    public void realmSet$isSelect(boolean value) {
        this.isSelect = value;
    }
}
