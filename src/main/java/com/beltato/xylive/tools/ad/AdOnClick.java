/*
 * Routes an ad click by its ClickEvent code: 1000 opens the external browser and 1003 an in-app
 * web page, both with the URL from AdClickDataFactory. Any other code does nothing.
 */
package com.beltato.xylive.tools.ad;

import android.content.Context;

import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.tools.utils.IntentUtil;

/**
 * 广告点击：1000 外部浏览器打开，1003 应用内网页（同首页 banner）
 */
public class AdOnClick {

    public static void click(Context context, AdInfo adInfo, long liveUserId) {
        if (adInfo == null) {
            return;
        }
        switch (adInfo.ClickEvent) {
            case 1000:
                // Room ID 0 means the URL carries no RoomID.
                IntentUtil.toOutBrowser(context, AdClickDataFactory.buildBrowserUrl(adInfo.Data, 0));
                break;
            case 1003:
                String url = AdClickDataFactory.buildBrowserUrl(adInfo.Data, 0);
                // The same signed URL is passed as both of the last two arguments.
                IntentUtil.toWebActivity(context, adInfo.Title, url, url);
                break;
            default:
                break;
        }
    }
}
