/*
 * Reads the corner radius once, then clips drawing to a rounded outline of the view's size.
 */
package com.beltato.xylive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.brabenex.khb.R;

/**
 * RelativeLayout whose content is clipped to rounded corners of app:rc_round_corner.
 */
public class RCRelativeLayout extends RelativeLayout {

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCRelativeLayout);
        final int radius = a.getDimensionPixelSize(R.styleable.RCRelativeLayout_rc_round_corner, 0);
        a.recycle();
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's size at the time of each call, so the rounded rectangle follows
                // the layout's size rather than its size at construction.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // With radius 0 the outline is still set but clipping stays off, so the corners stay
        // square.
        setClipToOutline(radius > 0);
    }
}
