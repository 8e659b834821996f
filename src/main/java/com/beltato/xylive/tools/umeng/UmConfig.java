/*
 * Initializes the Umeng common SDK for phone devices and sets analytics to the normal scenario
 * type.
 */
package com.beltato.xylive.tools.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟配置
 */
public class UmConfig {

    public void config(final Context context) {
        UMConfigure.init(context, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);//集成统计sdk。
    }

}
