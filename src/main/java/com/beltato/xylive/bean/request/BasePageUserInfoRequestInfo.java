package com.beltato.xylive.bean.request;

/**
 * 带用户信息以及分页的参数
 */

public class BasePageUserInfoRequestInfo extends BaseUserInfoRequestInfo {

    //每一页面的数量
    public int PageSize=10;

    //当前页数
    public int CurrentPage;

}
