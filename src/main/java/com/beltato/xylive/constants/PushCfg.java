/*
 * Holds the id and display name used for the push notification channel.
 */
package com.beltato.xylive.constants;

/**
 * 推送相关配置文件
 *
 */
public class PushCfg {

    /**
     * 通道配置
     */
    public static final String CHANNEL_ALIYUN_PUSH_ID = "xylive";
    public static final String CHANNEL_ALIYUN_PUSH_NAME = "通知";
}
