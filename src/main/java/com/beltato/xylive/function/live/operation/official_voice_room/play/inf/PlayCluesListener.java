/*
 * Host-side callbacks for a clue list: paging by room, and updating the list after a clue is
 * collected or made public.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.inf;

import com.beltato.xylive.bean.respone.play.base.CluesInfo;

public interface PlayCluesListener {

    void toRefreshList(long roomId,int page,boolean isRefresh);

    void upDataCollect(CluesInfo cluesInfo, boolean isRefCollect);//收藏线索与取消，要刷新列表

    void upDataPublic(CluesInfo cluesInfo);//公开调查，要刷新列表
}
