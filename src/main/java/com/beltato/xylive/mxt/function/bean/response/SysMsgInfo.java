/*
 * Holds one system message as a Realm-persisted record, keyed by ID. It can be passed between
 * Android components as a Parcel, shallow-cloned, and shown in a multi-item list whose view type
 * is the MessageType. Every read and write goes through the realmGet$/realmSet$ accessors, so
 * Realm's generated proxy subclass can redirect field access while this class's own versions touch
 * the plain fields. writeToParcel, the Parcel constructor and readFromParcel share one fixed field
 * order. UAccount is not part of that order, so it is null after a Parcel round trip.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_beltato_xylive_mxt_function_bean_response_SysMsgInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class SysMsgInfo implements Parcelable,RealmModel,Cloneable, MultiItemEntity,
        com_beltato_xylive_mxt_function_bean_response_SysMsgInfoRealmProxyInterface {

    /**
     * Realm primary key. equals and hashCode also use it as the message's identity when it is
     * non-null.
     */
    @PrimaryKey
    public String ID;
    public String UAccount;
    public long Uid;
    public long UserID;
    public int MessageType;
    public String MessageTitle;
    public String MessageIcon;
    public String MessageContent;
    public long RelationID;
    public int MessageStatus;
    public String FamilyName;
    public String FormatTime;
    public int UnReadCount;

    /**
     * 重写克隆方法
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy through Object.clone: String fields are shared and primitive fields are
        // copied. If cloning throws, the exception is printed and null is returned instead of
        // being propagated.
        SysMsgInfo msgInfo;
        try {
            msgInfo = (SysMsgInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            msgInfo = null;
        }

        return msgInfo;
    }


    @Override
    public int getItemType() {
        // The list adapter's view type is the raw MessageType, so each message type can map to its
        // own item layout.
        return realmGet$MessageType();
    }


    @Override
    public String toString() {
        // Only the message fields are printed; Uid, UserID, UAccount and UnReadCount are left out.
        return "MsgInfo{" +
                "ID=" + realmGet$ID() +
                ", MessageType=" + realmGet$MessageType() +
                ", MessageTitle='" + realmGet$MessageTitle() + '\'' +
                ", MessageIcon='" + realmGet$MessageIcon() + '\'' +
                ", MessageContent='" + realmGet$MessageContent() + '\'' +
                ", RelationID=" + realmGet$RelationID() +
                ", MessageStatus=" + realmGet$MessageStatus() +
                ", FamilyName='" + realmGet$FamilyName() + '\'' +
                ", FormatTime='" + realmGet$FormatTime() + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SysMsgInfo){
            SysMsgInfo msgInfo = (SysMsgInfo) obj;
            // Two messages with the same non-null ID are equal even if every other field differs,
            // e.g. two instances with ID "a" but different titles. A message with a null ID is
            // equal only to itself, through the identity check in super.equals.
            if (realmGet$ID() != null && realmGet$ID().equals(msgInfo.realmGet$ID())){
                return true;
            }
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Matches equals(): hash by ID when present, otherwise by object identity.
        if (realmGet$ID() != null) {
            // Hashing by ID keeps equal messages in the same hash bucket, so they dedupe in sets
            // and maps.
            return realmGet$ID().hashCode();
        }
        return super.hashCode();
    }

    /**
     * Rebuilds messages through the protected Parcel constructor, so the constructor's read order
     * must stay in step with writeToParcel.
     */
    public static final Creator<SysMsgInfo> CREATOR = new Creator<SysMsgInfo>() {
        @Override
        public SysMsgInfo createFromParcel(Parcel in) {
            return new SysMsgInfo(in);
        }

        @Override
        public SysMsgInfo[] newArray(int size) {
            return new SysMsgInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is ID, Uid, UserID, MessageType, MessageTitle, MessageIcon,
        // MessageContent, RelationID, MessageStatus, FamilyName, FormatTime, UnReadCount. Adding,
        // removing or reordering a field here needs the same change in both read paths, or later
        // values are decoded from the wrong bytes.
        dest.writeString(realmGet$ID());
        dest.writeLong(realmGet$Uid());
        dest.writeLong(realmGet$UserID());
        dest.writeInt(realmGet$MessageType());
        dest.writeString(realmGet$MessageTitle());
        dest.writeString(realmGet$MessageIcon());
        dest.writeString(realmGet$MessageContent());
        dest.writeLong(realmGet$RelationID());
        dest.writeInt(realmGet$MessageStatus());
        dest.writeString(realmGet$FamilyName());
        dest.writeString(realmGet$FormatTime());
        dest.writeInt(realmGet$UnReadCount());
    }


    /**
     * Refills an existing instance from a Parcel in the same order as writeToParcel, overwriting
     * every parceled field.
     */
    public void readFromParcel(Parcel dest) {
        realmSet$ID(dest.readString());
        realmSet$Uid(dest.readLong());
        realmSet$UserID(dest.readLong());
        realmSet$MessageType(dest.readInt());
        realmSet$MessageTitle(dest.readString());
        realmSet$MessageIcon(dest.readString());
        realmSet$MessageContent(dest.readString());
        realmSet$RelationID(dest.readLong());
        realmSet$MessageStatus(dest.readInt());
        realmSet$FamilyName(dest.readString());
        realmSet$FormatTime(dest.readString());
        realmSet$UnReadCount(dest.readInt());
    }

    public SysMsgInfo(){
        // When the instance is Realm's proxy subclass, its object context is injected before any
        // accessor can run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected SysMsgInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Reads each value back in exactly the order writeToParcel wrote it.
        realmSet$ID(in.readString());
        realmSet$Uid(in.readLong());
        realmSet$UserID(in.readLong());
        realmSet$MessageType(in.readInt());
        realmSet$MessageTitle(in.readString());
        realmSet$MessageIcon( in.readString());
        realmSet$MessageContent(in.readString());
        realmSet$RelationID(in.readLong());
        realmSet$MessageStatus(in.readInt());
        realmSet$FamilyName(in.readString());
        realmSet$FormatTime(in.readString());
        realmSet$UnReadCount(in.readInt());
    }

    /**
     * The getters below are the plain-field versions; Realm's proxy subclass overrides them, which
     * is why the rest of the class reads through them.
     */
    @Override
    public String realmGet$FamilyName() {
        return FamilyName;
    }

    @Override
    public String realmGet$FormatTime() {
        return FormatTime;
    }

    @Override
    public String realmGet$ID() {
        return ID;
    }

    @Override
    public String realmGet$MessageContent() {
        return MessageContent;
    }

    @Override
    public String realmGet$MessageIcon() {
        return MessageIcon;
    }

    @Override
    public int realmGet$MessageStatus() {
        return MessageStatus;
    }

    @Override
    public String realmGet$MessageTitle() {
        return MessageTitle;
    }

    @Override
    public int realmGet$MessageType() {
        return MessageType;
    }

    @Override
    public long realmGet$RelationID() {
        return RelationID;
    }

    @Override
    public String realmGet$UAccount() {
        return UAccount;
    }

    @Override
    public long realmGet$Uid() {
        return Uid;
    }

    @Override
    public int realmGet$UnReadCount() {
        return UnReadCount;
    }

    @Override
    public long realmGet$UserID() {
        return UserID;
    }

    /**
     * The setters below assign the plain fields; every write in this class, including the Parcel
     * reads, goes through them.
     */
    @Override
    public void realmSet$FamilyName(String FamilyName) {
        this.FamilyName = FamilyName;
    }

    @Override
    public void realmSet$FormatTime(String FormatTime) {
        this.FormatTime = FormatTime;
    }

    @Override
    public void realmSet$ID(String ID) {
        this.ID = ID;
    }

    @Override
    public void realmSet$MessageContent(String MessageContent) {
        this.MessageContent = MessageContent;
    }

    @Override
    public void realmSet$MessageIcon(String MessageIcon) {
        this.MessageIcon = MessageIcon;
    }

    @Override
    public void realmSet$MessageStatus(int MessageStatus) {
        this.MessageStatus = MessageStatus;
    }

    @Override
    public void realmSet$MessageTitle(String MessageTitle) {
        this.MessageTitle = MessageTitle;
    }

    @Override
    public void realmSet$MessageType(int MessageType) {
        this.MessageType = MessageType;
    }

    @Override
    public void realmSet$RelationID(long RelationID) {
        this.RelationID = RelationID;
    }

    @Override
    public void realmSet$UAccount(String UAccount) {
        this.UAccount = UAccount;
    }

    @Override
    public void realmSet$Uid(long Uid) {
        this.Uid = Uid;
    }

    @Override
    public void realmSet$UnReadCount(int UnReadCount) {
        this.UnReadCount = UnReadCount;
    }

    @Override
    public void realmSet$UserID(long UserID) {
        this.UserID = UserID;
    }


}
