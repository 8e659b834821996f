/*
 * Setup hooks; BaseDialog calls them in the order they are declared.
 */
package com.zalrezo.widget.inf;

/**
 * 界面初始化的四步，依次调用
 */
public interface IInitView {

    /**
     * 设置布局前准备数据、窗口
     */
    void initDataBeforView();

    void initView();

    void initData();

    void initListener();
}
