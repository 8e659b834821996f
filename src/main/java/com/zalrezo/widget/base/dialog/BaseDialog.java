/*
 * Dialog base that runs the IInitView steps inside onCreate. init, initDataBeforView and
 * initListener default to empty, so subclasses must supply initView and initData.
 */
package com.zalrezo.widget.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.zalrezo.widget.inf.IInitView;

/**
 * 对话框基类：首次显示创建时依次调用 init、initDataBeforView、initView、initData、initListener
 */
public abstract class BaseDialog extends Dialog implements IInitView {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so initView may call setContentView at this point.
        init();
        initDataBeforView();
        initView();
        initData();
        initListener();
    }

    public void init() {
    }

    @Override
    public void initDataBeforView() {
    }

    @Override
    public void initListener() {
    }
}
