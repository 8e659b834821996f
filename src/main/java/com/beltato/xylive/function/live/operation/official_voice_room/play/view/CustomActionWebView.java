package com.beltato.xylive.function.live.operation.official_voice_room.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 章节内容网页：把滚动位置回调给章节弹窗（用于记住阅读位置）
 */
public class CustomActionWebView extends WebView {

    private OnScrollChangeListener mOnScrollChangeListener;

    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public CustomActionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
