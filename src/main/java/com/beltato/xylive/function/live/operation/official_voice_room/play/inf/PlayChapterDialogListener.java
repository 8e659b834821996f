/*
 * Asks the host to load or refresh a room's chapter list page.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.inf;

public interface PlayChapterDialogListener {
    void toRefreshList(long roomId,int page,boolean isRefresh);

}
