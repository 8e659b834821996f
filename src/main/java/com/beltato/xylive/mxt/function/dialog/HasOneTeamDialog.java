/*
 * Full-screen dialog showing a cover image and name supplied by the caller, a fixed two-color
 * prompt, and two actions: go to the room or create a new team. Each action is reported to the
 * listener before the dialog closes. Tapping the root layout closes it with no callback. A static
 * field tracks one instance; showDialog replaces it and every dismissal clears it.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.mxt.function.dialog.inf.HasOneTeamDialogListener;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

/**
* 已有组队房间弹窗
*/
public class HasOneTeamDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private HasOneTeamDialogListener listener;
    /**
     * logoUrl and name are optional, and blank values leave the layout's defaults.
     */
    private String logoUrl;
    private String name;

    private FrameLayout flRoot;
    private RelativeLayout rlMain;
    private ImageView ivCover;
    private TextView tvName;
    private TextView tvTips;
    private TextView tvRoom;
    private TextView tvCreate;

    public HasOneTeamDialog(Context context, String logoUrl, String name, HasOneTeamDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener = listener;
        this.logoUrl = logoUrl;
        this.name = name;
    }

    private static HasOneTeamDialog mDialog;

    public static HasOneTeamDialog showDialog(Context context, String logoUrl, String name, HasOneTeamDialogListener listener) {
        // dismissDialog leaves mDialog null, so each call builds a new dialog with the given
        // arguments.
        dismissDialog();
        if(null == mDialog)
            mDialog = new HasOneTeamDialog(context, logoUrl, name, listener);
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        // Zero decor padding plus a MATCH_PARENT size makes the root layout fill the screen.
        Window mWindow = getWindow();
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);
    }

    public static void dismissDialog() {
        if(null != mDialog) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void dismiss() {
        // Clears the static field on any dismissal path, so showDialog never finds a closed
        // dialog.
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.dlg_has_one_team);
        flRoot = (FrameLayout) findViewById(R.id.fl_dlg_one_team_root);
        rlMain = (RelativeLayout) findViewById(R.id.rl_dlg_ome_team_main);
        ivCover = (ImageView) findViewById(R.id.iv_dlg_one_team_cover);
        tvName = (TextView) findViewById(R.id.tv_dlg_one_team_name);
        tvTips = (TextView) findViewById(R.id.dlg_one_team_text);
        tvRoom = (TextView) findViewById(R.id.tv_dlg_one_team_to_room);
        tvCreate = (TextView) findViewById(R.id.tv_dlg_one_team_to_create_team);
    }

    @Override
    public void initData() {
        if(StringUtils.isNotBlank(logoUrl))
            GlideManager.getImageLoad().loadRoundImage(getContext(), ivCover, logoUrl, R.drawable.defalut_shu_icon, 2);

        if(StringUtils.isNotBlank(name))
            tvName.setText(name);

        // Three font runs in one HTML string give the prompt its two colors, and Html.fromHtml
        // turns it into styled text.
        String tips = " <font color='#a2a2a2'>当前有</font><font color='#fcb00f'>正在组队的房间，</font><font color='#a2a2a2'>要不要去看看？</font>";
        tvTips.setText(Html.fromHtml(tips));
    }

    @Override
    public void initListener() {
        flRoot.setOnClickListener(this);
        // rlMain gets the listener but has no case in onClick, so a tap on it does nothing.
        rlMain.setOnClickListener(this);
        tvRoom.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //创建组队房间
            case R.id.tv_dlg_one_team_to_create_team :
                // The listener runs before the dialog is dismissed, the same order as in the
                // to-room case below.
                listener.toCreate();
                dismissDialog();
                break;
            //正在组队房间
            case R.id.tv_dlg_one_team_to_room :
                listener.toRoom();
                dismissDialog();
                break;
            // Tapping the root closes the dialog without telling the listener.
            case R.id.fl_dlg_one_team_root :
                dismissDialog();
                break;
        }
    }
}
