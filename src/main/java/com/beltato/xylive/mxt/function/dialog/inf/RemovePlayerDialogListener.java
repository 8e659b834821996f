/*
 * Callback with one agree action for a remove-player dialog.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

public interface RemovePlayerDialogListener {
    void agree();
}
