/*
 * Callbacks for three image gestures: confirmed single tap, downward fling and long press.
 */
package com.beltato.xylive.mxt.function.chat.inf;

public interface ImageGestureListener {
    /**
     * onSingleTapConfirmed
     */
    void onImageGestureSingleTapConfirmed();

    /**
     * 向下快速滑动
     */
    void onImageGestureFlingDown();

    /**
     * 长按
     */
    void onImageGestureLongPress();
}
