/*
 * Callback with one toPlayStore action that a dialog invokes on its host.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

public interface NoFindTeamDialogListener {
    void toPlayStore();
}
