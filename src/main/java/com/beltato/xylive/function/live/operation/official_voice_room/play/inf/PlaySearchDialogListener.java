/*
 * Delivers the search text from the search dialog to its host.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.inf;

public interface PlaySearchDialogListener {
    void toSearch(String key);
}
