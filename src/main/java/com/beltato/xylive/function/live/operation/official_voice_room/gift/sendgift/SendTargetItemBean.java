package com.beltato.xylive.function.live.operation.official_voice_room.gift.sendgift;

/**
 * 送礼对象（底层返回结果未选择送礼对象时随 Event.GiftSpeedyUserNotSelectedEvent 传递）
 */
public class SendTargetItemBean {
}
