/*
 * Callback with one confirm action that a kicked-out dialog invokes.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

public interface KickedOutistener {
    void confirm();
}
