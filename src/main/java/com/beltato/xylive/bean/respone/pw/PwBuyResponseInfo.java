package com.beltato.xylive.bean.respone.pw;

/**
 * 购买申请返回
 */
public class PwBuyResponseInfo extends PwSubmitResponseInfo {
}
