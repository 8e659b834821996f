/*
 * Single-method callback that hands a GetLiveParameterResultInfo to whoever is waiting for it.
 */
package com.beltato.xylive.function.live.anchor.create;

import com.beltato.xylive.bean.respone.GetLiveParameterResultInfo;

public interface ICDNLoadCallback {
    // 创建直播间返回的CDN地址
    void run(GetLiveParameterResultInfo cdnInfo);
}
