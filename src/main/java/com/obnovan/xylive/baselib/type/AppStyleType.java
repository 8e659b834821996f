/*
 * Four constants; NONE is declared first, so its ordinal is 0.
 */
package com.obnovan.xylive.baselib.type;

/**
 * 界面配色风格
 */
public enum AppStyleType {
    NONE,
    WHITE,
    BLACK,
    THEME
}
