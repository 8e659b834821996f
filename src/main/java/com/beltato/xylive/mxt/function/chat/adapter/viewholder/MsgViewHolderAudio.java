/*
 * Renders a voice-message bubble in the chat list and drives its playback animation. Binding sizes
 * the bubble from the stored voice seconds and lays out the icon and duration label by message
 * direction. It then syncs the animation with MediaPlayerManager, so a recycled row shows whether
 * its file is playing. A click toggles playback through that shared player: a path that is not
 * playing gets the animation-list background and starts animating once prepared, and any other
 * case stops both animation and player. Long press opens the operation dialog and, on delete,
 * releases the player first if this message's file is playing.
 */
package com.beltato.xylive.mxt.function.chat.adapter.viewholder;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.util.ScreenUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.mxt.function.chat.adapter.BaseChatMsgAdapter;
import com.beltato.xylive.mxt.function.chat.dialog.MsgOperationDialog;
import com.beltato.xylive.mxt.function.chat.model.AudioMessageModel;
import com.beltato.xylive.mxt.function.chat.model.BaseAudioControl;
import com.beltato.xylive.mxt.function.chat.model.MessageAudioControl;
import com.beltato.xylive.tools.MediaPlayerManager;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgViewHolderAudio extends MsgViewHolderBase{

    public final static int CLICK_TO_PLAY_AUDIO_DELAY = 500;

    /**
     * Upper bound in seconds for the width curve; recordings longer than this are drawn at the
     * maximum bubble width.
     */
    public static int MAX_AUDIO_TIME_SECOND = 120;

    // view
    private TextView durationLabel; // 语音长度label
    private View containerView;
    private ImageView animationView; // 正在播放的animation drawable

    // 播放事件监听
    private BaseAudioControl.AudioControlListener onPlayListener = new BaseAudioControl.AudioControlListener() {

        @Override
        public void updatePlayingProgress(AudioMessageModel playingAudio,
                                          long position) {
            if (position > playingAudio.getDuration()) {
            }
        }

        // Controller callbacks map readiness to starting the animation and end of playback to
        // stopping it.
        @Override
        public void onAudioControllerReady(AudioMessageModel playingAudio) {
            play();
        }

        @Override
        public void onEndPlay(AudioMessageModel audio) {
            stop();
        }
    };

    public MsgViewHolderAudio(BaseChatMsgAdapter adapter, View view) {
        super(adapter, view);
    }

    @Override
    protected void inflateContentView() {
        durationLabel = (TextView) findViewById(R.id.message_item_audio_duration);
        containerView = findViewById(R.id.message_item_audio_container);
        animationView = (ImageView) findViewById(R.id.message_item_audio_playing_animation);
        // Clears whatever background the reused view carried; layoutByDirection sets the proper
        // static icon during binding.
        animationView.setBackgroundResource(0);
    }

    @Override
    protected void bindContentView() {
        // Layout runs first so that controlPlaying sees the directional background it may animate
        // or reset.
        layoutByDirection();
        controlPlaying();
    }

    @Override
    protected void onItemClick() {
        // While this flag is set, a toast is shown and playback is left untouched.
        if (OfficialRoomConstants.pIsExit){
            ToastUtil.showMidToast(context,"游戏中无法播放语音消息");
            return;
        }
        // Playback starts only for a non-empty source path that the player is not already playing;
        // a second click on the playing message, or a message with no path, falls into the stop
        // branch.
        if (!TextUtils.isEmpty(msgbaseInfo.realmGet$sourcePath()) && !MediaPlayerManager.getInstance().isPlay(msgbaseInfo.realmGet$sourcePath())) {
            // The animation-list background must be in place before prepare, because play() only
            // starts a background that is an AnimationDrawable.
            initPlayAnim();
            MediaPlayerManager.getInstance().playMusic(context,msgbaseInfo.realmGet$sourcePath(),false,new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //准备就绪
                    play();
                }
            },new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
        }else {
            // The animation is reset before the shared player is stopped, so the row returns to
            // its end-frame icon.
            stop();
            MediaPlayerManager.getInstance().stop();
        }
    }

    /**
     * 根据消息方向(收发)布局
     */
    private void layoutByDirection() {
        // Received messages put the icon on the left and the label on the right, and sent ones
        // mirror that; padding is the same 14/10/14/11 dp in both cases.
        if (isReceivedMessage()) {
            setGravity(durationLabel, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            setGravity(animationView, Gravity.CENTER_VERTICAL | Gravity.LEFT);
            containerView.setPadding(ScreenUtil.dip2px(BaseApplication.getInstance(),14), ScreenUtil.dip2px(BaseApplication.getInstance(),10), ScreenUtil.dip2px(BaseApplication.getInstance(),14), ScreenUtil.dip2px(BaseApplication.getInstance(),11));
            animationView.setBackgroundResource(R.drawable.icon_voice_chat_left);
            durationLabel.setTextColor(Color.BLACK);
        } else {
            setGravity(durationLabel, Gravity.CENTER_VERTICAL | Gravity.LEFT);
            setGravity(animationView, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            containerView.setPadding(ScreenUtil.dip2px(BaseApplication.getInstance(),14), ScreenUtil.dip2px(BaseApplication.getInstance(),10), ScreenUtil.dip2px(BaseApplication.getInstance(),14), ScreenUtil.dip2px(BaseApplication.getInstance(),11));
            animationView.setBackgroundResource(R.drawable.icon_voice_chat_right);
            durationLabel.setTextColor(Color.parseColor("#252329"));
        }
    }

    /**
     * Shows the retry button only when the audio path is empty and either the message or its
     * attachment failed; when a path exists, the button keeps its previous visibility. The
     * progress bar shows while sending or transferring, and with no IM message both views are
     * hidden.
     */
    private void refreshStatus() {

        if (message == null) {
            progressBar.setVisibility(View.GONE);
            alertButton.setVisibility(View.GONE);
        } else {
            AudioAttachment attachment = (AudioAttachment) message.getAttachment();
            MsgStatusEnum status = message.getStatus();
            AttachStatusEnum attachStatus = message.getAttachStatus();

            if (TextUtils.isEmpty(attachment.getPath())) {
                // 语音文件不存在
                if (attachStatus == AttachStatusEnum.fail || status == MsgStatusEnum.fail) {
                    alertButton.setVisibility(View.VISIBLE);
                } else {
                    alertButton.setVisibility(View.GONE);
                }
            }

            if (status == MsgStatusEnum.sending || attachStatus == AttachStatusEnum.transferring) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private void controlPlaying() {
        setAudioBubbleWidth(msgbaseInfo.realmGet$voiceSecond());
        updateTime(msgbaseInfo.realmGet$voiceSecond());
        // Restores state for a reused row: the animation runs only while the shared player reports
        // this message's path as playing.
        if (MediaPlayerManager.getInstance().isPlay(msgbaseInfo.realmGet$sourcePath())) {
            play();
        } else {
            stop();
        }
    }

    /**
     * 气泡的最大宽度
     */
    public static int getAudioMaxEdge() {
        // 60% of the current screen width, e.g. 648 px on a 1080 px screen.
        return (int) (ScreenUtil.getCurrentScreenWidth1(BaseApplication.getInstance()) * 0.6);
    }

    /**
     * 气泡的最小宽度
     */
    public static int getAudioMinEdge() {
        // 18.75% of the screen width, e.g. 202 px on a 1080 px screen after int truncation.
        return (int) (ScreenUtil.getCurrentScreenWidth1(BaseApplication.getInstance()) * 0.1875);
    }

    /**
     * Updates the bubble width based on the audio length.
     */
    private void setAudioBubbleWidth(long audioTime) {
        // The width is written into the container's existing layout params, so the bubble resizes
        // on every bind.
        int bubbleWidth = calculateBubbleWidth(audioTime, MAX_AUDIO_TIME_SECOND);
        ViewGroup.LayoutParams params = containerView.getLayoutParams();
        params.width = bubbleWidth;
        containerView.setLayoutParams(params);
    }

    /**
     * Calculates the bubble width between the min and max edge based on the current audioTime and maxTime.
     */
    private int calculateBubbleWidth(long audioTime, int maxTime) {
        int maxAudioWidthPixels = getAudioMaxEdge();
        int minAudioWidthPiexls = getAudioMinEdge();
        int width;
        // Width follows an arctangent curve that covers half the range at 10 seconds. On a 1080 px
        // screen (min 202, max 648), 10 s gives 202 + 446 × 0.5 = 425 px, 0 s or less gives 202,
        // and anything above maxTime gives 648.
        if (audioTime <= 0) {
            width = minAudioWidthPiexls;
        } else if (0 < audioTime && audioTime <= maxTime) {
            width = (int) (minAudioWidthPiexls + (maxAudioWidthPixels - minAudioWidthPiexls)
                    * (2 / Math.PI) * Math.atan(audioTime / (double) 10));
        } else {
            width = maxAudioWidthPixels;
        }
        // The final clamp keeps the result inside the min and max edges after the double-to-int
        // truncation.
        if (width < minAudioWidthPiexls) {
            width = minAudioWidthPiexls;
        } else if (width > maxAudioWidthPixels) {
            width = maxAudioWidthPixels;
        }

        return width;
    }

    private void updateTime(long duration) {
        // Shows whole seconds followed by a double-quote mark, e.g. 15 becomes 15"; a negative
        // duration clears the label.
        if (duration >= 0) { // 单位为s（秒），不需要转化
            durationLabel.setText(String.valueOf(duration) + "\"");
        } else {
            durationLabel.setText("");
        }
    }

    ///////////////////////////////////////播放相关///////////////////////////////////////////////////

    protected boolean isMessagePlaying(MessageAudioControl audioControl, IMMessage message) {
        // True only when the controller has a current audio and that audio matches the given
        // message.
        return audioControl.getPlayingAudio() != null
                && audioControl.getPlayingAudio().isTheSame(message);
    }

    /**
     * 开始语音播放动画
     */
    private void play() {
        // Only an AnimationDrawable background is started; static icons set by layoutByDirection
        // are left alone.
        if (animationView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) animationView.getBackground()).start();
        }
    }

    /**
     * 停止语音播放动画
     */
    private void stop() {
        if (animationView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) animationView.getBackground()).stop();
            // After stopping, the animation list is replaced by the direction's end-frame icon, so
            // the next playback needs initPlayAnim again.
            endPlayAnim();
        }
    }

    /**
     * 正在语音播放动画
     */
    private void initPlayAnim() {
        if (isReceivedMessage()) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
        }
    }

    /**
     * 语音播放结束动画
     */
    private void endPlayAnim() {
        if (isReceivedMessage()) {
            animationView.setBackgroundResource(R.drawable.icon_voice_chat_left_3);
        } else {
            animationView.setBackgroundResource(R.drawable.icon_voice_chat_right_3);
        }
    }

    /**** 长按事件处理 *****/

    @Override
    protected boolean onItemLongClick() {
        // Unlike the base version, this passes false to bindData. Before removing the message, it
        // releases the shared player if that message's file is the one playing, so a deleted row's
        // audio does not keep going.
        MsgOperationDialog.showDialog(contentContainer.getContext(), R.layout.float_live_chat_operation).bindData(msgbaseInfo, false, new MsgOperationDialog.DeleteCallback() {
            @Override
            public void callback(MsgChatInfo msgbaseInfo) {
                if (adapter != null) {
                    if (!TextUtils.isEmpty(msgbaseInfo.realmGet$sourcePath()) && MediaPlayerManager.getInstance().isPlay(msgbaseInfo.realmGet$sourcePath())) {
                        MediaPlayerManager.getInstance().release();
                    }
                    adapter.removeData(msgbaseInfo);
                }
            }
        });
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_audio;
    }
}
