/*
 * Caches server presets in two preset objects and two share configs, filled by four separate
 * requests that reLoad starts; the first getInstance call starts the first load. Until a response
 * arrives, getters read default-constructed presets, and the share configs stay null. Each
 * response with non-null Data replaces only its own field, so values can come from different
 * loads. Where both presets carry a value, the first preset wins for RunEnvironment, a switch is
 * open if either preset opens it, and list getters join both lists.
 */
package com.beltato.xylive.tools.preset;

import com.beltato.xylive.bean.ChatRoomInfo;
import com.beltato.xylive.bean.ImpeachSettingInfo;
import com.beltato.xylive.bean.LevelColorSettingInfo;
import com.beltato.xylive.bean.LiveSettingInfo;
import com.beltato.xylive.bean.NewShareConfigInfo;
import com.beltato.xylive.bean.ShareSettingInfo;
import com.beltato.xylive.bean.SysResuorceItemInfo;
import com.beltato.xylive.bean.cdn.CDNNewInfo;
import com.beltato.xylive.bean.game.LiveFunctionSwitch;
import com.beltato.xylive.bean.respone.AppOpenPageUrlInfo;
import com.beltato.xylive.bean.respone.PresetResultInfo;
import com.beltato.xylive.bean.respone.PresetSecResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.ShareConfigResInfo;
import com.beltato.xylive.bean.respone.ZipFaceInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.CLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * 服务器预设：sys/AppInitData（PresetResultInfo）、SecAppInitData（PresetSecResultInfo）与分享配置（sys/ShareConfig）。
 * 第一次 getInstance() 时加载，网络恢复时 reLoad()。
 */
public class PresetManager {

    private static final String TAG = "PresetManager";

    /**
     * sys/ShareConfig 的 SharType：剧本房间分享、预约车队分享
     */
    public static final int SHARE_TYPE_SCREEN_ROOM = 1;
    public static final int SHARE_TYPE_SCREEN_APPOINTMENT = 2;

    private static PresetManager instance;

    /**
     * Start as empty objects so getters can read fields before any response arrives.
     */
    private PresetResultInfo mPreset = new PresetResultInfo();
    private PresetSecResultInfo mSecPreset = new PresetSecResultInfo();
    /**
     * Null until the matching share config response arrives with Data.
     */
    private NewShareConfigInfo mScreenRoomShareConfig;
    private NewShareConfigInfo mScreenAppointmentShareConfig;
    /**
     * Final and shared: the getters return these same lists, not copies.
     */
    private final List<SysResuorceItemInfo> mHeadBoxList = new ArrayList<SysResuorceItemInfo>();
    private final List<SysResuorceItemInfo> mPendantList = new ArrayList<SysResuorceItemInfo>();

    /**
     * reLoad only starts the requests; whether the data is there when this returns depends on the
     * observables' schedulers.
     */
    public static synchronized PresetManager getInstance() {
        if (instance == null) {
            instance = new PresetManager();
            instance.reLoad();
        }
        return instance;
    }

    /**
     * 重新向服务器取预设
     */
    public void reLoad() {
        // Catches only exceptions thrown while building or subscribing; request errors reach
        // onError inside load.
        try {
            load(HttpUtil.presetTask(), new Setter() {
                @Override
                public void set(Object data) {
                    // Data is cast to the type this request returns; any other type would throw
                    // ClassCastException in onNext.
                    setPreset((PresetResultInfo) data);
                }
            });
            load(HttpUtil.presetSecTask(), new Setter() {
                @Override
                public void set(Object data) {
                    setSecPreset((PresetSecResultInfo) data);
                }
            });
            load(HttpUtil.getShareConfig(SHARE_TYPE_SCREEN_ROOM), new Setter() {
                @Override
                public void set(Object data) {
                    mScreenRoomShareConfig = ((ShareConfigResInfo) data).NewShareConfig;
                }
            });
            load(HttpUtil.getShareConfig(SHARE_TYPE_SCREEN_APPOINTMENT), new Setter() {
                @Override
                public void set(Object data) {
                    mScreenAppointmentShareConfig = ((ShareConfigResInfo) data).NewShareConfig;
                }
            });
        } catch (Exception e) {
            CLog.e(TAG, "reLoad " + e);
        }
    }

    private interface Setter {
        void set(Object data);
    }

    /**
     * Each emitted item is taken as a ResultInfo, and only non-null Data is passed on, so an empty
     * response keeps the old value.
     */
    private void load(Observable observable, final Setter setter) {
        observable.subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the earlier values stay.
                CLog.e(TAG, "load " + e);
            }

