/*
 * Shows one shared recording-status popup for voice messages, switching between a recording panel,
 * a cancel panel and a last-seconds count-down panel. Callers open it with showDialog and drive it
 * with bindData. The first recording state starts a 60-second timer and a background loop that
 * samples the recorder's amplitude every 100 ms and posts a microphone icon to the main thread.
 * The timer, the loop and bindData share the isRecording and isDowntiming flags, and dismiss
 * resets both flags, which ends the loop.
 */
package com.beltato.xylive.mxt.function.chat.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.tools.txaudioplayer.AudioPlayer;
import com.beltato.xylive.tools.utils.CLog;
import com.brabenex.khb.R;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioActionDialog extends BaseDialog {
    public static int AUDIOSTATERECODIING=1;
    public static int AUDIOSTATECANCEL=2;

    /**
     * Holds the live instance; dismiss and onDetachedFromWindow set it back to null, so the next
     * showDialog builds a new dialog.
     */
    private static AudioActionDialog dialog;
    /**
     * isDowntiming turns true once ten seconds or fewer remain and makes bindData prefer the
     * count-down panel.
     */
    private boolean isDowntiming=false;
    private boolean isRecording=false;

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_audio_state);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    public AudioActionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initListener() {

    }

    /**
     * Reuses a live instance if there is one, otherwise builds one with the MyDialog2 style, and
     * shows it either way.
     */
    public static AudioActionDialog showDialog(Context context){
        if(dialog==null){
            dialog=new AudioActionDialog(context,R.style.MyDialog2);
        }
        dialog.show();

        return dialog;
    }

    public static AudioActionDialog getDialog(){
        return dialog;
    }

    public static void dissmissDialog(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the reference lets the next showDialog start fresh, and resetting isRecording
        // makes the sampling loop leave its while and complete.
        dialog=null;
        ButterKnife.unbind(this);
        countDownTimer.cancel();
        isDowntiming=false;
        isRecording=false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the reference only if it still points here, so a newer dialog is not lost.
        if(dialog==this){
            dialog=null;
        }
    }

    /**
     * Runs for 60 s with 1 s ticks. A tick with 9,400 ms left falls inside the last 10 s and shows
     * 9, because the division truncates.
     */
    private CountDownTimer countDownTimer=new CountDownTimer(60*1000,1*1000) {
        @Override
        public void onTick(long millisUntilFinished) {
                isRecording=true;
                if (millisUntilFinished <= 10*1000) {
                    // Only the recording panel is swapped for the count-down panel, so a cancel
                    // panel stays visible while the number keeps updating.
                    if(stateAudioRecodingView.getVisibility()==View.VISIBLE){
                        changeState(stateAudioDownTimeView);
                    }
                    audioCountDownTv.setText(millisUntilFinished/1000+"");
                    isDowntiming=true;
                }
        }

        @Override
        public void onFinish() {
                dissmissDialog();
        }
    };

    View stateAudioRecodingView;
    View stateAudioCancelView;
    View stateAudioDownTimeView;
    TextView audioCountDownTv;
    ImageView volumeIv;

    public void bindData(int state){
        if(state==AUDIOSTATECANCEL){
            changeState(stateAudioCancelView);
        }else if(state==AUDIOSTATERECODIING){
            // Returning from cancel in the last ten seconds shows the count-down panel again, not
            // the recording one.
            if(isDowntiming) {
                changeState(stateAudioDownTimeView);
            }else{
                changeState(stateAudioRecodingView);
                // Repeated recording calls therefore neither restart the timer nor start a second
                // sampling loop.
                if(!isRecording){
                    isRecording=true;
                    countDownTimer.start();
                    listeningVolume();
                }
            }
        }
    }

    /**
     * The loop emits only while AudioPlayer has a recorder, and it completes when isRecording goes
     * false.
     */
    private void listeningVolume(){
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                while (isRecording){
                    if(AudioPlayer.getInstance().getRecorder()!=null) {
                        try {
                            Thread.sleep(100);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Amplitude is scaled by 600 before the log: an amplitude of 6000 gives
                        // volume 10, which gives 20 dB and picks icon_mic6.
                        int volume = AudioPlayer.getInstance().getRecorder().getMaxAmplitude() / 600;
                        double db = 0;// 分贝
                        // Volumes of 0 or 1 keep db at 0, which avoids log10 of zero and selects
                        // icon_mic1.
                        if (volume > 1) {
                            db = 20 * Math.log10(volume);
                        }
                        int imageId=R.drawable.icon_mic1;
                        // Each 4 dB step raises the level by one, so the full amplitude range maps
                        // to levels 1 to 9; level 1 keeps icon_mic1.
                        switch ((int)(db/4)+1){
                            case 2:
                                imageId=R.drawable.icon_mic2;
                                break;
                            case 3:
                                imageId=R.drawable.icon_mic3;
                                break;
                            case 4:
                                imageId=R.drawable.icon_mic4;
                                break;
                            case 5:
                                imageId=R.drawable.icon_mic5;
                                break;
                            case 6:
                                imageId=R.drawable.icon_mic6;
                                break;
                            case 7:
                                imageId=R.drawable.icon_mic7;
                                break;
                            case 8:
                                imageId=R.drawable.icon_mic8;
                                break;
                            case 9:
                                imageId=R.drawable.icon_mic9;
                                break;
                        }
                        subscriber.onNext(imageId);
                    }
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                CLog.e("正在监听音量变化","complete......");

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer imageId) {
                CLog.e("正在监听音量变化","......");
                volumeIv.setImageResource(imageId);
            }
        });
    }

    /**
     * Hides all three panels and then shows the given one, so exactly one panel is visible.
     */
    private void changeState(View state){
        stateAudioRecodingView.setVisibility(View.GONE);
        stateAudioDownTimeView.setVisibility(View.GONE);
        stateAudioCancelView.setVisibility(View.GONE);
        state.setVisibility(View.VISIBLE);
    }
}
