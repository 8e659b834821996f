/*
 * Image view that runs the frame animation of its drawable while attached to a window: it starts
 * the animation on attach and stops it on detach.
 */
package com.beltato.xylive.ui.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AniImageView extends ImageView {

    private AnimationDrawable animationDrawable;


    public AniImageView(Context context) {
        super(context);
    }


    public AniImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);


    }

    public AniImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();  // 默认是停止的
        // The drawable is read once per attach, so it must be an AnimationDrawable or null; any
        // other drawable makes this cast throw ClassCastException.
        animationDrawable = (AnimationDrawable) getDrawable();  // 获取当前显示的帧动画资源
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }
}
