/*
 * Callback for PhotoTypeDialog reporting which image option the user tapped.
 */
package com.beltato.xylive.mxt.function.login.dialog.inf;

public interface PhotoTypeDialogListener {
    void choosePhoto();

    void choosePicture();
}
