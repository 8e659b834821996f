/*
 * Presenter contract with separate entry points for the first load and for a refresh.
 */
package com.beltato.xylive.widget.base.presenter.inf;

public interface IHttpPresenter {

    /**
     * 加载数据
     */
    public void load();

    /**
     * 刷新数据
     */
    public void refreshLoad();

}
