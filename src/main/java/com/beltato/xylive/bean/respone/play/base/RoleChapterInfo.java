/*
 * Holds one role chapter as a Realm object that can also be passed between Android components as a
 * Parcelable. All field access goes through the realmGet$ and realmSet$ accessors, which a Realm
 * proxy subclass overrides, so the parcel code works the same on stored and plain instances. The
 * Parcel constructor must match writeToParcel exactly: a long, two ints, a string, an int, two
 * strings, then two flag bytes.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_beltato_xylive_bean_respone_play_base_RoleChapterInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RoleChapterInfo implements Parcelable, RealmModel,
        com_beltato_xylive_bean_respone_play_base_RoleChapterInfoRealmProxyInterface {

    /**
     * RoleChapterID is the Realm primary key, so it identifies the stored row and must be unique
     * among saved chapters.
     */
    @PrimaryKey
    public long RoleChapterID;
    public int ScreenType;
    public int GetType;
    public String RoleID;
    public int Stage;
    public String ChapterName;
    public String ChaperContent;
    public boolean isRead;
    public boolean isReadOver;

    public RoleChapterInfo() {
        // Only a generated Realm proxy subclass passes this check and gets its object context
        // attached; a plain instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected RoleChapterInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setters are used so a proxy instance stores the values in its backing object; each read
        // must have the same type as the write at that position, or every later field is misread.
        realmSet$RoleChapterID(in.readLong());
        realmSet$ScreenType(in.readInt());
        realmSet$GetType(in.readInt());
        realmSet$RoleID(in.readString());
        realmSet$Stage(in.readInt());
        realmSet$ChapterName(in.readString());
        realmSet$ChaperContent(in.readString());
        // A true flag is written as 1 and read back as true because any nonzero byte counts; false
        // round-trips as 0.
        realmSet$isRead(in.readByte() != 0);
        realmSet$isReadOver(in.readByte() != 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reading through the getters lets a managed proxy write its stored values rather than the
        // plain fields.
        dest.writeLong(realmGet$RoleChapterID());
        dest.writeInt(realmGet$ScreenType());
        dest.writeInt(realmGet$GetType());
        dest.writeString(realmGet$RoleID());
        dest.writeInt(realmGet$Stage());
        dest.writeString(realmGet$ChapterName());
        dest.writeString(realmGet$ChaperContent());
        dest.writeByte((byte) (realmGet$isRead() ? 1 : 0));
        dest.writeByte((byte) (realmGet$isReadOver() ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this CREATOR to rebuild a chapter from a Parcel or to allocate an array of
     * them.
     */
    public static final Creator<RoleChapterInfo> CREATOR = new Creator<RoleChapterInfo>() {
        @Override
        public RoleChapterInfo createFromParcel(Parcel in) {
            return new RoleChapterInfo(in);
        }

        @Override
        public RoleChapterInfo[] newArray(int size) {
            return new RoleChapterInfo[size];
        }
    };

    /**
     * This is a Realm accessor pair, like each pair below it: on a plain instance the getter and
     * setter just read or write the field, and a managed proxy subclass overrides them.
     */
    @Override
    public long realmGet$RoleChapterID() {
        return RoleChapterID;
    }

    @Override
    public void realmSet$RoleChapterID(long RoleChapterID) {
        this.RoleChapterID = RoleChapterID;
    }

    @Override
    public int realmGet$ScreenType() {
        return ScreenType;
    }

    @Override
    public void realmSet$ScreenType(int ScreenType) {
        this.ScreenType = ScreenType;
    }

    @Override
    public int realmGet$GetType() {
        return GetType;
    }

    @Override
    public void realmSet$GetType(int GetType) {
        this.GetType = GetType;
    }

    @Override
    public String realmGet$RoleID() {
        return RoleID;
    }

    @Override
    public void realmSet$RoleID(String RoleID) {
        this.RoleID = RoleID;
    }

    @Override
    public int realmGet$Stage() {
        return Stage;
    }

    @Override
    public void realmSet$Stage(int Stage) {
        this.Stage = Stage;
    }

    @Override
    public String realmGet$ChapterName() {
        return ChapterName;
    }

    @Override
    public void realmSet$ChapterName(String ChapterName) {
        this.ChapterName = ChapterName;
    }

    @Override
    public String realmGet$ChaperContent() {
        return ChaperContent;
    }

    @Override
    public void realmSet$ChaperContent(String ChaperContent) {
        this.ChaperContent = ChaperContent;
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
    public boolean realmGet$isReadOver() {
        return isReadOver;
    }

    @Override
    public void realmSet$isReadOver(boolean isReadOver) {
        this.isReadOver = isReadOver;
    }
}