            @Override
            public void onNext(Object o) {
                Object data = ((ResultInfo) o).Data;
                if (data != null) {
                    setter.set(data);
                }
            }
        });
    }

    public void setPreset(PresetResultInfo preset) {
        mPreset = preset;
    }

    public void setSecPreset(PresetSecResultInfo secPreset) {
        mSecPreset = secPreset;
    }

    public int getGameRoomInterval() {
        return mPreset.GameRoomInterval;
    }

    public int getRunEnvironment() {
        // A zero in the first preset, which is also an int's default, falls back to the second
        // preset.
        return mPreset.RunEnvironment != 0 ? mPreset.RunEnvironment : mSecPreset.RunEnvironment;
    }

    public String getIP() {
        return mPreset.IP;
    }

    public String getTXBChatRoom() {
        return mPreset.TXBChatRoom;
    }

    public LiveSettingInfo getLiveSetting() {
        // Never null: when absent, a fresh empty LiveSettingInfo is returned, and changes to it
        // are not kept.
        return mPreset.LiveSetting != null ? mPreset.LiveSetting : new LiveSettingInfo();
    }

    public ShareSettingInfo getShareSettingInfo() {
        return mPreset.ShareSetting;
    }

    public List<ImpeachSettingInfo> getImpeachSetting() {
        return mPreset.ImpeachSettings;
    }

    public ZipFaceInfo getZipFaceInfo() {
        return mPreset.ZipFaceInfo;
    }

    public List<CDNNewInfo> getNewCDNAddressInfo() {
        return mPreset.NewCDNAddressSetting;
    }

    public boolean isFilterMsg() {
        // Only 1 turns filtering on; any other value means off.
        return mPreset.FilterMsg == 1;
    }

    /**
     * 腾讯 IM 开关；未下发配置时为开
     */
    public boolean isIMOpen() {
        return mPreset.IMOpenConfig == null || mPreset.IMOpenConfig.TX;
    }

    public boolean getYXIMOpen() {
        // Unlike isIMOpen, this and the next switch are off when IMOpenConfig is missing.
        return mPreset.IMOpenConfig != null && mPreset.IMOpenConfig.YX;
    }

    public boolean getHXIMOpen() {
        return mPreset.IMOpenConfig != null && mPreset.IMOpenConfig.HX;
    }

    /**
     * 组队大厅左侧标签：GameRoomLabels（逗号分隔）的第一个
     */
    public String getTeamHallLeftTab() {
        String labels = mPreset.GameRoomLabels;
        if (labels == null || labels.trim().isEmpty()) {
            return "";
        }
        // Splits on an ASCII or a full-width comma; e.g. " A ,B" gives "A", while ",A" gives "".
        return labels.split("[,，]")[0].trim();
    }

    public LevelColorSettingInfo getLevelColorSettingInfo(int level) {
        if (mPreset.levelColorSetting != null) {
            for (LevelColorSettingInfo info : mPreset.levelColorSetting) {
                // Both ends of a range are inclusive; the first matching entry in list order wins,
                // and null means no range holds the level.
                if (info != null && level >= info.StartLevel && level <= info.EndLevel) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * 功能开关（两份预设的开关列表）：BusCode 对应项 IsOpen == 1
     */
    public boolean isOpen(int busCode) {
        // E.g. a code that is off in the first preset but open in the second returns true.
        return isOpen(mPreset.FunctionSwitchs, busCode) || isOpen(mSecPreset.FunctionSwitchList, busCode);
    }

    private static boolean isOpen(List<LiveFunctionSwitch> switches, int busCode) {
        if (switches != null) {
            for (LiveFunctionSwitch s : switches) {
                if (s != null && s.BusCode == busCode) {
                    // Only the first entry with the code counts, even if a later one with the same
                    // code differs.
                    return s.IsOpen == 1;
                }
            }
        }
        return false;
    }

    /**
     * 预设里没有这几项开关，均为关
     */
    public boolean isBankCardOpen() {
        return false;
    }

    public boolean isWebSocket() {
        return false;
    }

    public boolean isStarCircleOpen() {
        return false;
    }

    public List<ChatRoomInfo> getYXBoardCastChatRoomForPhone() {
        // A new list on each call, with the first preset's rooms before the second's; changing it
        // leaves the presets as they are.
        List<ChatRoomInfo> list = new ArrayList<ChatRoomInfo>();
        if (mPreset.YXBoardCastChatRoom != null) {
            list.addAll(mPreset.YXBoardCastChatRoom);
        }
        if (mSecPreset.YXBoardCastChatRoom != null) {
            list.addAll(mSecPreset.YXBoardCastChatRoom);
        }
        return list;
    }

    public List<AppOpenPageUrlInfo> getAppH5UrlInfos() {
        List<AppOpenPageUrlInfo> list = new ArrayList<AppOpenPageUrlInfo>();
        // The second preset's pages come first here, so getAppH5Url prefers them when both presets
        // hold the same PageCode.
        if (mSecPreset.AppOpenPageUrls != null) {
            list.addAll(mSecPreset.AppOpenPageUrls);
        }
        if (mPreset.AppOpenPageUrls != null) {
            list.addAll(mPreset.AppOpenPageUrls);
        }
        return list;
    }

    /**
     * 页面地址（未带用户参数）；没有返回 ""
     */
    public String getAppH5Url(long pageCode) {
        // Linear search over a list rebuilt on each call; the first match wins.
        for (AppOpenPageUrlInfo info : getAppH5UrlInfos()) {
            if (info.PageCode == pageCode) {
                return info.OpenUrl;
            }
        }
        return "";
    }

    public double getWeChatCashWithdrawPercent() {
        // Read from the second preset only.
        return mSecPreset.AnchorWithdrawSysPercent;
    }

    public double getWeChatCashWithdNotFamilyPercent() {
        return mSecPreset.NoFamilyAnchorWithdrawSysPercent;
    }

    public List<String> getDangerFilterWords() {
        // The preset's own list, returned without copying.
        return mSecPreset.DangerKeyWord;
    }

    public NewShareConfigInfo getScreenRoomShareConfig() {
        // Null until the room share config response arrives.
        return mScreenRoomShareConfig;
    }

    public NewShareConfigInfo getScreenAppointmentShareConfig() {
        // Null until the appointment share config response arrives.
        return mScreenAppointmentShareConfig;
    }

    /**
     * 头像框与挂件：预设里不下发，为空列表
     */
    public List<SysResuorceItemInfo> getHeadBoxList() {
        return mHeadBoxList;
    }

    public List<SysResuorceItemInfo> getPeadantList() {
        return mPendantList;
    }
}
