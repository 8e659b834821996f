/*
 * Plays a GIF in a GifImageView from a file path or a resource id and reports start and finish to
 * a GifAnimStateListener. setGifAnim and setCallBack must both be called before startAnim, which
 * uses the view and the listener with no null check. A non-empty gifUrl takes priority over
 * gifRes. A missing file or an IOException sends onFinish without onStart. stopAnim and isDrawing
 * both depend on whether the current drawable is running.
 */
package com.ixmelia.anim;

import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

class GifAnim extends AbstractAnim{

    private GifImageView gifImageView;
    /**
     * Replaced on each startAnim. The completion listeners read this field when they fire, not the
     * drawable they were added to.
     */
    private GifDrawable gifDrawable;
    private GifAnimStateListener listener;

    public void setGifAnim(GifImageView gifImageView) {
        this.gifImageView = gifImageView;
    }

    public void setCallBack(GifAnimStateListener listener) {
        this.listener = listener;
    }

    @Override
    void startAnim(final AnimBean bean) {
        try {
            //判断gif文件路径不为空
            if (bean.gifUrl != null && !"".equals(bean.gifUrl)) {
                File file = new File(bean.gifUrl);
                if(file.exists()) {
                    Log.e("文件情况==>","存在");
                    gifDrawable = new GifDrawable(bean.gifUrl);
                    // The finish check below compares the completed loop index with loopCount - 1.
                    // For example, times 3 finishes when index 2 completes.
                    gifDrawable.setLoopCount(bean.times);
                    gifDrawable.addAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationCompleted(int i) {
                            if (i == gifDrawable.getLoopCount() - 1) {
                                // The drawable is detached and the view is hidden before onFinish,
                                // so the listener sees the view already gone.
                                gifImageView.setImageDrawable(null);
                                gifImageView.setVisibility(View.GONE);
                                listener.onFinish();
                            }
                        }
                    });
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView.setImageDrawable(gifDrawable);
                    // onStart is sent only after the drawable is attached and the view is visible.
                    listener.onStart();
                }else{
                    Log.e("文件情况==>","不存在");
                    // A missing file skips playback entirely but still sends onFinish, so the
                    // caller isn't left waiting.
                    listener.onFinish();
                }
            } else if (bean.gifRes != null) {
                //resId绘制，同样的callback
                gifDrawable = new GifDrawable(bean.viewGroup.getResources(), bean.gifRes);
                gifDrawable.setLoopCount(bean.times);
                gifDrawable.addAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationCompleted(int i) {
                        if (i == gifDrawable.getLoopCount() - 1) {
                            gifImageView.setImageDrawable(null);
                            gifImageView.setVisibility(View.GONE);
                            listener.onFinish();
                        }
                    }
                });
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView.setImageDrawable(gifDrawable);
                listener.onStart();
            }
        } catch (IOException e) {
            // A decode failure is logged and onFinish is sent, but onStart is never sent.
            e.printStackTrace();
            listener.onFinish();
        }
    }

    @Override
    void stopAnim() {
        // Acts only while the drawable is running. recycle releases the drawable, and onFinish is
        // not sent on this path.
        if (gifDrawable != null && gifDrawable.isRunning()) {
            gifImageView.setImageDrawable(null);
            gifImageView.setVisibility(View.GONE);
            gifDrawable.recycle();
        }
    }

    @Override
    boolean isDrawing() {
        return gifDrawable != null && gifDrawable.isRunning();
    }

    public interface GifAnimStateListener {
        void onStart();

        void onDrawFrame(int frameNumber);

        void onFinish();
    }

}
