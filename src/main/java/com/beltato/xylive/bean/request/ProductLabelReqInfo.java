/*
 * Product label request that adds two int flags to the parent's user fields.
 */
package com.beltato.xylive.bean.request;

public class ProductLabelReqInfo extends BaseUserInfoRequestInfo {

    // 0 = 非爆光类产品  1= 爆光类产品
    public int BG;

    // 0  = 已经上过排期的产品不显示 1 = 已经上过排期的产品同样显示
    public int HD;

}
