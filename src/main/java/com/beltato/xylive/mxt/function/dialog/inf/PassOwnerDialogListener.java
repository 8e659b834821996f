/*
 * Callback with one agree action for an owner-transfer dialog.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

public interface PassOwnerDialogListener {
    void agree();
}
