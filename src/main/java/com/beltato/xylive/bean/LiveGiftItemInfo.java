/*
 * One entry of the gift message list, pairing an id and count with its message.
 */
package com.beltato.xylive.bean;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;

/**
 * 礼物消息列表详情
 */
public class LiveGiftItemInfo {
    public String id;
    public int giftCount;
    /**
     * 选择的内容
     */
    public int index = -1;
    public MsgBaseInfo giftInfo;
}
