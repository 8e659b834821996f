// Stand-in for the interface Realm's annotation processor generates for PropInfo: its realmGet$/realmSet$ accessors.
package io.realm;

public interface com_beltato_xylive_bean_respone_play_base_PropInfoRealmProxyInterface {
    long realmGet$PlayPropID();
    void realmSet$PlayPropID(long PlayPropID);
    String realmGet$PropID();
    void realmSet$PropID(String PropID);
    String realmGet$Classify();
    void realmSet$Classify(String Classify);
    String realmGet$PropName();
    void realmSet$PropName(String PropName);
    String realmGet$Picture();
    void realmSet$Picture(String Picture);
    String realmGet$Content();
    void realmSet$Content(String Content);
    boolean realmGet$CanDeliver();
    void realmSet$CanDeliver(boolean CanDeliver);
    boolean realmGet$CanUse();
    void realmSet$CanUse(boolean CanUse);
    boolean realmGet$CanAssign();
    void realmSet$CanAssign(boolean CanAssign);
    boolean realmGet$isRead();
    void realmSet$isRead(boolean isRead);
    boolean realmGet$isSelect();
    void realmSet$isSelect(boolean isSelect);
    boolean realmGet$IsUsed();
    void realmSet$IsUsed(boolean IsUsed);
}
