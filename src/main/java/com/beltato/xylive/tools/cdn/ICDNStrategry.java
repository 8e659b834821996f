package com.beltato.xylive.tools.cdn;

import com.beltato.xylive.bean.cdn.CDNInfo;
import com.beltato.xylive.bean.cdn.CDNPushInfo;

/**
 * 策略
 */
public interface ICDNStrategry {
    /**
     * 加载
     */
    void load(GetCDNCallback callback);

    /**
     * 获得cdn厂商类型
     */
    int getType();

    /**
     * 获得cdn类型
     */
    int getCdnType();

    /**
     * 获得pull端地址
     */
    String getPullHost();

    /**
     * 获得push端地址
     */
    String getPushHost();

    /**
     * push后进行ping，获得一个最短时间的ip
     */
    void pushPing(CDNPushInfo iPushInfo);

    /**
     * 获得拉流地址
     */
    String getPullUrl(CDNPushInfo iPushInfo);

    /**
     * 获得推流流地址
     */
    String getPushUrl(CDNPushInfo iPushInfo);

    /**
     * 获得pull的ip地址
     */
    void loadPullIp();

    /**
     * 设置ping的数据
     */
    void setPushIpList(CDNInfo iInfo);
}
