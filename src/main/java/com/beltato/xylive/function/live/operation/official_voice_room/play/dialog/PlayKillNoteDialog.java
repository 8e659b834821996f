/*
 * Lets the user keep a free-text note for the current room in a bottom-aligned, full-size dialog,
 * stored through SharePreCfg together with the ID of the room it belongs to. initData restores the
 * note when the stored room ID matches; when it does not, it switches the stored room and clears
 * the note. Tapping the background or the close icon writes the text back, hides the keyboard and
 * closes the dialog.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.tools.utils.SystemUtils;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

/**
 * 记事本
 */
public class PlayKillNoteDialog extends BaseDialog implements View.OnClickListener {


    private RelativeLayout rootView;
    private ImageView ivClose;
    private EditText contentEt;

    private Context context;
    private long RoomID;

    public PlayKillNoteDialog(Context context, long RoomID) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.RoomID = RoomID;
    }

    private static PlayKillNoteDialog mDialog;

    /**
     * Closes any previous note dialog first, so each call shows a new instance bound to RoomID.
     */
    public static PlayKillNoteDialog showDialog(Context context, long RoomID) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new PlayKillNoteDialog(context, RoomID);
        }
        mDialog.show();
        return mDialog;
    }


    @Override
    public void initDataBeforView() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //参数设置宽高为全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_note);
        rootView = (RelativeLayout) findViewById(R.id.dialog_play_note_close_root);
        ivClose = (ImageView) findViewById(R.id.iv_dialog_play_note_close);
        contentEt = (EditText) findViewById(R.id.dialog_play_note_et);
    }

    @Override
    public void initListener() {
        rootView.setOnClickListener(PlayKillNoteDialog.this);
        ivClose.setOnClickListener(PlayKillNoteDialog.this);
    }

    @Override
    public void initData() {
        // For example, a note written in room 100 reappears when the dialog is opened again for
        // room 100, and is wiped as soon as the dialog is opened for room 200.
        if(SharePreCfg.getPlayKillLastRoomID(context)  == RoomID){
            if(StringUtils.isNotBlank(SharePreCfg.getPlayKillNote(context))){
                contentEt.setText(SharePreCfg.getPlayKillNote(context));
            }
        }else{
            SharePreCfg.setPlayKillLastRoomID(context,RoomID); //如果非本房间，则切换
            SharePreCfg.setPlayKillNote(context,"");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // In this class the note is saved only on these taps; empty text is stored as an empty
        // string, which clears the saved note.
        if (id == R.id.dialog_play_note_close_root || id == R.id.iv_dialog_play_note_close) {
            if(!TextUtils.isEmpty(contentEt.getText().toString())){
                SharePreCfg.setPlayKillNote(context,contentEt.getText().toString());
            }else{
                SharePreCfg.setPlayKillNote(context,"");

            }
            // Hides the soft keyboard before dismissing.
            SystemUtils.hideSoftInput(contentEt);
            dismissDialog();
        }
    }
}
