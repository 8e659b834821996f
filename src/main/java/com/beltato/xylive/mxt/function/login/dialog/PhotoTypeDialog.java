/*
 * Shows a full-screen, centered dialog that offers two image sources, and keeps at most one
 * instance in a static field. showDialog dismisses any current instance, so each call builds a new
 * dialog with the given listener. Choosing an option calls the matching listener method and then
 * closes the dialog. Cancel or a tap outside the panel only closes it.
 */
package com.beltato.xylive.mxt.function.login.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.mxt.function.login.dialog.inf.PhotoTypeDialogListener;
import com.brabenex.khb.R;

/**
 * 头像选择器
 */
public class PhotoTypeDialog extends BaseDialog implements View.OnClickListener {

    private static PhotoTypeDialog mDialog;

    private FrameLayout flRoot;
    private FrameLayout flMain;
    private TextView tvPhoto;
    private TextView tvPicture;
    private TextView tvCancel;

    private Context context;
    private PhotoTypeDialogListener listener;

    public PhotoTypeDialog(Context context, PhotoTypeDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * dismissDialog leaves mDialog null, so the check below always creates a new dialog.
     */
    public static PhotoTypeDialog showDialog(Context context, PhotoTypeDialogListener listener) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new PhotoTypeDialog(context, listener);
        }
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);
        // Unlike the nickname dialog this one is centered, and it fills the screen so the root
        // layout receives taps around the panel.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_photo_type);

        flRoot = (FrameLayout) findViewById(R.id.fl_dialog_photo_type_root);
        flMain = (FrameLayout) findViewById(R.id.fl_dialog_photo_type_main);
        tvPhoto = (TextView) findViewById(R.id.tv_dialog_photo_type_photo);
        tvPicture = (TextView) findViewById(R.id.tv_dialog_photo_type_picture);
        tvCancel = (TextView) findViewById(R.id.tv_dialog_photo_type_cancel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        flRoot.setOnClickListener(this);
        // flMain gets a listener that onClick ignores, which keeps taps inside the panel from
        // reaching flRoot.
        flMain.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);
        tvPicture.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The root case falls through into cancel, so a tap outside the panel closes the
            // dialog without notifying the listener.
            case R.id.fl_dialog_photo_type_root:

            case R.id.tv_dialog_photo_type_cancel:
                dismissDialog();
                break;
            case R.id.tv_dialog_photo_type_photo:
                // The listener runs before dismissDialog, while the dialog is still showing and
                // mDialog still points to it.
                listener.choosePhoto();
                dismissDialog();
                break;
            case R.id.tv_dialog_photo_type_picture:
                listener.choosePicture();
                dismissDialog();
                break;
        }
    }
}
