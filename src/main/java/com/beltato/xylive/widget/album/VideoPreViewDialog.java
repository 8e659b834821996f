/*
 * Shows a full-screen video preview with a back button and a confirm button. AlbumsSelectPresenter
 * opens it through showDialog and bindData when a video passes the duration check. Confirming
 * closes the album dialog and this one, then hands the single video to the same callback the album
 * dialog uses. A static field tracks the open instance. Unlike the album dialog, showDialog reuses
 * that instance if one is already open, and bindData then replaces its media and callback.
 */
package com.beltato.xylive.widget.album;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrezo.util.ScreenUtil;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.media.MediaBean;
import com.beltato.xylive.widget.album.inf.ISelectPhotoCallback;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

public class VideoPreViewDialog extends BaseDialog {
    private MediaBean mediaBean;
    private ISelectPhotoCallback iSelectPhotoCallback;

    public VideoPreViewDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }
    private Context mContext;
    private View btnReplay;

    @Override
    public void initDataBeforView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ScreenUtil.getCurrentScreenWidth1(getContext()); //设置宽度
        p.height = ScreenUtil.getCurrentScreenHeight1(getContext());  //设置高度
        dialogWindow.setAttributes(p);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_preview);
        btnReplay = findViewById(R.id.btn_replay);
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.titleCenterText)).setText("视频");
        ((TextView) findViewById(R.id.titleRightText)).setText("确定");
        // The replay button starts hidden, and the handler shows it after a playback error or
        // completion message.
        btnReplay.setVisibility(View.GONE);
    }

    public void bindData(ISelectPhotoCallback iSelectPhotoCallback, MediaBean mediaBean) {
        this.iSelectPhotoCallback = iSelectPhotoCallback;
        this.mediaBean = mediaBean;

    }

    public static void onResume() {
        if (dialog == null) return;

    }

    public static void onPause() {
        if (dialog == null) return;

    }


    @Override
    public void initListener() {
        findViewById(R.id.titleLeftText).setOnClickListener(v -> dismiss());
        findViewById(R.id.titleRightText).setOnClickListener(v -> {
            // Both dialogs are closed before the caller receives the one-item list, so the picker
            // is gone along with the preview.
            AlbumsSelectDialog.dismissCurDialog();
            dismiss();
            if (iSelectPhotoCallback != null) {
                List<MediaBean> list = new ArrayList<>();
                list.add(mediaBean);
                iSelectPhotoCallback.callback(list);
            }
        });
        btnReplay.setOnClickListener(v -> {
        });
    }

    // 播放回调
    private Handler mCallBackHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1002:// 播放错误

                    ToastUtil.showMidToast(mContext, "播放出错，请重试！");
                    btnReplay.setVisibility(View.VISIBLE);
                    break;
                case 1004:// 播放完成

                    btnReplay.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    private static VideoPreViewDialog dialog = null;

    /**
     * An already open preview is returned as is rather than rebuilt, so the following bindData
     * call overwrites its video and callback.
     */
    public static VideoPreViewDialog showDialog(Context context) {
        if (dialog == null) {
            dialog = new VideoPreViewDialog(context);
            dialog.show();
        }
        return dialog;
    }

    public static void dismissCurDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the static field even when this instance is not the one stored there.
        dialog = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only clears the field if it still points to this instance, so a newer preview stored
        // there is kept.
        if (dialog == this) {
            dialog = null;
        }
    }

}
