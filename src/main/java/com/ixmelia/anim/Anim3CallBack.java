package com.ixmelia.anim;

/**
 * Callbacks a caller gets while an animation plays.
 */
public interface Anim3CallBack {
    /**播放回调
     * @param currentFrame 当前帧
     */
    void onDrawFrame(int currentFrame);
    /**
     * Called when playback begins.
     */
    void onStart();
    void onFinish();
}
