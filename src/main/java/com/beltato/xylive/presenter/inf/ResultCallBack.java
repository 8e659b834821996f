/*
 * Callback whose results are any number of untyped objects, so both sides must agree on their
 * order and types.
 */
package com.beltato.xylive.presenter.inf;

/**
 * 通用结果回调
 */
public interface ResultCallBack {

    void success(Object... objs);

    void failed(Object... objs);
}
