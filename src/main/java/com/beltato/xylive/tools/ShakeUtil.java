/*
 * Builds a 500 ms horizontal shake whose swings shrink, 20, 15 and 8 pixels, before settling back
 * at 0.
 */
package com.beltato.xylive.tools;

import android.animation.ObjectAnimator;
import android.view.View;

public class ShakeUtil {

    /**
     * 左右抖动（未启动，调用方 start）
     */
    public static ObjectAnimator shake(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, 20, -20, 15, -15, 8, -8, 0);
        animator.setDuration(500);
        return animator;
    }
}
