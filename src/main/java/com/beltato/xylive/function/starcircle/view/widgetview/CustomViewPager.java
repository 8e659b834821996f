/*
 * A ViewPager whose swipe paging is gated by one flag, which is off by default. While it is off,
 * touches are never intercepted from child views, and any touch that reaches the pager itself is
 * consumed without changing pages. setScroll switches swiping on or off at any time.
 */
package com.beltato.xylive.function.starcircle.view.widgetview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 *  自定义ViewPager，默认禁止左右滑动
 */
public class CustomViewPager extends ViewPager {

    /**
     * Defaults to false, so swiping stays disabled until setScroll(true) is called.
     */
    private boolean isScroll;//是否左右滑动

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        } else {
            //禁止滑动时消费事件
            return true;
        }
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
