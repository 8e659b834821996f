/*
 * Centered, full-width dialog that shows the script name and description from
 * playInfo.ScreenBaseInfo. At most one is kept in the static mDialog: showDialog dismisses any
 * earlier one, and the close button dismisses it and clears the reference.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.brabenex.khb.R;

/**
 * 剧本简介弹窗：剧本名与简介
 */
public class PlayKillIntroDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Holds the dialog last opened by showDialog, so a second call replaces it instead of stacking
     * a new one.
     */
    private static PlayKillIntroDialog mDialog;

    private LiveOfficialDataModel liveModel;
    private ImageView ivClose;
    private TextView tvName;
    private TextView tvDesc;

    public PlayKillIntroDialog(Context context, LiveOfficialDataModel model) {
        super(context, R.style.MyDialog);
        this.liveModel = model;
    }

    public static PlayKillIntroDialog showDialog(Context context, LiveOfficialDataModel model) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = new PlayKillIntroDialog(context, model);
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window spans the screen width and wraps its content height.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_kill_intro);
        ivClose = (ImageView) findViewById(R.id.iv_intro_close);
        tvName = (TextView) findViewById(R.id.tv_intro_name);
        tvDesc = (TextView) findViewById(R.id.tv_intro_desc);
    }

    @Override
    public void initListener() {
        ivClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Any level of the model can be null; in that case the name and description are left
        // unset.
        if (liveModel != null && liveModel.playInfo != null && liveModel.playInfo.ScreenBaseInfo != null) {
            tvName.setText(liveModel.playInfo.ScreenBaseInfo.Name);
            tvDesc.setText(liveModel.playInfo.ScreenBaseInfo.SPDesc);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Clearing the static reference after closing keeps a later showDialog from dismissing
        // this dialog again.
        mDialog = null;
    }
}
