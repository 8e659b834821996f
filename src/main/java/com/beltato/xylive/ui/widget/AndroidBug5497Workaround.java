/*
 * Resizes the child view found by id inside a given RelativeLayout as the soft keyboard opens and
 * closes, and reports each change over EventBus. onCreate drops any earlier registration, looks up
 * the child, registers a global layout listener and caches the child's RelativeLayout params;
 * onDestroy unregisters it. Each layout pass measures the visible window height, and only when
 * that differs from the last measured value does it post events, set the child's height and
 * request a new layout.
 */
package com.beltato.xylive.ui.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.constants.Constants;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.EInputType;
import com.brabenex.khb.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Android 软键盘bug
 */
public class AndroidBug5497Workaround {

    private View mChildOfContent;
    /**
     * Starts at 0 and cleanView does not reset it, so the first layout pass with any visible
     * height counts as a change.
     */
    private int usableHeightPrevious;
    private RelativeLayout.LayoutParams layoutParams;

    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (mChildOfContent == null) {
                return;
            }
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
                // 对比键盘突出后键盘占用的高度
                int heightDifference = usableHeightSansKeyboard - usableHeightNow;
                // Posts the signed change in visible height, e.g. a fall from 1800 to 1000 sends
                // -800 and the rise back sends +800.
                EventBus.getDefault().post(new Event.VirtualSoftBtnEvent(usableHeightNow - usableHeightPrevious));
                // 当键盘突出时，将整个视图内容高度减去键盘的高度,
                // 在键盘消失时.让视图内容显示完全的高度
                // 如果被占用的高度超过根视图高度的1/4，认为键盘已出现
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    // With a root height of 2000, a visible height of 1100 gives 900, above 2000 /
                    // 4 = 500, so the keyboard counts as shown; a visible height of 1900 gives 100
                    // and takes the hide branch.
                    Constants.input_size = heightDifference;
                    EventBus.getDefault().post(new Event.InputEvent(EInputType.E_SHOW_INPUT, heightDifference));
                    // 键盘突出时只显示键盘以上的部分
                    layoutParams.height = usableHeightSansKeyboard -  heightDifference;
                } else {
                    EventBus.getDefault().post(new Event.InputEvent(EInputType.E_HIDE_INPUT));
                    // 键盘消失时显示整个内容
                    layoutParams.height = usableHeightSansKeyboard;
                }
                // Needed for the new height to take effect; because usableHeightPrevious is
                // updated next, a later pass with the same visible height does nothing, so this
                // does not loop.
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }
    };

    public void onCreate(RelativeLayout mChildOfContent) {
        cleanView();
        // Only this child is resized, and its params must be RelativeLayout.LayoutParams or the
        // cast below throws ClassCastException.
        this.mChildOfContent = mChildOfContent.findViewById(R.id.live_msg_ly);
        this.mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        layoutParams = (RelativeLayout.LayoutParams) this.mChildOfContent.getLayoutParams();
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // A frame top of 0 is replaced by the status bar height, so a bottom of 1920 with a status
        // bar of 60 yields 1860.
        if (r.top == 0) {
            r.top = ScreenUtil.getStatusHeight(BaseApplication.getInstance());
        }
        return (r.bottom - r.top);
    }

    public void onDestroy() {
        this.cleanView();
        this.mChildOfContent = null;
    }

    private void cleanView() {
        if (null != mChildOfContent) {
            // removeGlobalOnLayoutListener is the pre-API-16 name of the same call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            } else {
                mChildOfContent.getViewTreeObserver().removeGlobalOnLayoutListener(mGlobalLayoutListener);
            }
        }
        layoutParams = null;
        mChildOfContent = null;
    }
}
