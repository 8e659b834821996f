/*
 * Contract for an animation player: start it from an AnimBean, stop it, and ask whether it is
 * still drawing.
 */
package com.ixmelia.anim;

abstract class AbstractAnim {
    abstract void startAnim(AnimBean animBean);
    abstract void stopAnim();
    abstract boolean isDrawing();
}
