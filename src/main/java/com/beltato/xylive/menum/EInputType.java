/*
 * Two constants that show or hide the input box, with no integer codes.
 */
package com.beltato.xylive.menum;

public enum EInputType {

    // 显示输入框
    E_SHOW_INPUT,

    // 隐藏输入框
    E_HIDE_INPUT
}
