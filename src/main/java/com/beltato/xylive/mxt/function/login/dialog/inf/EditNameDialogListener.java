/*
 * Callback through which EditNameDialog hands over a nickname that passed filtering.
 */
package com.beltato.xylive.mxt.function.login.dialog.inf;

public interface EditNameDialogListener {
    void saveName(String name);
}
