/*
 * Shows a full-screen CP-success animation with the avatars of the two users named in a
 * MsgBaseInfo, and reports through PlayCpSuccessListener when its window goes away. showDialog
 * replaces any current instance with a new one built from the live model, the message and the
 * listener. initData looks up both users in the model's teamMap, picks the bottom caption by
 * whether the logged-in user is one of them, and starts a one-shot SVGA through AnimHelp. When the
 * animation finishes the dialog dismisses itself, and onDetachedFromWindow fires the listener,
 * which the queue helper uses to move to the next message.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;
import com.ixmelia.anim.Anim3CallBack;
import com.ixmelia.anim.AnimBean;
import com.ixmelia.anim.AnimHelp;

/**
 * CP成功SVGA
 */
public class PlayCpSuccessDialog extends BaseDialog {

    private FrameLayout root;
    private RelativeLayout svgaGroup;
    private ImageView requestIv;
    private ImageView responseIv;
    private ImageView bottomIv;
    private PlayCpSuccessListener listener;
    private LiveOfficialDataModel mLiveModel;
    private MsgBaseInfo msgBaseInfo;
    private Context context;


    public PlayCpSuccessDialog(Context context, LiveOfficialDataModel model, MsgBaseInfo msgBaseInfo, PlayCpSuccessListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.mLiveModel = model;
        this.msgBaseInfo = msgBaseInfo;
        this.listener = listener;
    }

    private static PlayCpSuccessDialog mDialog;

    public static PlayCpSuccessDialog showDialog(Context context, LiveOfficialDataModel model, MsgBaseInfo msgBaseInfo, PlayCpSuccessListener listener) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new PlayCpSuccessDialog(context, model, msgBaseInfo, listener);
        }
        mDialog.show();
        return mDialog;
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void initDataBeforView() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_cp_success);
        root = (FrameLayout) findViewById(R.id.dialog_play_cp_success_root);
        svgaGroup = (RelativeLayout) findViewById(R.id.dialog_play_cp_success_anim_rl);
        requestIv = (ImageView) findViewById(R.id.dialog_play_cp_success_request_head_iv);
        responseIv = (ImageView) findViewById(R.id.dialog_play_cp_success_response_head_iv);
        bottomIv = (ImageView) findViewById(R.id.dialog_play_cp_success_bottom_text_iv);
    }

    @Override
    public void initListener() {
        // An empty click listener makes the root clickable, so taps on it are consumed and do
        // nothing.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void initData() {
        // With a null message nothing is loaded or animated, so the dialog stays open until
        // something else closes it.
        if(msgBaseInfo != null){
            // mLiveModel must be non-null here; a user missing from teamMap or without an avatar
            // leaves that ImageView as the layout set it.
            TeamInfo requestInfo = mLiveModel.teamMap.get(msgBaseInfo.RequestUserID);
            if(requestInfo != null && requestInfo.RoleInfo != null && StringUtils.isNotBlank(requestInfo.RoleInfo.RoleAvatar)){
                // Image-load errors are printed and ignored, so one bad avatar does not stop the
                // rest of the setup.
                try {
                    GlideManager.getImageLoad().loadCircleImage(context, requestIv, requestInfo.RoleInfo.RoleAvatar, R.drawable.mime_head_default_icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            TeamInfo responseInfo = mLiveModel.teamMap.get(msgBaseInfo.ResponeUserID);
            if(responseInfo != null && responseInfo.RoleInfo != null && StringUtils.isNotBlank(responseInfo.RoleInfo.RoleAvatar)){
                try {
                    GlideManager.getImageLoad().loadCircleImage(context, responseIv, responseInfo.RoleInfo.RoleAvatar, R.drawable.mime_head_default_icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The two participants get one caption image and every other user gets the other.
            if(MxtLoginManager.getInstance().getUserID() == msgBaseInfo.RequestUserID
                || MxtLoginManager.getInstance().getUserID() == msgBaseInfo.ResponeUserID){
                bottomIv.setImageResource(R.drawable.ic_larp_room_cp_text);
            } else {
                bottomIv.setImageResource(R.drawable.ic_larp_room_cp_success);
            }

            AnimHelp animHelp = new AnimHelp();
            AnimBean bean = new AnimBean();
            // Plays bg_cp.svga once (times 1) inside svgaGroup; onFinish then closes the dialog.
            bean.type = 2;
            bean.svgaUrl = "bg_cp.svga";
            bean.viewGroup = svgaGroup;
            bean.times = 1;
            animHelp.animStart(context, bean, new Anim3CallBack() {
                @Override
                public void onStart() {

                }

                @Override
                public void onDrawFrame(int i) {

                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Called from onDetachedFromWindow, so it fires whichever way the dialog's window is removed.
     */
    public interface PlayCpSuccessListener {
        void finish();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.finish();
        }
    }
}
