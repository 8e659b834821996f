/*
 * Asks the host to load or refresh a page of a room's map list.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.inf;

public interface PlayMapDialogListener {
    void toRefreshList(long roomId, int page, boolean isRefresh);
}
