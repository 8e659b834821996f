package com.beltato.xylive.bean;

/**
 * 礼物消息列表位置信息
 */
public class LiveGiftMsgPositionInfo {
    /**
     * 距离屏幕顶部的距离px
     */
    public int top;
}
