/*
 * Callback with one toCancel action that a dialog invokes on its host.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

public interface AppointmentCancelApplyDialogListener {
    void toCancel();
}
