/*
 * A RelativeLayout that lets one optional listener see every touch event before normal dispatch.
 * When the listener returns true, the event counts as consumed and neither this layout nor its
 * children receive it. When it returns false, or no listener is set, dispatch goes through the
 * superclass as usual.
 */
package com.beltato.xylive.function.starcircle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class TouchView extends RelativeLayout{
    private DispatchMyTouchEvent dispatchMyTouchEvent;

    public TouchView(Context context) {
        super(context);
    }

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchMyTouchEvent != null) {
            boolean isIntercept = dispatchMyTouchEvent.dispatchTouchEvent(ev);
            if (isIntercept) return isIntercept;
            else return super.dispatchTouchEvent(ev);
        } else return super.dispatchTouchEvent(ev);

    }

    public interface DispatchMyTouchEvent{
        boolean dispatchTouchEvent(MotionEvent ev);
    }

    public void setDispatchMyTouchEvent(DispatchMyTouchEvent dispatchMyTouchEvent) {
        this.dispatchMyTouchEvent = dispatchMyTouchEvent;
    }
}
