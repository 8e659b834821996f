/*
 * Shows a full-screen invitation to join a shared script team described by a SchemeBean, and it
 * cannot be cancelled from outside. initData picks one of two room lookups by RoomType ("1" for an
 * appointment room, "2" for a game room). Each lookup hands a ScreenBaseInfo to setScreenInfo,
 * which fills the cover, name and type line. Confirming checks the team model, then opens the
 * matching room screen, and every button path closes the dialog. A static field holds at most one
 * instance: showDialog replaces it and dismiss clears it.
 */
package com.beltato.xylive.function.starcircle.play.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.function.starcircle.play.ScriptTeamPresenter;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.mxt.function.bean.SchemeBean;
import com.beltato.xylive.mxt.function.bean.response.AppointmentInfoRespInfo;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.tools.utils.Util;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 分享剧本，弹此邀请加入
 */
public class ScriptShareInviteDialog extends BaseDialog implements View.OnClickListener {

    /**
     * The dialog showDialog last opened; dismiss and dismissDialog set it back to null so the next
     * showDialog builds a fresh one.
     */
    private static ScriptShareInviteDialog mDialog;
    private Context mContext;
    private ImageView ivCover;
    private TextView tvName;
    private TextView tvType;
    private TextView tvCancel;
    private TextView tvOk;

    private SchemeBean schemeBean;

    public ScriptShareInviteDialog(Context context, SchemeBean align) {
        super(context, R.style.fullscreen_dialog);
        mContext = context;
        schemeBean = align;
    }

    /**
     * dismissDialog runs first, so mDialog is always null at the check below and a new dialog with
     * the new SchemeBean is always built; an earlier invitation is closed, not reused.
     */
    public static ScriptShareInviteDialog showDialog(Context context, SchemeBean align) {
        dismissDialog();
        if (null == mDialog) {
            mDialog = new ScriptShareInviteDialog(context, align);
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
        // The window fills the screen with no decor padding, and with cancelling disabled only the
        // two buttons or a failed lookup can close it.
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_script_share_invite);
        ivCover = (ImageView) findViewById(R.id.iv_dialog_share_cover);
        tvName = (TextView) findViewById(R.id.tv_dialog_share_name);
        tvType = (TextView) findViewById(R.id.tv_dialog_share_type);
        tvCancel = (TextView) findViewById(R.id.tv_dialog_share_cancel);
        tvOk = (TextView) findViewById(R.id.tv_dialog_share_ok);


    }

    @Override
    public void initData() {
        // A null RoomType or a RoomID that is not a number throws here, and the catch closes the
        // dialog, as no room can be loaded or opened from it.
        try {
            if (schemeBean != null) {
                // RoomType is matched as a string; any value other than "1" or "2" starts no
                // lookup, and the views keep what the layout gives them.
                if (schemeBean.RoomType.equals("1")) {
                    // onError toasts that the team was disbanded and closes the dialog, while a
                    // null response, Data or BookGameInfo in onNext returns quietly and leaves the
                    // dialog open with layout defaults.
                    HttpUtil.getAppointmentRoomInfo(Long.parseLong(schemeBean.RoomID)).subscribe(new Subscriber<ResultInfo<AppointmentInfoRespInfo>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showMidToast(BaseApplication.getInstance(), "队伍已解散");
                            dismiss();
                        }

                        @Override
                        public void onNext(ResultInfo<AppointmentInfoRespInfo> respInfoResultInfo) {

                            if (respInfoResultInfo == null || respInfoResultInfo.Data == null) {
                                return;
                            }
                            ScreenTeamBookRoomInfo bookRoomInfo = respInfoResultInfo.Data.BookGameInfo;
                            if (bookRoomInfo == null) {
                                return;
                            }
                            setBookInfo(bookRoomInfo);
                        }

                    });
                } else if (schemeBean.RoomType.equals("2")) {
                    // RoomID is parsed as an int here, so an id outside int range throws
                    // NumberFormatException into the catch below.
                    HttpUtil.getGameRoomInfoWithNum(2, Integer.parseInt(schemeBean.RoomID)).subscribe(new Subscriber<ResultInfo<FullScreenTeamRoomInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            ToastUtil.showMidToast(BaseApplication.getInstance(), "队伍已解散");
                            dismiss();
                        }

                        @Override
                        public void onNext(ResultInfo<FullScreenTeamRoomInfo> roomInfoResultInfo) {


                            if (roomInfoResultInfo == null || roomInfoResultInfo.Data == null) {

                                return;
                            }
                            FullScreenTeamRoomInfo fullScreenTeamRoomInfo = roomInfoResultInfo.Data;

                            if (fullScreenTeamRoomInfo == null) {

                                return;
                            }
                            setInfo(fullScreenTeamRoomInfo);

                        }

                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Posted: initData runs while show() creates the dialog, before a dismiss can close it.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
        }

    }

