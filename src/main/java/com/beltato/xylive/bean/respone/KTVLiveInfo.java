package com.beltato.xylive.bean.respone;

/**
 * Plain holder for one live room's data: the broadcasting user's identity and photos, the room's
 * name, cover, location, stream address and channel, counters, flags and a LivePowerInfo. Each
 * field is reachable through a getter and setter that has no logic of its own. Unlike the
 * Parcelable beans in this package it has no serialization methods, so it cannot be placed in an
 * Intent or Bundle as a Parcelable. Fields are package-private, so code in the same package can
 * bypass the accessors.
 */
public class KTVLiveInfo {
    /**
     * The ids and counters are boxed Long, so they start as null rather than 0, and getUserID and
     * the other Long getters can return null. Unboxing such a value, as in long id =
     * info.getUserID(), throws NullPointerException when it was never set.
     */
    Long UserID;
    Long LiveCharm;
    Long LivePopularity;
    Long UserLiang;
    Long LiveID;
    String RoomName;
    String UserName;
    String UserPhoto;
    String LiveProvince;
    String LiveCity;
    String NewLiveUrl;
    String TXRoomID;
    String RoomImage;
    String UserPhotoSmall;
    /**
     * Distance is kept as text and returned as stored; no unit conversion or formatting happens
     * here.
     */
    String Distance;
    String SWChannel;
    String Ext;
    /**
     * The int fields default to 0 and KTVing to false when never assigned, so callers cannot tell
     * an unset value from a real zero or false.
     */
    int UserLevel;
    int UserGender;
    int LiveType;
    /**
     * LandScape is an int rather than a boolean, and its value is passed through unchanged.
     */
    int LandScape;
    boolean KTVing;
    LivePowerInfo LivePowers;

    public String getSWChannel() {
        return SWChannel;
    }

    public void setSWChannel(String SWChannel) {
        this.SWChannel = SWChannel;
    }

    public LivePowerInfo getLivePowers() {
        return LivePowers;
    }

    public void setLivePowers(LivePowerInfo livePowers) {
        LivePowers = livePowers;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public Long getUserID() {
        return UserID;
    }

    public void setUserID(Long userID) {
        UserID = userID;
    }

    public Long getUserLiang() {
        return UserLiang;
    }

    public void setUserLiang(Long userLiang) {
        UserLiang = userLiang;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getUserGender() {
        return UserGender;
    }

    public void setUserGender(int userGender) {
        UserGender = userGender;
    }

    public String getUserPhoto() {
        return UserPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        UserPhoto = userPhoto;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }

    public Long getLiveCharm() {
        return LiveCharm;
    }

    public void setLiveCharm(Long liveCharm) {
        LiveCharm = liveCharm;
    }

    public Long getLivePopularity() {
        return LivePopularity;
    }

    public void setLivePopularity(Long livePopularity) {
        LivePopularity = livePopularity;
    }

    public String getLiveProvince() {
        return LiveProvince;
    }

    public void setLiveProvince(String liveProvince) {
        LiveProvince = liveProvince;
    }

    public String getLiveCity() {
        return LiveCity;
    }

    public void setLiveCity(String liveCity) {
        LiveCity = liveCity;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public int getLandScape() {
        return LandScape;
    }

    public void setLandScape(int landScape) {
        LandScape = landScape;
    }

    public String getNewLiveUrl() {
        return NewLiveUrl;
    }

    public void setNewLiveUrl(String newLiveUrl) {
        NewLiveUrl = newLiveUrl;
    }

    public String getTXRoomID() {
        return TXRoomID;
    }

    public void setTXRoomID(String TXRoomID) {
        this.TXRoomID = TXRoomID;
    }

    public String getRoomImage() {
        return RoomImage;
    }

    public void setRoomImage(String roomImage) {
        RoomImage = roomImage;
    }

    public String getUserPhotoSmall() {
        return UserPhotoSmall;
    }

    public void setUserPhotoSmall(String userPhotoSmall) {
        UserPhotoSmall = userPhotoSmall;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public boolean isKTVing() {
        return KTVing;
    }

    public void setKTVing(boolean KTVing) {
        this.KTVing = KTVing;
    }

    public Long getLiveID() {
        return LiveID;
    }

    public void setLiveID(Long liveID) {
        LiveID = liveID;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String ext) {
        Ext = ext;
    }
}
