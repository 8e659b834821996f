/*
 * A full-screen, single-instance dialog that shows the MVP player and the role they played, then
 * plays a short sound. showDialog dismisses any dialog held in the static sDialog before creating
 * and showing a new one. initView fills the player and role views and, 500 ms later, starts a
 * PlayPoolModel on the asset sound if the dialog is still up. dismiss stops and releases that
 * player and clears sDialog, and the close button routes through dismissDialog.
 */
package com.beltato.xylive.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalrezo.util.ScreenUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.music.PlayPoolModel;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.io.IOException;

public class ShowPlayKillMVPDialog extends BaseDialog {
    ImageView ivHead;
    TextView tvName;
    ImageView ivRoleHead;
    TextView tvRoleName;
    /**
     * The one instance currently referenced. It is set by showDialog and cleared by dismiss and
     * dismissDialog; the delayed sound checks it before playing.
     */
    private static ShowPlayKillMVPDialog sDialog;
    private Context context;
    private TeamInfo teamInfo;
    /**
     * Created only by the delayed runnable in initView; it stays null if the dialog closes within
     * 500 ms or the asset fails to open.
     */
    private PlayPoolModel mPlayPoolModel;

    public static ShowPlayKillMVPDialog showDialog(Context context, TeamInfo teamInfo) {
        dismissDialog();
        sDialog = new ShowPlayKillMVPDialog(context);
        sDialog.context = context;
        sDialog.teamInfo = teamInfo;
        sDialog.show();
        return sDialog;
    }

    public static void dismissDialog() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The player is stopped and then released, in that order, only when the delayed start has
        // created it.
        if (mPlayPoolModel != null) {
            mPlayPoolModel.stop();
            mPlayPoolModel.onDestory();
        }
        sDialog = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

    public ShowPlayKillMVPDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void initDataBeforView() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        lp.width = ScreenUtil.getCurrentScreenWidth1(getContext());
        // Width and height both take the current screen size, so the dialog window covers the
        // whole screen.
        lp.height = ScreenUtil.getCurrentScreenHeight1(getContext());
        window.setAttributes(lp);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_show_playkill_mvp);
        ButterKnife.bind(this);
        // With no teamInfo, no view is filled and no sound is scheduled; a missing PlayerUserInfo
        // or RoleInfo only skips that pair of views.
        if (teamInfo != null) {
            if (teamInfo.PlayerUserInfo != null) {
                GlideManager.getImageLoad().loadCircleImage(getContext(), ivHead, teamInfo.PlayerUserInfo.UserPhoto, R.drawable.mime_head_default_icon);
                tvName.setText(teamInfo.PlayerUserInfo.UserName);
            }
            if (teamInfo.RoleInfo != null) {
                GlideManager.getImageLoad().loadCircleImage(getContext(), ivRoleHead, teamInfo.RoleInfo.RoleAvatar, R.drawable.mime_head_default_icon);
                tvRoleName.setText(teamInfo.RoleInfo.RoleName);
            }
            // new Handler() uses the looper of the thread running initView, and the runnable fires
            // after 500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The context is cast to Activity, which throws for a non-Activity context.
                    // The player is stored on sDialog, the instance showing now, so dismiss can
                    // release it.
                    if (context != null && !((Activity) context).isFinishing() && sDialog != null && sDialog.isShowing()) {
                        try {
                            sDialog.mPlayPoolModel = new PlayPoolModel();
                            // Volume 0.3 is passed before play starts.
                            sDialog.mPlayPoolModel.setVoice(0.3f);
                            sDialog.mPlayPoolModel.play(context.getAssets().openFd("mvp_first.mp3"), 0);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 500);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * FastClickUtil adds a time-based guard on top of the binder's debouncing.
     */
    protected void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.iv_close) {
            // dismissDialog ends in dismiss, so closing here also stops and releases the sound.
            dismissDialog();
        }
    }
}
