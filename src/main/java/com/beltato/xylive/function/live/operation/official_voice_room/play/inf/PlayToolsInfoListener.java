/*
 * Callbacks from a tool detail view to use or pass an item by ID and report page changes.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.inf;

public interface PlayToolsInfoListener {
    void useOp(long id ,boolean self);//id在不同部门代表不同物品ID
    void passOp(long id);//id在不同部门代表不同物品ID
    void onPageSelected(int pos);//监听是否最后一页
}
