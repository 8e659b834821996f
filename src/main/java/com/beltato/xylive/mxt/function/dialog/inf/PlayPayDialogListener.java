/*
 * Callback with one toConfirmPayment action that a payment dialog invokes.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

public interface PlayPayDialogListener {
    void toConfirmPayment();
}
