/*
 * Drives the chat input of a one-to-one conversation. Text goes through a words filter before an
 * asynchronous IM send, face picks are inserted into the input, album images are sent one task per
 * file, and press-and-hold voice messages are recorded and sent through the audio player. Touch
 * events update the shared flags touched, started and cancelled, which the recording callbacks
 * read to decide whether to show the recording dialog and in which state. Each successful image or
 * voice send is echoed to the local conversation and followed by a remind call. binData must
 * supply the peer before any send, and subscribe and unsubscribe pair the EventBus registration.
 */
package com.beltato.xylive.function.live.operation.chat;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.media.MediaBean;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.chat.help.IMRemindModel;
import com.beltato.xylive.function.live.operation.chat.help.SendImageTask;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.chat.dialog.AudioActionDialog;
import com.beltato.xylive.presenter.inf.ResultCallBack;
import com.beltato.xylive.tools.face.FaceItemInfo;
import com.beltato.xylive.tools.face.FaceManager;
import com.beltato.xylive.tools.file.FileUtil;
import com.beltato.xylive.tools.filter.WordsFilterModel;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.im.bean.AsyncSendRunnable;
import com.beltato.xylive.tools.txaudioplayer.AudioPlayer;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.widget.album.AlbumsSelectDialog;
import com.beltato.xylive.widget.album.inf.ISelectPhotoCallback;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.evvario.permission.PermissionCallback;
import com.evvario.permission.PermissionsUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ChatSendMsgPresenter implements ChatSendMsgContract.Presenter {

    private static final String TAG = "ChatSendMsgPresenter";

    /**
     * View that owns the input field, the voice button text and the hosting Activity; every UI
     * change here goes through it.
     */
    private ChatSendMsgContract.IView IView;

    /**
     * Peer of the conversation; every send path reads its IM accounts and UserID, so binData has
     * to run before the first send.
     */
    private BaseUserInfo mUserInfo;

    public ChatSendMsgPresenter(ChatSendMsgContract.IView IView) {
        this.IView = IView;
    }

    /**
     * Appends a space and moves the cursor to the end, so for content "abc" the field holds "abc "
     * with selection 4.
     */
    @Override
    public void setEditContent(String content) {
        content = content + " ";
        IView.setWorkEtText(content);
        IView.setWorkEtSelection(content.length());
    }

    /**
     * Sends whatever the input field currently holds as a text message, with isAtTa false.
     */
    @Override
    public void sendFace() {
        sendMsg(IView.getInputEtContent(), false);
    }

    /**
     * FaceManager builds the styled span for the chosen face and the view inserts it into the
     * input.
     */
    @Override
    public void addLocalFace(FaceItemInfo faceItemInfo) {
        SpannableString TextSpanCur = FaceManager.getInstance().addLocalFace(faceItemInfo);
        IView.addWorkEtTextForLocalFace(TextSpanCur);
    }

    /**
     * Tells whether a touch has left the button by comparing the raw screen position with the
     * view's on-screen bounds, allowing 40 pixels above the top and not checking the bottom edge.
     */
    private static boolean isCancelled(View view, MotionEvent event) {
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int left = locations[0],
                top = locations[1],
                right = left + view.getWidth();
        // Example: a view at left 100, top 500 and width 200 gives right 300; a touch at rawX 310,
        // or at rawY 450 (below 460), counts as cancelled, while rawX 200 with rawY 470 does not.
        return event.getRawX() < left || event.getRawX() > right || event.getRawY() < top - 40;
    }

    /**
     * Cancel state last shown by cancelAudioRecord, so move events only redraw when it flips;
     * reset to false on each new recording.
     */
    private boolean cancelled = false;

    /**
     * 手指是否按在语音按钮上
     */
    private boolean touched = false;

    /**
     * 录音是否已经开始
     */
    private boolean started = false;

    /**
     * Recording callback with the same start handling as the AudioPlayer callback: onRecordStart
     * marks started and shows the recording UI only while the finger is down, and reaching the
     * maximum time stops the animation.
     */
    private IAudioRecordCallback recordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            // started is set even if the finger was already lifted, but the dialog is only shown
            // while touched is still true.
            started = true;
            if (!touched) {
                return;
            }
            updateTimerTip(false);
            playAudioRecordAnim();
        }

        @Override
        public void onRecordFail() {
            CLog.e("录音失败", "onrecordfail");
        }

        @Override
        public void onRecordCancel() {
            CLog.e("录音取消", "onrecordcancel");
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
            stopAudioRecordAnim();
        }

        @Override
        public void onRecordReady() {
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        }
    };

    /**
     * A press starts a recording, a release or cancel ends it with the cancel state taken from the
     * final position, and each move updates the cancel tip.
     */
    @Override
    public void onTouchEvent(View v, MotionEvent event) {
        //语音按下事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // While this flag is set a press only shows a toast; touched stays false and no
            // recording starts.
            if (OfficialRoomConstants.pIsExit) {
                ToastUtil.showMidToast(IView.getActivity(), "游戏中无法发送语音消息");
                return;
            }
            // touched must be true before recording starts, because the start callback checks it
            // to decide whether to show the dialog.
            touched = true;
            onStartAudioRecord();
            //语音松开事件或触摸取消事件
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Cleared before ending so a start callback arriving later does not show the dialog
            // after release.
            touched = false;
            onEndAudioRecord(isCancelled(v, event));
            //移动手指事件
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            touched = true;
            // cancelAudioRecord ignores the move until recording has started, and also when the
            // cancel state is unchanged.
            cancelAudioRecord(isCancelled(v, event));
        }
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 开始录音
     */
    private void onStartAudioRecord() {
        // Keeps the screen on for the length of the recording; onEndAudioRecord clears the flag.
        IView.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try{
            CLog.ee("P2PTxAudio", "111P2PTxAudio");
            // Any exception thrown while starting is logged and swallowed, and cancelled is still
            // reset below.
            AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                @Override
                public void onStart() {
                    started = true;
                    if (!touched) {
                        return;
                    }
                    updateTimerTip(false);
                    playAudioRecordAnim();
                }

                @Override
                public void onCompletion(Boolean success) {
                    // The recording UI is removed on completion whether or not the recording
                    // succeeded.
                    stopAudioRecordAnim();
                    CLog.ee("P2PTxAudio", "222P2PTxAudio");
                    if (success) {
                        final int duration = AudioPlayer.getInstance().getDuration();
                        CLog.ee("P2PTxAudio", "333P2PTxAudio" + duration);
                        // A duration below 1000, as returned by getDuration, only shows a
                        // too-short toast and nothing is sent.
                        if (duration < 1000) {
                            ToastUtil.showMidToast(BaseApplication.getInstance(), "录音时间过短");
                        } else {
                            // The outgoing content is built with an empty first argument; on
                            // success the first result takes its place in the copy echoed to the
                            // local conversation.
                            IMManager.getInstance().sendTXAudio(Util.getTIMAccount(mUserInfo.UserIMAccounts), AudioPlayer.getInstance().getPath(), duration,
                                    SendHelp.getP2PTxAudioContent("", duration, MxtLoginManager.getInstance().getUserInfo(), mUserInfo), new ResultCallBack() {
                                        @Override
                                        public void success(Object... results) {
                                            try {
                                                CLog.ee("P2PTxAudio", "Self111P2PTxAudio");
                                                // With no results nothing is echoed and no remind is
                                                // made; exceptions in this callback are only
                                                // printed.
                                                if (results != null && results.length > 0) {
                                                    CLog.ee("P2PTxAudio", "Self222P2PTxAudio");
                                                    SendHelp.sendToSelf(SendHelp.getP2PTxAudioContent((String) results[0], duration, MxtLoginManager.getInstance().getUserInfo(), mUserInfo));
                                                    List<Long> users = new ArrayList<>();
                                                    users.add(mUserInfo.UserID);
                                                    // Builds a one-user list with the peer's UserID for
                                                    // the remind call, labelling the item as a voice
                                                    // message.
                                                    new IMRemindModel("【语音】", 0, 3, users).remind();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void failed(Object... results) {

                                        }
                                    });
                        }
                    }
                }
            });
        }catch (Exception e){
            CLog.ee("P2PTxAudio", "111P2PTxExceptionAudio");
            e.printStackTrace();
        }
        // Runs after the start request whatever its outcome, so each recording begins in the
        // not-cancelled state.
        cancelled = false;
    }

    /**
     * 结束录音
     */
    private void onEndAudioRecord(boolean cancel) {
        // started is cleared first so move events arriving after release are ignored by
        // cancelAudioRecord.
        started = false;
        IView.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Passes the negated cancel flag, so a release inside the button bounds passes true and
        // one outside passes false.
        AudioPlayer.getInstance().stopRecord(!cancel);
        stopAudioRecordAnim();
    }

    /**
     * 触摸移动时
     */
    private void cancelAudioRecord(boolean cancel) {
        // Nothing to update until a start callback has set started.
        if (!started) {
            return;
        }
        // Skips repeated move events with the same state, so the dialog is rebound only when the
        // finger crosses the boundary.
        if (cancelled == cancel) {
            return;
        }
        cancelled = cancel;
        updateTimerTip(cancel);
    }

    @Override
    public void binData(BaseUserInfo data) {
        mUserInfo = data;
    }

    /**
     * 语音按钮播放动画
     */
    private void playAudioRecordAnim() {
        // Shows the recording dialog in its recording state and switches the voice button text
        // into its active form.
        AudioActionDialog.showDialog(IView.getActivity()).bindData(AudioActionDialog.AUDIOSTATERECODIING);
        IView.setSendMsgVoiceTv(true);
    }

    /**
     * 语音按钮停止动画
     */
    private void stopAudioRecordAnim() {
        // Dismisses the dialog and resets the voice button text; called on completion, on reaching
        // the maximum time and on release.
        AudioActionDialog.dissmissDialog();
        IView.setSendMsgVoiceTv(false);
    }

    /**
     * Switches both the button text and the dialog between the cancel and recording states,
     * touching the dialog only if one is shown.
     */
    private void updateTimerTip(boolean cancel) {
        if (cancel) {
            IView.setSendMsgVoiceTv(false);
            // The dialog can be absent, for example when the start callback returned early because
            // the finger was already lifted.
            if (AudioActionDialog.getDialog() != null) {
                AudioActionDialog.getDialog().bindData(AudioActionDialog.AUDIOSTATECANCEL);
            }
        } else {
            IView.setSendMsgVoiceTv(true);
            if (AudioActionDialog.getDialog() != null) {
                AudioActionDialog.getDialog().bindData(AudioActionDialog.AUDIOSTATERECODIING);
            }
        }

    }

    @Override
    public void clickMore() {
        // Asks for external storage write permission first; the album dialog opens only after it
        // is granted, and a denial shows one of two toasts depending on whether the system will
        // ask again.
        PermissionsUtil.requestPermissions(IView.getActivity(), new PermissionCallback() {
                    @Override
                    public void requestPermissionsSuccess() {
                        AlbumsSelectDialog.showDialog(IView.getActivity())
                                .bindData(MediaBean.Type.Image, 9, "发送", null, new ISelectPhotoCallback() {
                                    @Override
                                    public void callback(List<MediaBean> selectImgList) {
                                        AlbumsSelectDialog.dismissCurDialog();
                                        // An empty or missing selection sends nothing; the dialog
                                        // is already dismissed at this point.
                                        if (Util.isCollectionEmpty(selectImgList)) {
                                            return;
                                        }

                                        for (MediaBean media : selectImgList) {
                                            // Starts one SendImageTask per selected path, each
                                            // with this presenter as its callback.
                                            new SendImageTask(IView.getActivity(), media.path, ChatSendMsgPresenter.this).execute();
                                        }

                                    }
                                });
                    }

                    @Override
                    public void denyPermission(String[] permissions) {
                        ToastUtil.showToast(BaseApplication.getInstance(), "请开启读写SD卡权限，以便打开图库");
                        return;
                    }

                    @Override
                    public void denyNotRemindPermission(String[] permissions) {
                        ToastUtil.showToast(BaseApplication.getInstance(), "请到我的设置-权限设置中开启【读写SD卡】权限");
                        return;
                    }
                },
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void sendMsg(String msg, boolean isAtTa) {
        // Whitespace-only text shows a toast and stops before the input is cleared.
        if (TextUtils.isEmpty(msg.trim())) {
            ToastUtil.showToast(IView.getActivity(), "发送消息不能为空");
            return;
        }

        if (StringUtil.isEmpty(msg)) {
            ToastUtil.showToast(BaseApplication.getInstance(), "请说几句吧");
            return;
        }
        try {

            // The input is cleared before the filter answers, so the text is gone from the field
            // even if the send is later refused.
            IView.setWorkEtText("");

            // The send is prepared up front, carrying a remind for the peer's UserID, and only
            // runs once the filter result arrives.
            final AsyncSendRunnable sendRunnable = SendHelp.sendP2pMsgAsync(mUserInfo, msg, false);
            sendRunnable.setImRemindModel(new IMRemindModel(msg, 0, 3, mUserInfo.UserID));

            WordsFilterModel wordsFilterModel = new WordsFilterModel();
            // The filter result is observed on the main thread, and any emitted item runs the
            // send.
            wordsFilterModel.wordsFilter(msg)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e != null && e instanceof ApiThrowable) {
                                ApiThrowable t = (ApiThrowable) e;
                                // Code 100001 shows the sensitive-words toast and fails the
                                // prepared send without running it; code 100003 shows a
                                // poor-network toast and falls through to send.
                                if (t.code == 100001) {
                                    ToastUtil.showMidToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.sensitive_words));
                                    if (sendRunnable != null) {
                                        sendRunnable.noticeFail(t.errorMsg);
                                    }
                                    return;
                                } else if (t.code == 100003) {
                                    ToastUtil.showToast(BaseApplication.getInstance(), "您的网络不佳");
                                }
                            }
                            e.printStackTrace();
                            //网络问题，忽略不计，发送消息
                            if (sendRunnable != null) {
                                // Every other error, including ones that are not ApiThrowable,
                                // also runs the send.
                                sendRunnable.run();
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            if (sendRunnable != null) {
                                // The item's value is not inspected; receiving any item counts as
                                // passing the filter.
                                sendRunnable.run();
                            }
                        }
                    });


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void sendImage(final File imgfile, boolean isAtTa) {
        try {
            // A null or missing file is dropped silently.
            if (imgfile == null || !imgfile.exists()) {
                return;
            }
            // As with voice, the content is first built with an empty first argument, with the
            // file extension taken from the path.
            IMManager.getInstance().sendTXPicture(Util.getTIMAccount(mUserInfo.UserIMAccounts), imgfile.getAbsolutePath(),
                    SendHelp.getP2PTXPictureContent("", MxtLoginManager.getInstance().getUserInfo(), mUserInfo, FileUtil.getExtensionName(imgfile.getAbsolutePath())),
                    new ResultCallBack() {
                        @Override
                        public void success(Object... results) {
                            try {
                                if (results != null && results.length > 0) {
                                    // On success the first result goes into the content echoed to
                                    // the local conversation, followed by a remind for the peer
                                    // labelled as an image.
                                    SendHelp.sendToSelf(SendHelp.getP2PTXPictureContent((String) results[0],
                                            MxtLoginManager.getInstance().getUserInfo(),
                                            mUserInfo,
                                            FileUtil.getExtensionName(imgfile.getAbsolutePath())));
                                    List<Long> users = new ArrayList<>();
                                    users.add(mUserInfo.UserID);
                                    new IMRemindModel("【图片】", 0, 3, users).remind();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failed(Object... results) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void subscribe() {
        // Registers with EventBus so receiveKeyboardShrink is delivered; must be matched by
        // unsubscribe.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread and hides the face keyboard whenever a keyboard shrink event is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveKeyboardShrink(Event.ChatKeyBoardShrink keyBoardShrink) {
        IView.hideFaceKeyboard();
    }
}