    /**
     * Both response shapes carry a ScreenBaseInfo in a different field; these two adapters pull it
     * out so one method fills the views.
     */
    private void setInfo(FullScreenTeamRoomInfo info) {
        setScreenInfo(info.ScreenBaseInfo);
    }

    private void setBookInfo(ScreenTeamBookRoomInfo info) {

        setScreenInfo(info.ScreenInfo);

    }

    /**
     * A null screenInfo leaves every view unchanged; a blank Picture is passed as "" so the loader
     * shows the placeholder icon, with a 6dp corner radius converted to pixels.
     */
    private void setScreenInfo(ScreenBaseInfo screenInfo) {
        if (screenInfo != null) {
            GlideManager.getImageLoad().loadRoundImage(
                    mContext,
                    ivCover,
                    StringUtils.isNotBlank(screenInfo.Picture) ? screenInfo.Picture : "",
                    R.drawable.defalut_shu_icon,
                    ScreenUtil.dip2px(mContext, 6.0F));
            tvName.setText(screenInfo.Name);
            //主题，难度，分类各取第一个非空项
            List<String> typeList = new ArrayList<>();
            if (!Util.isCollectionEmpty(screenInfo.Theme)) {
                for (String theme : screenInfo.Theme) {
                    if (!TextUtils.isEmpty(theme)) {
                        typeList.add(theme);
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(screenInfo.Difficulty)) {
                typeList.add(screenInfo.Difficulty);
            }
            if (!Util.isCollectionEmpty(screenInfo.Classify)) {
                for (String theme : screenInfo.Classify) {
                    if (!TextUtils.isEmpty(theme)) {
                        typeList.add(theme);
                        break;
                    }
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append("剧本类型：");
            // The three size checks cover every possible size of typeList, from zero (label only)
            // to three.
            if (typeList.size() > 0) {
                sb.append(typeList.get(0));
            }
            if (typeList.size() > 1) {
                sb.append(typeList.get(1));
            }
            if (typeList.size() > 2) {
                sb.append(typeList.get(2));
            }
            tvType.setText(sb.toString());

        }

    }

    @Override
    public void initListener() {
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    /**
     * Clearing the static here covers every close path: the buttons, a lookup error, the catch in
     * initData and dismissDialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_share_cancel:
                dismiss();
                break;
            case R.id.tv_dialog_share_ok:
                // A user already in a team only gets a toast; otherwise
                // ScriptTeamPresenter.onDestroy(true) runs before the room screen for the same
                // RoomType is opened.
                if (ScriptTeamModel.get().isJoined()) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "您已有组队");
                } else {
                    ScriptTeamPresenter.get().onDestroy(true);
                    if (schemeBean.RoomType.equals("1")) {
                        IntentUtil.toAppointmentInfoActivity(mContext, Integer.parseInt(schemeBean.RoomID));
                    } else if (schemeBean.RoomType.equals("2")) {
                        IntentUtil.toScriptActivity(mContext, Integer.parseInt(schemeBean.RoomID));
                    }
                }
                // The dialog closes in both branches, whether or not navigation happened.
                dismiss();
                break;
        }
    }

}
