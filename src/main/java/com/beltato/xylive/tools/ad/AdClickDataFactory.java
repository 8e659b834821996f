/*
 * Builds an ad target URL by appending signed JSON of access token, user ID and an optional room
 * ID to the base URL.
 */
package com.beltato.xylive.tools.ad;

import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.utils.SignUtil;

import org.json.JSONObject;

/**
 * 广告跳转地址：广告 Data 里的网址加上签名的用户参数（同 HttpUtil.getAppH5Url）
 */
public class AdClickDataFactory {

    public static String buildBrowserUrl(String url, long roomId) {
        // Null or empty input gives "", not null.
        if (url == null || url.isEmpty()) {
            return "";
        }
        try {
            JSONObject json = new JSONObject();
            json.put("AccessToken", MxtLoginManager.getInstance().getAccessToken());
            json.put("UserID", MxtLoginManager.getInstance().getUserID());
            // Positive values only; AdOnClick passes 0, so RoomID is left out there.
            if (roomId > 0) {
                json.put("RoomID", roomId);
            }
            return url + SignUtil.toUrlGetValueJson(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // If building or signing fails, the bare URL is returned.
            return url;
        }
    }
}
