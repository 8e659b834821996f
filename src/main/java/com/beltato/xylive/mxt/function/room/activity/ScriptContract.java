/*
 * Lets a child screen ask its host to enter the room or play the start animation.
 */
package com.beltato.xylive.mxt.function.room.activity;

import android.os.Bundle;

public interface ScriptContract {

     void switchRoomFragment(Bundle bundle,boolean isJoin);

     void showStartGame();

}
