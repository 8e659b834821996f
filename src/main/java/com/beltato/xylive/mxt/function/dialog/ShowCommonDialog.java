/*
 * Shows a generic two-button prompt with a title, an optional main text, an optional second text
 * and an optional cancel button. The constructor only stores the strings, and initData later
 * copies them into the views found by initView. An empty or null string hides its view or, for the
 * title and confirm label, keeps the layout's default text. The static showDialog keeps one
 * instance in mDialog. bindCancel and setSecondColor return the dialog so calls can be chained
 * after showDialog.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.ui.inf.IDoTwoCallBack;
import com.brabenex.khb.R;

/**
 * 展示的对话框
 */

public class ShowCommonDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Cleared by both dismiss paths, so only an open dialog is ever held here.
     */
    private static ShowCommonDialog mDialog = null;


    /**
     * These texts wait here until initData applies them, so changing them after the views are
     * filled has no effect.
     */
    private String tip;
    private String content;
    private String secondContent;
    private String cancelTip;
    private String sureTip;
    private Context context;
    private IDoTwoCallBack iDoTwoCallBack;


    /*****************组件******************/

    private TextView tvTip;
    private TextView tvContent;
    private TextView tvSecondContent;
    private TextView tvCancel;
    private TextView tvSure;


    public ShowCommonDialog(Context context, String tip,
                            String content,
                            String secondContent,
                            String cancel, String sureTip,
                            IDoTwoCallBack iDoTwoCallBack) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.tip = tip;
        this.content = content;
        this.secondContent = secondContent;
        this.cancelTip = cancel;
        this.sureTip = sureTip;
        this.iDoTwoCallBack = iDoTwoCallBack;
    }


    /**
     * dismissDialog always empties the holder, so each call closes any open prompt and shows a new
     * one with these texts and this callback.
     */
    public static ShowCommonDialog showDialog(Context context, String tip, String content,
                                              String secondContent,
                                              String cancel, String sureTip,
                                              IDoTwoCallBack iDoTwoCallBack) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new ShowCommonDialog(context, tip, content, secondContent, cancel, sureTip, iDoTwoCallBack);
        }
        mDialog.show();
        return mDialog;
    }

    /**
     * Passing false blocks both the back key and taps outside the window, leaving only the buttons
     * to close the dialog.
     */
    public ShowCommonDialog bindCancel(boolean b){

        setCancelable(b);
        setCanceledOnTouchOutside(b);

        return this;
    }

    /**
     * Needs tvSecondContent, so call it after the dialog is shown. Color.parseColor throws
     * IllegalArgumentException for strings it cannot parse, such as a name without '#'.
     */
    public ShowCommonDialog setSecondColor(String str){
        tvSecondContent.setTextColor(Color.parseColor(str));
        return this;
    }


    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Sets the dim behind the dialog to half strength.
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_show_common);

        tvTip = (TextView) findViewById(R.id.tv_tip);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvSecondContent = (TextView) findViewById(R.id.tv_second_content);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(tip)) {
            tvTip.setText(tip);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(secondContent)) {
            tvSecondContent.setVisibility(View.VISIBLE);
            tvSecondContent.setText(secondContent);
        } else {
            tvSecondContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelTip)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelTip);
        } else {
            tvCancel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(sureTip)) {
            tvSure.setText(sureTip);
        }

    }

    @Override
    public void initListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil.isFastClick reports as too quick are dropped before either
        // button is handled.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                // The dialog closes before doNo runs, so the callback sees mDialog already null.
                dismissDialog();
                if (iDoTwoCallBack != null) {
                    iDoTwoCallBack.doNo();
                }
                break;
            case R.id.tv_sure:
                // Confirm does not close the dialog; a null callback makes the tap do nothing.
                if (iDoTwoCallBack != null) {
                    iDoTwoCallBack.doSure();
                }
                break;
        }


    }
}
