/*
 * Shows a single, app-wide, non-cancelable 110x110 dp loading dialog with an animated image and a
 * caption. The static showDialog dismisses any current instance, creates a new one, stores the
 * caption in subscribe and calls show. The overridden show calls super.show and then uses subTv
 * and animationDrawable, which only initView assigns, to write the caption and start the frame
 * animation. dismiss stops the animation, notifies an optional callback and clears the static
 * slot, so the next showDialog starts fresh.
 */
package com.beltato.xylive.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.util.ScreenUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.brabenex.khb.R;

public class LoadingDialogWithTitle extends BaseDialog {

    /**
     * Holds the one dialog currently shown; showDialog replaces it and dismiss resets it to null.
     */
    private static LoadingDialogWithTitle mDialog;
    private AnimationDrawable animationDrawable;
    private boolean isClose;
    private IWaitCallBack mCallBack;
    public String subscribe;
    private TextView subTv;

    public LoadingDialogWithTitle(Context context) {
        super(context);
    }

    public LoadingDialogWithTitle(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Any previous dialog is dismissed first, and its dismiss nulls mDialog, so the second check
     * always creates a new instance. subscribe must be set before show, because the overridden
     * show copies it into the caption view.
     */
    public static LoadingDialogWithTitle showDialog(Context context, String msg) {
        if (mDialog != null) {
            dismissDialog();
            mDialog = null;
        }
        if (mDialog == null) {

            mDialog = new LoadingDialogWithTitle(context, R.style.dialog_live_gift_speedy);
            mDialog.subscribe=msg;
            mDialog.show();

        }

        return mDialog;
    }

    @Override
    public void init() {
    }

    @Override
    public void initData() {
    }

    public static void dismissDialog() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            super.show();
            // Both this line and initView address mDialog rather than this, so show expects to run
            // on the instance held in mDialog, as showDialog arranges. Any exception here,
            // including one from super.show, is printed and swallowed.
            mDialog.subTv.setText(mDialog.subscribe);
            animationDrawable.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Fixed 110x110 dp window, converted to pixels for the current screen density.
        params.width = ScreenUtil.dip2px(getContext(), 110);
        params.height = ScreenUtil.dip2px(getContext(), 110);
        window.setAttributes(params);
        // Cancel by back or touch is turned off, so the key listener in initListener is what
        // closes the dialog on back.
        this.setCancelable(false);
    }

    @Override
    public void initView() {
        setContentView(R.layout.v_wait_whith_subscribe);
        ImageView img = (ImageView) findViewById(R.id.loadingViewPicture);
        mDialog.subTv = (TextView) findViewById(R.id.subscribtion);
        img.setVisibility(View.VISIBLE);
        img.setImageResource(R.drawable.ani_loading2);
        animationDrawable = (AnimationDrawable) img.getDrawable();
    }

    @Override
    public void initListener() {
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back calls dismiss even though the dialog is non-cancelable; returning false
                // lets the event continue to the dialog's normal key handling.
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    dismiss();
                }
                return false;
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the frame animation that show started; animationDrawable is set in initView.
        animationDrawable.stop();
        if (mCallBack != null) {
            mCallBack.dismissCallBack();
        }
        // Clears the static slot so the next showDialog builds a new instance.
        mDialog = null;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean isClose) {
        this.isClose = isClose;
    }

    public LoadingDialogWithTitle setCallBack(IWaitCallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public interface IWaitCallBack {
        void dismissCallBack();
    }
}
