/*
 * Bottom settings sheet for a script room. The switches and the volume bar store their state on
 * the model or in SharePreCfg and pass it to PlayAudioDialogListener, which does the audio and
 * animation work. initData also builds a list of the script's audio in which at most one item is
 * marked as playing. Exit closes the sheet and tells the listener. A single instance is kept in
 * the static mDialog and replaced on each showDialog.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayAudioDialogListener;
import com.brabenex.khb.R;

/**
 * 房间设置弹窗：语音开关、动画开关、背景音乐音量、剧本音频播放/停止、退出房间
 */
public class PlayAudioManagerDialog extends BaseDialog implements View.OnClickListener {

    private static PlayAudioManagerDialog mDialog;

    private LiveOfficialDataModel liveModel;
    private PlayAudioDialogListener listener;
    /**
     * Resource whose list item is currently marked as playing, or null; it is compared by
     * reference with the list items.
     */
    private OtherResourceInfo playingInfo;

    private CheckBox cbVoice;
    private CheckBox cbAnim;
    private SeekBar sbBgVolume;
    private LinearLayout llMusic;
    private TextView tvExit;

    public PlayAudioManagerDialog(Context context, LiveOfficialDataModel model, PlayAudioDialogListener listener) {
        super(context, R.style.MyDialog);
        this.liveModel = model;
        this.listener = listener;
    }

    public static PlayAudioManagerDialog showDialog(Context context, LiveOfficialDataModel model, PlayAudioDialogListener listener) {
        dismissDialog();
        mDialog = new PlayAudioManagerDialog(context, model, listener);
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
        // Docked at the bottom, full width, with no decor padding, so the sheet runs from one
        // screen edge to the other.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_audio_manager);
        cbVoice = (CheckBox) findViewById(R.id.cb_play_audio_voice);
        cbAnim = (CheckBox) findViewById(R.id.cb_play_audio_anim);
        sbBgVolume = (SeekBar) findViewById(R.id.sb_play_audio_bg_volume);
        llMusic = (LinearLayout) findViewById(R.id.ll_play_audio_music);
        tvExit = (TextView) findViewById(R.id.tv_play_audio_exit);
    }

    @Override
    public void initListener() {
        cbVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The voice state is stored on the shared model before the listener is told, so
                // initData shows it again when the sheet reopens.
                liveModel.isOpenVoice = isChecked;
                listener.openVoice(isChecked);
            }
        });
        cbAnim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.openModelAnim(isChecked);
            }
        });
        sbBgVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check keeps a setProgress made in code, such as the one in
                // initData, from being saved back to SharePreCfg or sent to the listener.
                if (fromUser) {
                    SharePreCfg.setPlayKillBgVolume(getContext(), progress);
                    listener.bgVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        tvExit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        cbVoice.setChecked(liveModel.isOpenVoice);
        cbAnim.setChecked(SharePreCfg.getPlayKillModelAnimSP(getContext()));
        sbBgVolume.setProgress(SharePreCfg.getPlayKillBgVolume(getContext()));
        // Without script data the audio list stays empty; the switches and the volume are already
        // set by this point.
        if (liveModel.playInfo == null || liveModel.playInfo.OtherResourceInfos == null) {
            return;
        }
        for (final OtherResourceInfo info : liveModel.playInfo.OtherResourceInfos) {
            if (info.realmGet$ResourceType() != 3) continue; // the script's audio: the room downloads these and plays them by id
            final TextView tvMusic = new TextView(getContext());
            tvMusic.setText(info.ResourceName);
            // Vertical padding is 12 raw pixels, because setPadding takes pixels.
            tvMusic.setPadding(0, 12, 0, 12);
            tvMusic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the playing item stops it and calls pauseTipAndPlayBg; tapping
                    // another item clears every item's selection, marks the tapped one and plays
                    // it. For example, with A playing, tapping B deselects A, selects B and calls
                    // playMusic(B).
                    if (playingInfo == info) {
                        playingInfo = null;
                        v.setSelected(false);
                        listener.pauseTipAndPlayBg(info);
                    } else {
                        for (int i = 0; i < llMusic.getChildCount(); i++) {
                            llMusic.getChildAt(i).setSelected(false);
                        }
                        playingInfo = info;
                        v.setSelected(true);
                        listener.playMusic(info);
                    }
                }
            });
            llMusic.addView(tvMusic);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_play_audio_exit) {
            // The static reference is cleared before listener.exit runs.
            dismissDialog();
            listener.exit();
        }
    }
}
