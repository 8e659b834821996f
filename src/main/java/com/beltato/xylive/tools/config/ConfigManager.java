/*
 * A single shared instance stores app settings through SharedPreUtil, using the application
 * context from BaseApplication and fixed string keys. Most settings are flat booleans, strings or
 * timestamps. The personal-service and team-voice settings are made per user by appending the
 * logged-in user ID from MxtLoginManager, and the team-voice keys also append a peer ID. Two
 * "shown today" checks compare a saved timestamp with Util.getCurrentDayStarTime(). The device ID
 * is generated once and then reused from storage.
 */
package com.beltato.xylive.tools.config;

import android.text.TextUtils;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.beltato.xylive.tools.utils.Util;

import java.util.UUID;

/**
 * 配置管理
 */

public class ConfigManager{
    private ConfigManager(){

    }

    private static ConfigManager mInstance;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static ConfigManager getInstance(){
        if(mInstance == null){
            synchronized (ConfigManager.class){
                mInstance = new ConfigManager();
            }
        }
        return mInstance;
    }

    public void setLiveMsgSwitchConfig(boolean flag){
        SharedPreUtil.put(BaseApplication.getInstance(),"setLiveMsgSwitchConfigKey",flag);
    }
    public boolean getLiveMsgSwitchConfig(){
       return  SharedPreUtil.getBoolean(BaseApplication.getInstance(),"setLiveMsgSwitchConfigKey");
    }

    public void setLiveCellularSwitchConfig(boolean flag){
        if(!flag)
        SharedPreUtil.put(BaseApplication.getInstance(),"live_net_remind",true);
        SharedPreUtil.put(BaseApplication.getInstance(),"setLiveCellularWatchSwitchConfigKey",flag);
    }

    public boolean getLiveCellularSwitchConfig(){
        return SharedPreUtil.getBoolean(BaseApplication.getInstance(),"setLiveCellularWatchSwitchConfigKey");
    }

    public void setHasNewVersion(boolean flag){
        SharedPreUtil.put(BaseApplication.getInstance(),"setHasNewVersionConfigKey",flag);
    }

    public boolean getHasNewVersion(){
        return SharedPreUtil.getBoolean(BaseApplication.getInstance(),"setHasNewVersionConfigKey",false);
    }

    public void setUserEnterPrivatePwd(String pwd){
        SharedPreUtil.put(BaseApplication.getInstance(),"sp_user_enter_private_room_pwd",pwd);
        // Only this setter writes sIsPrivateRoom, so the field reflects the last call in this
        // process. A null or empty password makes it false, and any other string makes it true.
        sIsPrivateRoom = !TextUtils.isEmpty(pwd);
    }

    //用户当前的直播间是否有密码
    public static boolean sIsPrivateRoom;

    public String getUserEnterPrivatePwd(){
        return SharedPreUtil.getString(BaseApplication.getInstance(),"sp_user_enter_private_room_pwd");
    }

    //用户是否是第一次进炸弹直播间
    public void setUserBombGamingHint() {
        SharedPreUtil.put(BaseApplication.getInstance(), "sp_user_bomb_hint", true);
    }

    public boolean getUserBombGamingHint() {
        return SharedPreUtil.getBoolean(BaseApplication.getInstance(), "sp_user_bomb_hint", false);
    }

    public boolean getIsReceiveFaimilyMsg() {
        return SharedPreUtil.getBoolean(BaseApplication.getInstance(), "sp_if_receive_faimly_msg", false);
    }

    public void setReceiveFaimilyMsg(boolean hasAllow) {
        SharedPreUtil.put(BaseApplication.getInstance(), "sp_if_receive_faimly_msg", hasAllow);
    }

    public void setReceiveUnfollowMsg(boolean hasAllow) {
        SharedPreUtil.put(BaseApplication.getInstance(), "sp_if_receive_unfollow_msg", hasAllow);
    }

    public boolean getIsReceiveUnfollowMsg() {
        // The default here is true, while the family-message setting above defaults to false.
        return SharedPreUtil.getBoolean(BaseApplication.getInstance(), "sp_if_receive_unfollow_msg", true);
    }

