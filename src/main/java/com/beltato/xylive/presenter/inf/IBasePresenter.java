/*
 * The two lifecycle calls, subscribe and unsubscribe, that presenters implement.
 */
package com.beltato.xylive.presenter.inf;

public interface IBasePresenter {

    void subscribe();

    void unsubscribe();
}
