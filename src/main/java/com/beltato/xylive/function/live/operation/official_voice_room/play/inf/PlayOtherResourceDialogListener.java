/*
 * Asks the host to load or refresh a page of other resources for a room.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.inf;

public interface PlayOtherResourceDialogListener {
    void toRefreshList(long roomId, int page, boolean isRefresh);
}
