package com.zalrezo.widget.base;

/**
 * MVP 的 Presenter
 */
public interface IBasePresenter {

    /**
     * Start and stop hooks. This interface enforces no order between them.
     */
    void subscribe();

    void unsubscribe();
}
