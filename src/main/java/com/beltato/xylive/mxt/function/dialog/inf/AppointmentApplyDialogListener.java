/*
 * Callback with one commit action that a dialog invokes on its host.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

public interface AppointmentApplyDialogListener {
    void commit();
}
