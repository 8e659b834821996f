/*
 * Callback with one closeNext action that a dialog invokes on its host.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

public interface AppointmentPayIntroDialogListener {
    void closeNext();

}
