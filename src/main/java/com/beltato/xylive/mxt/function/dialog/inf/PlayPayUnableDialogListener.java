/*
 * Callback with one toPay action that a dialog invokes on its host.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

public interface PlayPayUnableDialogListener {
    void toPay();
}
