/*
 * Holds one prop record that is stored as a Realm object, shown as an item in a multi-type list
 * adapter, and passed between Android components as a Parcelable. Every field is read and written
 * through the realmGet$ and realmSet$ accessors, so the parcel code follows the same path that a
 * Realm proxy subclass overrides. writeToParcel and the Parcel constructor must handle the fields
 * in the same order and with the same types, because a Parcel is read back by position only.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_beltato_xylive_bean_respone_play_base_PropInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class PropInfo implements Parcelable, MultiItemEntity, RealmModel,
        com_beltato_xylive_bean_respone_play_base_PropInfoRealmProxyInterface {

    /**
     * Realm uses PlayPropID as the primary key, so two stored props cannot share a value, and an
     * insert-or-update with an existing value updates that row.
     */
    @PrimaryKey
    public long PlayPropID;
    public String PropID;
    public String Classify;
    public String PropName;
    public String Picture;
    public String Content;
    public boolean CanDeliver;
    public boolean CanUse;
    public boolean CanAssign;
    public boolean isRead;
    public boolean isSelect;
    public boolean IsUsed;

    public PropInfo() {
        // Only a generated Realm proxy subclass passes this check and gets its object context
        // attached at construction; a plain new PropInfo() skips the branch.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected PropInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setters are used instead of direct assignment so a proxy instance stores the values in
        // its backing object; each read must match writeToParcel field for field in both order and
        // type.
        realmSet$PlayPropID(in.readLong());
        realmSet$PropID(in.readString());
        realmSet$Classify(in.readString());
        realmSet$PropName(in.readString());
        realmSet$Picture(in.readString());
        realmSet$Content(in.readString());
        // Each boolean arrives as one byte, and any nonzero byte reads as true, so the 1 written
        // for true and the 0 for false round-trip exactly.
        realmSet$CanDeliver(in.readByte() != 0);
        realmSet$CanUse(in.readByte() != 0);
        realmSet$CanAssign(in.readByte() != 0);
        realmSet$isRead(in.readByte() != 0);
        realmSet$isSelect(in.readByte() != 0);
        realmSet$IsUsed(in.readByte() != 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are taken through the getters so a Realm-managed instance writes its stored
        // values rather than the plain fields.
        dest.writeLong(realmGet$PlayPropID());
        dest.writeString(realmGet$PropID());
        dest.writeString(realmGet$Classify());
        dest.writeString(realmGet$PropName());
        dest.writeString(realmGet$Picture());
        dest.writeString(realmGet$Content());
        dest.writeByte((byte) (realmGet$CanDeliver() ? 1 : 0));
        dest.writeByte((byte) (realmGet$CanUse() ? 1 : 0));
        dest.writeByte((byte) (realmGet$CanAssign() ? 1 : 0));
        dest.writeByte((byte) (realmGet$isRead() ? 1 : 0));
        dest.writeByte((byte) (realmGet$isSelect() ? 1 : 0));
        dest.writeByte((byte) (realmGet$IsUsed() ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public int getItemType() {
        // The list adapter uses this as the item's view type; it is the same constant for every
        // prop, whatever its field values.
        return 2;
    }

    /**
     * Android calls createFromParcel to rebuild a prop from a Parcel, and newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<PropInfo> CREATOR = new Creator<PropInfo>() {
        @Override
        public PropInfo createFromParcel(Parcel in) {
            return new PropInfo(in);
        }

        @Override
        public PropInfo[] newArray(int size) {
            return new PropInfo[size];
        }
    };

    /**
     * This is a Realm accessor pair, like each pair below it: on a plain instance the getter and
     * setter just read or write the field, and a managed proxy subclass overrides them to reach
     * the stored row.
     */
    @Override
    public long realmGet$PlayPropID() {
        return PlayPropID;
    }

    @Override
    public void realmSet$PlayPropID(long PlayPropID) {
        this.PlayPropID = PlayPropID;
    }

    @Override
    public String realmGet$PropID() {
        return PropID;
    }

    @Override
    public void realmSet$PropID(String PropID) {
        this.PropID = PropID;
    }

    @Override
    public String realmGet$Classify() {
        return Classify;
    }

    @Override
    public void realmSet$Classify(String Classify) {
        this.Classify = Classify;
    }

    @Override
    public String realmGet$PropName() {
        return PropName;
    }

    @Override
    public void realmSet$PropName(String PropName) {
        this.PropName = PropName;
    }

    @Override
    public String realmGet$Picture() {
        return Picture;
    }

    @Override
    public void realmSet$Picture(String Picture) {
        this.Picture = Picture;
    }

    @Override
    public String realmGet$Content() {
        return Content;
    }

    @Override
    public void realmSet$Content(String Content) {
        this.Content = Content;
    }

    @Override
    public boolean realmGet$CanDeliver() {
        return CanDeliver;
    }

    @Override
    public void realmSet$CanDeliver(boolean CanDeliver) {
        this.CanDeliver = CanDeliver;
    }

    @Override
    public boolean realmGet$CanUse() {
        return CanUse;
    }

    @Override
    public void realmSet$CanUse(boolean CanUse) {
        this.CanUse = CanUse;
    }

    @Override
    public boolean realmGet$CanAssign() {
        return CanAssign;
    }

    @Override
    public void realmSet$CanAssign(boolean CanAssign) {
        this.CanAssign = CanAssign;
    }

    @Override
    public boolean realmGet$isRead() {
        return isRead;
    }

    @Override
    public void realmSet$isRead(boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public boolean realmGet$isSelect() {
        return isSelect;
    }

    @Override
    public void realmSet$isSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public boolean realmGet$IsUsed() {
        return IsUsed;
    }

    @Override
    public void realmSet$IsUsed(boolean IsUsed) {
        this.IsUsed = IsUsed;
    }
}
