package com.beltato.xylive.function.live.reset;

import android.view.KeyEvent;

/**
 * 房间页Fragment由宿主Activity通知：退出、动画、滑动和按键
 */
public interface IFragemtCallback {
    void exit();

    void startAnimation(int animType, boolean toSomeone);

    void onScrollChanged(int l, float scale);

    boolean onKeyDown(int keyCode, KeyEvent event);
}
