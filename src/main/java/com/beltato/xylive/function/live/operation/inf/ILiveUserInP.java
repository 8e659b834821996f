/*
 * Registers the callback that handles users entering the room.
 */
package com.beltato.xylive.function.live.operation.inf;

/**
 * 用户进场处理
 */
public interface ILiveUserInP {
    void addLiveUserInCallback();
}
