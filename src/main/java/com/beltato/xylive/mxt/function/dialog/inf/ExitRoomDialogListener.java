/*
 * Callback with one exitRoom action that a dialog invokes on its host.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

public interface ExitRoomDialogListener {
    void exitRoom();
}
