package com.zalrezo.widget.base;

/**
 * MVP 的 View
 */
public interface IBaseView<T> {

    /**
     * T is the type of Presenter this View is given.
     */
    void setPresenter(T presenter);
}
