/*
 * Callback offering two choices: go to a room or create one.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

public interface HasOneTeamDialogListener {
    void toRoom();

    void toCreate();
}
