/*
 * Shows a single app-wide full-screen loading overlay whose image is loaded with Glide. Each
 * showDialog call dismisses any current instance, then creates and shows a new one, optionally
 * cancelable. The key listener always consumes the back key. dismiss notifies an optional callback
 * and clears the static slot only if the slot still points at this instance, so dismissing an
 * older dialog does not forget a newer one.
 */
package com.beltato.xylive.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.brabenex.khb.R;

public class WaitDialog extends BaseDialog {

    private static WaitDialog mDialog;
    private boolean isClose;
    private IWaitCallBack mCallBack;
    /**
     * Passed to setCancelable in initDataBeforView. It is false by default, so dialogs from the
     * one-argument showDialog cannot be canceled.
     */
    private boolean canCancel=false;

    public WaitDialog(Context context) {
        super(context);
    }

    public WaitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public WaitDialog(Context context, int themeResId, boolean canCancel) {
        super(context, themeResId);
        this.canCancel=canCancel;
    }


    /**
     * Dismissing the previous dialog already nulls mDialog through dismiss, so the following check
     * always creates a new dialog.
     */
    public static WaitDialog showDialog(Context context) {
        if (mDialog != null) {
            dismissDialog();
            mDialog = null;
        }
        if (mDialog == null) {

            mDialog = new WaitDialog(context, R.style.dialog_live_gift_speedy);
            mDialog.show();

        }

        return mDialog;
    }

    public static WaitDialog showDialog(Context context,boolean canCancel) {
        if (mDialog != null) {
            dismissDialog();
            mDialog = null;
        }
        if (mDialog == null) {

            mDialog = new WaitDialog(context, R.style.dialog_live_gift_speedy,canCancel);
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
        // Exceptions from super.show are printed and dropped, and mDialog keeps pointing at the
        // new instance either way.
        try {
            super.show();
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
        // The window fills the screen in both directions, unlike the fixed-size titled loading
        // dialog.
        params.width =WindowManager.LayoutParams.MATCH_PARENT;
        params.height =WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // canCancel is applied here, but the key listener still consumes back, so back never
        // closes this dialog whatever this flag is.
        this.setCancelable(canCancel);
    }

    @Override
    public void initView() {
        setContentView(R.layout.v_wait);
        ImageView img = (ImageView) findViewById(R.id.loadingViewPicture);
        try {
            // A failing Glide load, for example one started with a context Glide rejects, only
            // prints a stack trace; the image view is still made visible after it.
            Glide.with(getContext()).load(R.drawable.loading).into(img);
        }catch (Exception e){
            e.printStackTrace();
        }
        img.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // swallow the back key so it does not close the dialog
                return KeyEvent.KEYCODE_BACK == keyCode;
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
        if (mCallBack != null) {
            mCallBack.dismissCallBack();
        }
        // Clears the slot only if this is the held dialog. If dialog A is dismissed after B
        // replaced it, mDialog stays B.
        if (mDialog == this) {
            mDialog = null;
        }
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean isClose) {
        this.isClose = isClose;
    }

    public WaitDialog setCallBack(IWaitCallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public interface IWaitCallBack {
        void dismissCallBack();
    }
}
