/*
 * Shows a small floating window at the bottom right of the screen with the cover and name of the
 * script the user's team is playing, read from ScriptTeamModel. The window does not take focus, so
 * touches outside it reach the windows beneath. A static field keeps at most one open: showDialog
 * creates and shows one only when none is held, and dismiss, dismissCurDialog and detaching from
 * the window clear it. Tapping it opens the script screen for the team's room and closes it.
 */
package com.beltato.xylive.function.starcircle.play.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.util.ScreenUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

/**
 * 悬浮小框
 */
public class ScriptSmallView extends BaseDialog {
    private ImageView iv_screen;
    private TextView tv_screen_name;
    /**
     * The one open instance; null whenever no floating window is showing.
     */
    private static ScriptSmallView dialog;

    public ScriptSmallView(Context context) {
        super(context, R.style.MyDialog2);
    }

    /**
     * When an instance is already held it is returned as is, without showing it again or reloading
     * its content for the new context.
     */
    public static ScriptSmallView showDialog(Context context) {
        if (dialog == null) {
            dialog = new ScriptSmallView(context);
            dialog.show();
        }

        return dialog;
    }

    @Override
    public void initDataBeforView() {

        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = getWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE); //不获取焦点，窗口外的触摸事件传给下层窗口
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // With right and bottom gravity, x of 0 keeps the window flush with the right edge and y
        // lifts it 100dp above the bottom edge.
        dialogWindow.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.x = 0;
        lp.y = ScreenUtil.dip2px(BaseApplication.getInstance(), 100.0F);
        lp.dimAmount = 0.0f; //去背景遮盖
        dialogWindow.setAttributes(lp);

        // Back and outside touches never close it; only a tap on the window or an explicit dismiss
        // does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_script_small);
        tv_screen_name = (TextView) findViewById(R.id.tv_screen_name);

        iv_screen = (ImageView) findViewById(R.id.iv_screen);

    }

    @Override
    public void initData() {
        // If the user is not in a team, or the model has no screen info, the window closes at once
        // instead of showing empty views.
        if (!ScriptTeamModel.get().isInTeam()) {
            dismiss();
            return;
        }
        ScreenBaseInfo baseInfo = ScriptTeamModel.get().getScreenBaseInfo();
        if (baseInfo == null) {
            dismiss();
            return;
        }
        GlideManager.getImageLoad().loadRoundImage(getContext(), iv_screen, baseInfo.Picture, R.drawable.default_screen_bg, 20);
        tv_screen_name.setText(baseInfo.Name);

    }

    @Override
    public void initListener() {

        findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the model holds no room info, the tap only closes the window without
                // opening any screen.
                FullScreenTeamRoomInfo roomInfo = ScriptTeamModel.get().getFullScreenTeamRoomInfo();

                if (roomInfo != null) {

                    IntentUtil.toScriptActivity(getContext(), roomInfo);
                }
                dismiss();

            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dialog = null;
    }

    /**
     * Clears the static only when it still points at this instance, so a window torn down without
     * dismiss leaves no stale reference behind, and an older window's teardown never clears a
     * newer one.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dialog == this) {
            dialog = null;
        }
    }


    public static void dismissCurDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

}
