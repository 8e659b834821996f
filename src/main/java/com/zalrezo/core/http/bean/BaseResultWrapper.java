/*
 * Capitalized fields match the JSON keys; Code is a boxed Integer, so it can be null.
 */
package com.zalrezo.core.http.bean;

/**
 * 接口返回体的公共部分：{"Code":0,"Msg":""}，Code 为 0 表示成功
 */
public class BaseResultWrapper {

    public Integer Code;

    public String Msg;
}
