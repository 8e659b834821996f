/*
 * Response wrapper whose payload is typed as T in `Data`.
 */
package com.beltato.xylive.bean.respone;

import com.zalrezo.core.http.bean.BaseResultWrapper;

/**
 * 接口返回：{"Code":0,"Msg":"","Data":{...}}
 */
public class ResultInfo<T> extends BaseResultWrapper {

    public T Data;
}