    public void setLastestShowXYZPTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Saves the current time in milliseconds, which isXYZPShowedToday reads back.
        SharedPreUtil.put(BaseApplication.getInstance(), "sp_xyzp_dialog_time", currentTimeMillis);
    }

    public boolean isXYZPShowedToday() {
        long time = SharedPreUtil.getLong(BaseApplication.getInstance(), "sp_xyzp_dialog_time");
        // Any timestamp at or after the day-start value counts as today. If the day starts at D
        // and the dialog was shown at D+5000, this returns true. A time saved the previous day
        // gives false.
        if (time >= Util.getCurrentDayStarTime()) {
            return true;
        } else {
            return false;
        }
    }

    //超级保镖到期提醒到期之前提醒一次
    public void setLastestShowSuperCardOverdueTipTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses its own key, so this tip's daily check is independent of the XYZP dialog check.
        SharedPreUtil.put(BaseApplication.getInstance(), "sp_show_once_supercard_overdue_tip_time", currentTimeMillis);
    }

    public boolean isSuperCardOverdueTipShowedToday() {
        long time = SharedPreUtil.getLong(BaseApplication.getInstance(), "sp_show_once_supercard_overdue_tip_time");
        if (time >= Util.getCurrentDayStarTime()) {
            return true;
        } else {
            return false;
        }
    }

    public String getDeviceID() {
        //生成设备ID
        String uuid = SharedPreUtil.getString(BaseApplication.getInstance(), "deviceId");
        // The first call finds no stored ID, so it generates a random UUID and saves it. Later
        // calls return that same string until the preferences are cleared.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            putDeviceID(uuid);
        }
        return uuid;
    }

    private void putDeviceID(String deviceID) {
        SharedPreUtil.put(BaseApplication.getInstance(),"deviceId",deviceID);
    }

    //隐私政策弹框只弹一次
    public boolean isShowPolicy(){
        // The result is inverted: it is true until putPolicyAgree has stored the agreement, then
        // false on every later call.
        return !SharedPreUtil.getBoolean(BaseApplication.getInstance(),"sp_is_agree_policy",false);
    }

    public void putPolicyAgree(){
        SharedPreUtil.put(BaseApplication.getInstance(),"sp_is_agree_policy",true);
    }

    public void putPersonalService(boolean agree){
        long userId = MxtLoginManager.getInstance().getUserID();
        // The key is built by concatenation. For user 42 it is "SP_PERSONAL_SERVICE42", so each
        // logged-in user has their own choice. The default on read is true.
        SharedPreUtil.put(BaseApplication.getInstance(),"SP_PERSONAL_SERVICE"+userId,agree);
    }
    public boolean isOpenPersonalService(){
        long userId = MxtLoginManager.getInstance().getUserID();
        return SharedPreUtil.getBoolean(BaseApplication.getInstance(),"SP_PERSONAL_SERVICE"+userId,true);
    }
    public void putTeamVoiceRemote(long peerId,boolean mute){
        long userId = MxtLoginManager.getInstance().getUserID();
        // The user ID and peer ID are appended with no separator. For example, user 42 and peer 7
        // give "SP_TEAM_VOICE_REMOTE427". The remote and local mute flags use separate prefixes.
        SharedPreUtil.put(BaseApplication.getInstance(),"SP_TEAM_VOICE_REMOTE"+userId+peerId,mute);
    }
    public boolean isTeamVoiceRemoteMute(long peerId){
        long userId = MxtLoginManager.getInstance().getUserID();
        return SharedPreUtil.getBoolean(BaseApplication.getInstance(),"SP_TEAM_VOICE_REMOTE"+userId+peerId,false);
    }
    public void putTeamVoiceLocalMute(long peerId,boolean mute){
        long userId = MxtLoginManager.getInstance().getUserID();
        SharedPreUtil.put(BaseApplication.getInstance(),"SP_TEAM_VOICE_LOCAL"+userId+peerId,mute);
    }
    public boolean isTeamVoiceLocalMute(long peerId){
        long userId = MxtLoginManager.getInstance().getUserID();
        return SharedPreUtil.getBoolean(BaseApplication.getInstance(),"SP_TEAM_VOICE_LOCAL"+userId+peerId,false);
    }
}
