/*
 * Full-screen dialog that shows one room from a MsgBaseInfo (cover, name, duration and a type
 * line) and has a button that hands the room's RoomID to the listener. A static field holds the
 * single tracked instance: showDialog closes any open one before building a new one, and every
 * dismissal clears the field. The BaseDialog hooks size the window, inflate the layout, bind data
 * and attach click handlers, and initListener relies on the views found in initView.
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
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.mxt.function.dialog.inf.BookToTeamRoomDialogListener;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

/**
 * 预约组队房间弹窗
 */

public class BookToTeamRoomDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private BookToTeamRoomDialogListener listener;
    /**
     * May be null, in which case initData leaves the layout's defaults and the to-room button does
     * nothing.
     */
    private MsgBaseInfo msgBaseInfo;//房间内容

    private FrameLayout flRoot;
    private RelativeLayout rlMain;
    private ImageView ivCover;
    private TextView tvName;
    private TextView tvDuring;
    private TextView tvType;
    private TextView tvToRoom;
    private ImageView ivClose;

    public BookToTeamRoomDialog(Context context, MsgBaseInfo msgBaseInfo, BookToTeamRoomDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener = listener;
        this.msgBaseInfo = msgBaseInfo;
    }

    private static BookToTeamRoomDialog mDialog;

    public static BookToTeamRoomDialog showDialog(Context context, MsgBaseInfo msgBaseInfo, BookToTeamRoomDialogListener listener) {
        // dismissDialog always leaves mDialog null, so the check below passes and each call builds
        // a fresh dialog with the new room and listener.
        dismissDialog();
        if(null == mDialog)
            mDialog = new BookToTeamRoomDialog(context, msgBaseInfo, listener);
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        // Zero decor padding plus MATCH_PARENT in both directions lets the layout's root cover the
        // whole screen.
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
        // Clearing the static reference here too means a dismissal from any path, not only
        // dismissDialog, lets the next showDialog start over.
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.dlg_book_to_team_room);
        flRoot = (FrameLayout) findViewById(R.id.fl_dlg_book_to_team_room_root);
        rlMain = (RelativeLayout) findViewById(R.id.rl_dlg_book_to_team_room);
        ivCover = (ImageView) findViewById(R.id.iv_dlg_book_to_team_room_cover);
        tvName = (TextView) findViewById(R.id.tv_dlg_book_to_team_room_name);
        tvDuring = (TextView) findViewById(R.id.tv_dlg_book_to_team_room_during);
        tvType = (TextView) findViewById(R.id.tv_dlg_book_to_team_room_types);
        tvToRoom = (TextView) findViewById(R.id.tv_dlg_book_to_team_room_to_room);
        ivClose = (ImageView) findViewById(R.id.iv_dlg_book_to_team_close);
    }

    @Override
    public void initData() {
        if(null != msgBaseInfo) {
            // A blank picture, name or duration is skipped, which leaves whatever the layout shows
            // by default.
            if(StringUtils.isNotBlank(msgBaseInfo.ScreenPicture))
                GlideManager.getImageLoad().loadRoundImage(getContext(), ivCover, msgBaseInfo.ScreenPicture, R.drawable.defalut_shu_icon, 2);

            if(StringUtils.isNotBlank(msgBaseInfo.ScreenName))
                tvName.setText(msgBaseInfo.ScreenName);

            if(StringUtils.isNotBlank(msgBaseInfo.Duration))
                tvDuring.setText(msgBaseInfo.Duration);

            // Joins up to three tab-separated parts: the first Theme entry, the first
            // comma-separated Classify value and Difficulty. For Theme ["A","B"], Classify "x,y"
            // and Difficulty "Hard" the text is "A\tx\tHard". With no Theme, the text starts with
            // a tab.
            StringBuilder builder = new StringBuilder();
            if(null != msgBaseInfo.Theme && msgBaseInfo.Theme.length > 0)
                builder.append(msgBaseInfo.Theme[0]);
            if(StringUtils.isNotBlank(msgBaseInfo.Classify)) {
                // The pattern [,] is a character class, so this splits on plain commas.
                String[] tmp = msgBaseInfo.Classify.split("[,]");
                if(null != tmp && tmp.length > 0 && StringUtils.isNotBlank(tmp[0]))
                    builder.append("\t" + tmp[0]);
            }
            if(StringUtils.isNotBlank(msgBaseInfo.Difficulty))
                builder.append("\t" + msgBaseInfo.Difficulty);

            // The label and the values get separate font colors inside one HTML string, which
            // Html.fromHtml turns into styled text.
            String colorString = "<font color='#252329'>剧本类型：</font>";
            String contentString = "<font color='#b4b4b4'>" + builder.toString() + "</font>";
            String txt = colorString + contentString;
            tvType.setText(Html.fromHtml(txt));
        }
    }

    @Override
    public void initListener() {
        // The root and main panel also get this listener but have no case in onClick, so taps on
        // them do nothing.
        flRoot.setOnClickListener(this);
        rlMain.setOnClickListener(this);
        tvToRoom.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dlg_book_to_team_close :
                dismissDialog();
                break;
            case R.id.tv_dlg_book_to_team_room_to_room :
                if(null != msgBaseInfo) {
                    // The listener receives the RoomID before the dialog closes.
                    listener.toRoom(msgBaseInfo.RoomID);
                    dismissDialog();
                }
                break;
        }
    }
}
