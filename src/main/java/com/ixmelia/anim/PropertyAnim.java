/*
 * Plays a frame-by-frame animation by stepping an ImageView through a list of drawable resource
 * ids with a linear ValueAnimator lasting showTime milliseconds. setPropertyAnim and setCallBack
 * must be called first. The listener gets onStart, then onDrawFrame on each animator update, then
 * onFinish when the animator ends.
 */
package com.ixmelia.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

class PropertyAnim extends AbstractAnim{
    private ImageView imageView;
    private PropertyAnimStateListener listener;
    private ValueAnimator anim;
    private int maxLength = 10;

    public void setPropertyAnim(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setCallBack(PropertyAnimStateListener listener) {
        this.listener = listener;
    }

    @Override
    void startAnim(final AnimBean info) {
        // A null bean or a null or empty list starts nothing, and no callback is sent.
        if (info != null && info.propertyAnimList != null && info.propertyAnimList.size() > 0) {
            // The animated int is used directly as a list index. With 5 frames it runs 0..4, and
            // fraction 0.5 gives index 2.
            anim = ValueAnimator.ofInt(0, info.propertyAnimList.size() - 1);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    imageView.setImageDrawable(null);
                    imageView.setVisibility(View.GONE);

                    listener.onFinish();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    imageView.setVisibility(View.VISIBLE);
                    listener.onStart();
                }
            });
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (Integer) animation.getAnimatedValue();
                    imageView.setImageResource(info.propertyAnimList.get(currentValue));
                    // Frame numbers are 1-based, so index 0 is reported as frame 1.
                    listener.onDrawFrame(currentValue + 1);
                }
            });
            anim.setInterpolator(new LinearInterpolator());
            anim.setDuration(info.showTime);
            anim.start();
        }
    }

    /**
     * 停止View动画
     */
    void stopAnim() {
        // Cancelling a running ValueAnimator also calls onAnimationEnd, so the end listener runs
        // again and the listener receives onFinish.
        if (anim != null && anim.isRunning()) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
            anim.cancel();
        }
    }

    boolean isDrawing() {
        return anim != null && anim.isRunning();
    }

    public interface PropertyAnimStateListener {
        void onStart();

        void onDrawFrame(int frameNumber);

        void onFinish();
    }

}
