/*
 * Declares view, data and listener setup steps without fixing their call order.
 */
package com.beltato.xylive.ui.inf;

public interface IUserAlbumsSelectTopPop {

    void initData();

    void initListener();

    void initView();

}
