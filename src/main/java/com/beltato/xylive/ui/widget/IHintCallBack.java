/*
 * Buttons one and two of the hint dialogs call these before dismissing.
 */
package com.beltato.xylive.ui.widget;

public interface IHintCallBack {
    void btn1CallBack();

    void btn2CallBack();
}
