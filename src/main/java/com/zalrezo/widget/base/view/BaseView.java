/*
 * FrameLayout base whose constructors all lead to the three-argument one, which runs the three
 * abstract setup steps.
 */
package com.zalrezo.widget.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 自定义 View 基类：构造时依次调用 initView、initData、initListener
 */
public abstract class BaseView extends FrameLayout {

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called from the superclass constructor, so subclass field initializers run after these
        // steps and can overwrite values they set.
        initView();
        initData();
        initListener();
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();
}
