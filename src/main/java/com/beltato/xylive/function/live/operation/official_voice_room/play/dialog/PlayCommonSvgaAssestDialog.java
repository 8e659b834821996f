/*
 * Plays one SVGA animation from the app's assets in a full-screen dialog and tells a
 * SvgaFinishListener when it ends. showDialog swaps in a fresh instance held statically. bindData
 * then sizes the container, adds an SVGAImageView, decodes the asset and plays it once. The dialog
 * closes on whichever comes first: the animation finishing, a frame index above 72 for the
 * game-start asset, a decode error, or a 10-second timeout on the shared Handler. dismiss and
 * onDetachedFromWindow drop pending timeouts, and onDetachedFromWindow also stops the animation,
 * so none of these keeps running after the window goes away.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.zalrezo.util.ScreenUtil;
import com.brabenex.khb.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * 播放assets中的SVGA动画
 */
public class PlayCommonSvgaAssestDialog extends BaseDialog {

    /**
     * Runs the 10-second timeout; it is set to null once the dialog closes, and bindData checks
     * for that before posting.
     */
    private Handler handler = new Handler();
    private RelativeLayout root;
    private FrameLayout svgaGroup;
    private ImageView clueSearchIv;
    private Context mContext;

    public PlayCommonSvgaAssestDialog(Context context) {
        super(context, R.style.fullscreen_dialog);
        this.mContext = context;
    }

    private static PlayCommonSvgaAssestDialog mDialog;

    /**
     * dismissDialog nulls mDialog first, so every call builds, shows and returns a new instance.
     */
    public static PlayCommonSvgaAssestDialog showDialog(Context context) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new PlayCommonSvgaAssestDialog(context);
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
    public void dismiss() {
        super.dismiss();
        mDialog = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (svgaGroup != null && svgaGroup.getChildCount() > 0 && svgaGroup.getChildAt(0) instanceof SVGAImageView) {
            ((SVGAImageView) svgaGroup.getChildAt(0)).stopAnimation();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void initDataBeforView() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //参数取消背景阴影加深
        lp.dimAmount = 0f;
        //参数设置宽高为全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // Outside taps do not close it, which leaves the animation callbacks and the timeout to
        // end it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_kill_find_clue);
        root = (RelativeLayout) findViewById(R.id.dialog_play_kill_svga_root);
        svgaGroup = (FrameLayout) findViewById(R.id.dialog_play_kill_svga_fl);
        clueSearchIv = (ImageView) findViewById(R.id.dialog_play_kill_clue_iv);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }


    private SvgaFinishListener listener;
    public interface SvgaFinishListener {
        void finish();
    }

    /**
     * width and height are in dp; passing -1 for both copies the root's layout size instead, while
     * 300 and 200 become 300dp by 200dp converted to pixels by ScreenUtil.dip2px. assestsUrl must
     * be non-null because equals is called on it.
     */
    public void bindData(final int width,final int height,final String assestsUrl, SvgaFinishListener listener) {
        clueSearchIv.setVisibility(View.GONE);
        // Only the game-start asset gets a fixed background color on the root.
        if(assestsUrl.equals("larp_game_start.svga")){
            root.setBackgroundColor(Color.parseColor("#F2000000"));
        }
        this.listener = listener;
        // Clearing first keeps a single SVGAImageView in the group, which onDetachedFromWindow
        // relies on.
        svgaGroup.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svgaGroup.getLayoutParams();
        if( width == -1 && height == -1 ){
            layoutParams.width =root.getLayoutParams().width;
            layoutParams.height = root.getLayoutParams().height;
        }else {
            layoutParams.width = ScreenUtil.dip2px(mContext,width);
            layoutParams.height = ScreenUtil.dip2px(mContext,height);
        }
        svgaGroup.setLayoutParams(layoutParams);

        final SVGAImageView svgaImageView = new SVGAImageView(mContext);
        svgaImageView.setLayoutParams(layoutParams);
        svgaGroup.addView(svgaImageView);

        // One loop, so onFinished fires after a single pass.
        svgaImageView.setLoops(1);
        svgaImageView.setCallback(new SVGACallback() {
            // Per-callback flag so finish is delivered at most once, even when both onStep and
            // onFinished reach it for the game-start asset.
            private boolean notified;

            @Override
            public void onFinished() {
                dismissDialog();
                if (listener != null && !notified) {
                    notified = true;
                    listener.finish();
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {
                if(assestsUrl.equals("larp_game_start.svga")){
                    // For the game-start asset, the dialog closes and finish fires as soon as a
                    // frame index above 72 is reached, without waiting for onFinished.
                    if(i > 72){
                        dismissDialog();
                        if (listener != null && !notified) {
                            notified = true;
                            listener.finish();
                        }
                    }
                }
            }

            @Override
            public void onRepeat() {

            }
        });

        SVGAParser parser = new SVGAParser(mContext);
        parser.decodeFromAssets(assestsUrl, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (svgaImageView != null && clueSearchIv != null) {
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    // Loads the decoded movie and starts playing from frame 0.
                    svgaImageView.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {
                // On decode failure the dialog closes without calling finish, so the listener is
                // not told.
                Log.e("失败", "回调");
                dismissDialog();
            }
        }, null);

        // Fallback close after 10 * 1000 ms = 10 s in case no callback ends the dialog; this path
        // does not call finish either. It is skipped if the dialog was already dismissed, because
        // dismiss nulls the handler.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, 10 * 1000);
        }
    }

}
