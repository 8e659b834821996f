// Stand-in for the interface Realm's annotation processor generates for RoleChapterInfo: its realmGet$/realmSet$ accessors.
package io.realm;

public interface com_beltato_xylive_bean_respone_play_base_RoleChapterInfoRealmProxyInterface {
    long realmGet$RoleChapterID();
    void realmSet$RoleChapterID(long RoleChapterID);
    int realmGet$ScreenType();
    void realmSet$ScreenType(int ScreenType);
    int realmGet$GetType();
    void realmSet$GetType(int GetType);
    String realmGet$RoleID();
    void realmSet$RoleID(String RoleID);
    int realmGet$Stage();
    void realmSet$Stage(int Stage);
    String realmGet$ChapterName();
    void realmSet$ChapterName(String ChapterName);
    String realmGet$ChaperContent();
    void realmSet$ChaperContent(String ChaperContent);
    boolean realmGet$isRead();
    void realmSet$isRead(boolean isRead);
    boolean realmGet$isReadOver();
    void realmSet$isReadOver(boolean isReadOver);
}
