/*
 * Shows a compact two-button prompt whose main text is parsed as HTML, with an optional cancel
 * button. The constructor stores the strings, and initData later applies them to the views found
 * by initView, hiding the content or cancel button when their string is empty. The static
 * showDialog keeps a single instance in mDialog and clears it on every close. Unlike
 * ShowCommonDialog, bindCancel returns nothing, so it cannot be chained.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.text.Html;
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

public class ShowSmallCommonDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Holds the open instance; dismiss and dismissDialog both reset it.
     */
    private static ShowSmallCommonDialog mDialog = null;


    /**
     * These values are only read by initData; the views stay out of sync if the values change
     * afterwards.
     */
    private String tip;
    private String content;
    private String cancelTip;
    private String sureTip;
    private Context context;
    private IDoTwoCallBack iDoTwoCallBack;


    /*****************组件******************/

    private TextView tvTip;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSure;


    public ShowSmallCommonDialog(Context context, String tip,
                                 String content,
                                 String cancel, String sureTip,
                                 IDoTwoCallBack iDoTwoCallBack) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.tip = tip;
        this.content = content;
        this.cancelTip = cancel;
        this.sureTip = sureTip;
        this.iDoTwoCallBack = iDoTwoCallBack;
    }


    /**
     * dismissDialog always leaves the holder null, so every call replaces any open prompt with a
     * new one.
     */
    public static ShowSmallCommonDialog showDialog(Context context, String tip, String content,
                                                   String cancel, String sureTip,
                                                   IDoTwoCallBack iDoTwoCallBack) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new ShowSmallCommonDialog(context, tip, content, cancel, sureTip, iDoTwoCallBack);
        }
        mDialog.show();
        return mDialog;
    }

    /**
     * false leaves only the buttons as a way to close the dialog, disabling the back key and
     * outside taps.
     */
    public void bindCancel(boolean b) {
        setCancelable(b);
        setCanceledOnTouchOutside(b);
    }


    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Half-strength dim behind the window.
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
        setContentView(R.layout.dialog_show_small_common);

        tvTip = (TextView) findViewById(R.id.tv_tip);
        tvContent = (TextView) findViewById(R.id.tv_content);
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

            // content may carry inline HTML such as font tags, which Html.fromHtml renders as
            // styled spans.
            tvContent.setText(Html.fromHtml(content));
        } else {
            tvContent.setVisibility(View.GONE);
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
        // Taps that FastClickUtil.isFastClick flags are ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                // The dialog closes first and doNo runs afterwards; confirm below leaves the
                // dialog open, and a null callback makes either tap do nothing more.
                dismissDialog();
                if (iDoTwoCallBack != null) {
                    iDoTwoCallBack.doNo();
                }
                break;
            case R.id.tv_sure:
                if (iDoTwoCallBack != null) {
                    iDoTwoCallBack.doSure();
                }
                break;
        }


    }
}
