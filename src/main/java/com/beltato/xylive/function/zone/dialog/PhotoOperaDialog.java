/*
 * Shows a bottom-anchored action sheet for a photo album with upload, delete and cancel, kept as
 * one static instance. showDialog tears down any previous instance, builds a fresh one with the
 * full-screen style, stretches it to the display width and shows it. onCreate then inflates the
 * layout and wires each button to onClick. Upload and delete are not carried out here: they post a
 * PhotoManageEvent on the default EventBus with code 1 or 2 and close the sheet, so a subscriber
 * must act on them.
 */
package com.beltato.xylive.function.zone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltato.xylive.bean.respone.UserSpaceResultInfo;
import com.beltato.xylive.event.Event;
import com.brabenex.khb.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

public class PhotoOperaDialog extends Dialog implements View.OnClickListener {


    RelativeLayout contentView;
    TextView tvCancel;
    TextView uploadPhotoTv;
    TextView deletePhptoTv;

    /**
     * Shared by all callers; holds the dialog most recently created by showDialog, and is reset to
     * null on cancel or a tap on the backdrop.
     */
    private static PhotoOperaDialog mDialog;

    public PhotoOperaDialog(Context context) {
        super(context);
    }

    public PhotoOperaDialog(Context context, int theme) {
        super(context, theme);
    }

    private UserSpaceResultInfo zoneInfo;

    public void setZoneInfo(UserSpaceResultInfo zoneInfo) {
        this.zoneInfo = zoneInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Window window1 = getWindow();
        // Clearing the decor padding lets the content reach the screen edges, and bottom gravity
        // anchors the sheet to the bottom.
        window1.getDecorView().setPadding(0, 0, 0, 0);
        window1.setGravity(Gravity.BOTTOM);
        setCancelable(true);

        setContentView(R.layout.dlg_photo_album);

        contentView = (RelativeLayout) findViewById(R.id.content_view);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);

        uploadPhotoTv = (TextView) findViewById(R.id.upload_photo_tv);
        deletePhptoTv = (TextView) findViewById(R.id.delete_photo_tv);

        // Listeners are attached only after findViewById above, because the views are null until
        // the layout is set.
        initListener();
    }

    public void initListener() {
        tvCancel.setOnClickListener(this);
        uploadPhotoTv.setOnClickListener(this);
        deletePhptoTv.setOnClickListener(this);
        contentView.setOnClickListener(this);
    }

    /**
     * 显示弹窗
     */
    public static PhotoOperaDialog showDialog(RxAppCompatActivity context) {

        // A previous sheet is dismissed and dropped, so each call builds a new dialog rather than
        // reusing the old one.
        if (mDialog != null) {
            dismissDialog();
            mDialog = null;
        }
        if (mDialog == null) {
            mDialog = new PhotoOperaDialog(context, R.style.fullscreen_dialog);
        }

        if (!mDialog.isShowing()) {
            Display d = context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
            // The window width is set in pixels to the full display width before show, so the
            // sheet spans the screen.
            params.width = d.getWidth();
            mDialog.getWindow().setAttributes(params);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.show();
        }

        return mDialog;
    }

    /**
     * 关闭弹窗
     */
    public static void dismissDialog() {
        // Exceptions from dismiss, including the NullPointerException raised when no dialog exists
        // yet, are caught and printed rather than thrown.
        try {
            mDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel and a tap on the backdrop layout both close the sheet and clear the static
            // reference.
            case R.id.tv_cancel:
            case R.id.content_view:
                dismiss();
                mDialog = null;
                break;
            case R.id.upload_photo_tv:
                // Code 1 asks the subscriber to upload; the static reference is kept here, and the
                // next showDialog dismisses it before creating another.
                EventBus.getDefault().post(new Event.PhotoManageEvent(1));
                dismiss();
                break;
            case R.id.delete_photo_tv:
                // Code 2 asks the subscriber to delete.
                EventBus.getDefault().post(new Event.PhotoManageEvent(2));
                dismiss();
                break;
        }
    }

}
