/*
 * Null-safe helpers that read user and nobility beans.
 */
package com.beltato.xylive.tools.utils;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.NobilityInfo;

import java.util.List;

public class BeanUtil {

    /**
     * 开启了神秘人隐身
     */
    public static boolean isUserMysteryStealth(BaseUserInfo userInfo) {
        // A null user or a null MysteryStealth counts as not hidden; only StealthStatus 1 means
        // hidden.
        return userInfo != null && userInfo.MysteryStealth != null && userInfo.MysteryStealth.StealthStatus == 1;
    }

    /**
     * 用户最高的贵族类型（NewNobilityLevel）
     */
    public static int getNobilityType(List<NobilityInfo> nobilityList) {
        // Starts at 0, so a null or empty list, or one whose levels are all 0 or below, gives 0.
        // For example, levels 2, 5 and 3 give 5.
        int type = 0;
        if (nobilityList != null) {
            for (NobilityInfo info : nobilityList) {
                if (info != null && info.NewNobilityLevel > type) {
                    type = info.NewNobilityLevel;
                }
            }
        }
        return type;
    }

    /**
     * 贵族图标地址。贵族信息（NobilityInfo）不带图标地址，返回 ""，调用方显示默认图标
     */
    public static String getNobIconUrl(List<NobilityInfo> nobilityList, int nobilityID, int nobilityLevel, int defaultImgID) {
        return "";
    }
}
