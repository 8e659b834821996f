/*
 * Lets the user drag the first child upward and asks a listener to finish once the child passes
 * half its own height; otherwise the child animates back. A ViewDragHelper receives every touch
 * event from onInterceptTouchEvent and onTouchEvent, and its callback allows only upward moves.
 * computeScroll steps the spring-back animation. onFinishInflate must pick contentView before
 * onLayout records its resting spot.
 */
package com.beltato.xylive.ui.dialog;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * 使用：继承该类，给定一个swipe contentView
 * 注意：给定的contentView要作为唯一一个布局在xml中嵌套
 */
public class SwipeFinishLayout extends FrameLayout {
    /**
     * 自动回弹到原始位置的x, y坐标
     */
    private Point mAutoBackOriginPos = new Point();

    /**
     * Created by the two-argument constructor, which the one-argument constructor delegates to.
     */
    private ViewDragHelper mDragger;
    private View contentView;

    public SwipeFinishLayout(Context context) {
        this(context, null);
    }

    public SwipeFinishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragger = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                //当焦点落在contentView上时才监听
                return child == contentView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return child.getMeasuredHeight();
            }

            /**
             * 释放后根据释放时的位置来判断是否finish
             */
            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                if (releasedChild == contentView) {
                    // Release speed is ignored: with a height of 800, top -401 finishes while -400
                    // returns, since 400 > 400 is false.
                    if (Math.abs(contentView.getTop()) > contentView.getMeasuredHeight() / 2) {
                        listener.onFinish();
                    } else {
                        // Heads back to the spot stored in onLayout; invalidate starts the
                        // computeScroll loop.
                        mDragger.settleCapturedViewAt(mAutoBackOriginPos.x, mAutoBackOriginPos.y);
                        invalidate();
                    }
                }
            }


            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Downward positions are pinned to 0, so top 30 becomes 0 while -120 stays; the
                // default horizontal clamp keeps left at 0.
                return top >= 0 ? 0 : top;
            }
        });
    }

    @Override
    public void computeScroll() {
        // Keeps requesting frames until the settle animation ends.
        if (mDragger.continueSettling(true)) {
            invalidate();
        }
    }

    /**
     * Must be set before a drag passes the threshold, as onViewReleased calls it directly.
     */
    private SwipeToFinish listener;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragger.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragger.processTouchEvent(event);
        // Returning true keeps the gesture's move and up events coming to the dragger.
        return true;
    }

    public void setListener(SwipeToFinish listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Refreshed on each layout pass, so the return target follows layout changes.
        mAutoBackOriginPos.x = contentView.getLeft();
        mAutoBackOriginPos.y = contentView.getTop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);

    }

    interface SwipeToFinish {
        void onFinish();
    }
}
