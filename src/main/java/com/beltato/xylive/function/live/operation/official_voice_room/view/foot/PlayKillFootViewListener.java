/*
 * Single callback reporting whether the mic is closed.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.foot;

public interface PlayKillFootViewListener {

    public void myCloseMic(boolean isClose);
}
