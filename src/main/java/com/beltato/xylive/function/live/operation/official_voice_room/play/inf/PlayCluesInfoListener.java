/*
 * Callbacks from a clue detail view for collecting, making a clue public, page changes and a room
 * guidance notice.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.inf;

import com.beltato.xylive.bean.respone.play.base.CluesInfo;

public interface PlayCluesInfoListener {
    void toCollect(CluesInfo cluesInfo, boolean isRefCollect);//收藏线索与取消
    void toPublic(CluesInfo cluesInfo);//公开调查
    void onPageSelected(int pos);//监听是否最后一页
    void talkOp(long roomId);//通知房间活动指引
}
