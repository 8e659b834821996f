/*
 * Callbacks from the official room bottom bar: mic close state and chat taps.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.foot;

public interface OfficialRoomFootViewListener {

    public void myCloseMic(boolean isClose);

    public void showMsg();
}
