// Stand-in for the interface Realm's annotation processor generates for SysMsgInfo: its realmGet$/realmSet$ accessors.
package io.realm;

public interface com_beltato_xylive_mxt_function_bean_response_SysMsgInfoRealmProxyInterface {
    String realmGet$FamilyName();
    String realmGet$FormatTime();
    String realmGet$ID();
    String realmGet$MessageContent();
    String realmGet$MessageIcon();
    int realmGet$MessageStatus();
    String realmGet$MessageTitle();
    int realmGet$MessageType();
    long realmGet$RelationID();
    String realmGet$UAccount();
    long realmGet$Uid();
    int realmGet$UnReadCount();
    long realmGet$UserID();
    void realmSet$FamilyName(String FamilyName);
    void realmSet$FormatTime(String FormatTime);
    void realmSet$ID(String ID);
    void realmSet$MessageContent(String MessageContent);
    void realmSet$MessageIcon(String MessageIcon);
    void realmSet$MessageStatus(int MessageStatus);
    void realmSet$MessageTitle(String MessageTitle);
    void realmSet$MessageType(int MessageType);
    void realmSet$RelationID(long RelationID);
    void realmSet$UAccount(String UAccount);
    void realmSet$Uid(long Uid);
    void realmSet$UnReadCount(int UnReadCount);
    void realmSet$UserID(long UserID);
}
