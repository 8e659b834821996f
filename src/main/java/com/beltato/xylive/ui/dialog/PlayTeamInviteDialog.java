/*
 * A single-instance invite dialog that shows a game room's host, price, script picture, name and
 * durations. showDialog closes any dialog already held in the static sDialog, stores the room,
 * script and activity data on a new instance, and shows it. initView fills the views from that
 * data, and for a female user with the girl half-price activity it shows the regular price with a
 * line and a second discounted price. Taps go either to the script details, leaving the dialog
 * open, or to a chat with the host.
 */
package com.beltato.xylive.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalrezo.util.ScreenUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenActInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.ui.widget.TextViewDel;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class PlayTeamInviteDialog extends BaseDialog {
    ImageView ivDmHead;
    TextView tvDmName;
    TextView tvPriceTop;
    TextViewDel tvPrice;
    TextView tvGirlPrice;
    ImageView ivPic;
    TextView tvPlayName;
    TextView tvDuration;
    TextView tvStartDuration;
    TextView tvGoInfo;

    /**
     * The one instance currently referenced. showDialog sets it, and both dismiss and
     * dismissDialog set it back to null.
     */
    private static PlayTeamInviteDialog sDialog;
    private ScreenBaseInfo screenInfo;
    private Context mContext;
    private GameRoomInfo roomInfo;
    private ScreenActInfo actInfo;
    private boolean isNoInfo = false;

    /**
     * Any earlier dialog is dismissed first, so at most one invite dialog is held at a time. All
     * data fields are set before show() is called.
     */
    public static PlayTeamInviteDialog showDialog(Context context, ScreenBaseInfo screenInfo,
                                                  GameRoomInfo roomInfo, ScreenActInfo actInfo, boolean isNoInfo) {
        dismissDialog();
        sDialog = new PlayTeamInviteDialog(context);
        sDialog.mContext = context;
        sDialog.screenInfo = screenInfo;
        sDialog.roomInfo = roomInfo;
        sDialog.actInfo = actInfo;
        sDialog.isNoInfo = isNoInfo;
        sDialog.show();
        return sDialog;
    }

    public static void dismissDialog() {
        if (sDialog != null) {
            // A dialog that is no longer showing is not dismissed again, but the static reference
            // is still cleared.
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = null;
        }
    }

    @Override
    public void dismiss() {
        // Clearing the reference here as well means a dialog closed by any path, not only through
        // dismissDialog, stops being held in sDialog.
        super.dismiss();
        sDialog = null;
    }

    /**
     * Private, so instances come only from showDialog and are always tracked in sDialog.
     */
    private PlayTeamInviteDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

    @Override
    public void initDataBeforView() {

        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        // Full current screen width; the height keeps the value the window already had.
        lp.width = ScreenUtil.getCurrentScreenWidth1(getContext());
        window.setAttributes(lp);
    }

    @Override
    public void initView() {
        setContentView(R.layout.float_larp_team_invite);
        ButterKnife.bind(this);
        // Both must be present or every data view keeps its layout content; roomInfo.DMUserInfo is
        // then read with no null check.
        if (roomInfo != null && screenInfo != null) {
            GlideManager.getImageLoad().loadCircleImage(mContext, ivDmHead, roomInfo.DMUserInfo.UserPhoto, R.drawable.mime_head_default_icon);
            tvDmName.setText(roomInfo.DMUserInfo.UserName);
            // The default is a single price with no line, no label above it and no girl price.
            tvGirlPrice.setVisibility(View.GONE);
            tvPriceTop.setVisibility(View.GONE);
            tvPrice.setTv(false);
            // This free label is kept when DMPrice is 0.
            String firstPrice = "免费";

            // Example: DMPrice 30 gives a red 30 followed by the per-person unit. If the user's
            // gender is 2 and the activity has GirlHalfPriceAct, tvPrice is switched with
            // setTv(true), colour #fa326e and line size 3, and the top label and the line built
            // from ActPrice become visible.
            if (roomInfo.DMPrice != 0) {
                firstPrice = "<font color=\"#fa326e\">" + roomInfo.DMPrice + "</font>  星星/人";
                // getUserInfo() is dereferenced without a null check, so a logged-in user is
                // assumed whenever the price is not 0.
                if (MxtLoginManager.getInstance().getUserInfo().UserGender == 2) {
                    // 当前是女生
                    if (actInfo != null && actInfo.GirlHalfPriceAct) {
                        tvPriceTop.setVisibility(View.VISIBLE);
                        tvPrice.setTv(true);
                        tvPrice.setColor("#fa326e");
                        tvPrice.setLineSize(3);
                        tvGirlPrice.setVisibility(View.VISIBLE);

                        tvGirlPrice.setText(Html.fromHtml("女生惊喜价:<font color=\"#fa326e\">" +
                                actInfo.ActPrice + "</font>  星星/人"));
                    }
                }
            }

            // Html.fromHtml renders the font colour tag; the free label has no markup and shows as
            // plain text.
            tvPrice.setText(Html.fromHtml(firstPrice));
            GlideManager.getImageLoad().loadRoundImage(mContext, ivPic, screenInfo.Picture,
                    R.drawable.defalut_shu_icon, ScreenUtil.dip2px(mContext, 4));
            tvPlayName.setText(screenInfo.Name);
            tvStartDuration.setText(roomInfo.CreateTimeTip);
            tvDuration.setText(screenInfo.Duration);
        }

        // INVISIBLE hides the info link but, unlike GONE, keeps its space in the layout.
        if (isNoInfo) {
            tvGoInfo.setVisibility(View.INVISIBLE);
        } else {
            tvGoInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * FastClickUtil adds a second time-based guard on top of the binder's debouncing. Ids with no
     * case below are ignored.
     */
    protected void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.dialog_play_go_info:
                // screenInfo is whatever showDialog received and may be null here.
                IntentUtil.toPlayInfo(mContext, screenInfo, true);
                break;
            case R.id.dialog_play_go_chat:
                UMManager.getInstance().clickEvent(
                        this.getContext(), "Chat_before_team_formation");
                // DMUserInfo must not be null when roomInfo is set. The chat path closes the dialog,
                // while go-info leaves it open.
                if (roomInfo != null) {
                    IntentUtil.toChatActivity(mContext, roomInfo.DMUserInfo.UserID,
                            roomInfo.DMUserInfo.UserName, roomInfo.DMUserInfo.RoomYXAccount);
                }
                dismissDialog();
                break;

        }
    }
}
