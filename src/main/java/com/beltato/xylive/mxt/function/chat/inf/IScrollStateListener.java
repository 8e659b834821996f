/*
 * Callbacks telling a paging view whether a fling snaps back or stays.
 */
package com.beltato.xylive.mxt.function.chat.inf;

public interface IScrollStateListener {
    /**
     * fling距离未达到可翻页状态时，回到原位置
     */
    void reclaim();

    /**
     * 当滚动距离达到或超过可翻页状态时，保持不动
     */
    void onImmutable();
}
