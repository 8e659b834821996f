/*
 * Host-side callbacks for a tool list: paging by room, setting use, and removing a prop.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.inf;

public interface PlayToolsListener {

    void toRefreshList(long roomId,int page,boolean isRefresh);

    void setUseProp(long roomId);//设置是否使用

    void toRemoveProp(long roomId);//删除道具

}
