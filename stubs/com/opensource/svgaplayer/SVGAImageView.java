// Stands in for SVGAPlayer (com.opensource.svgaplayer), an animation renderer no registry serves:
// the view that plays an animation. The plain stand-in draws no frames; a started animation runs its
// loops at once and reports onFinished through the callback (loops <= 0 play until stopAnimation()).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private boolean animating;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            animating = false;
            if (callback != null) {
                callback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        setImageDrawable(new SVGADrawable(videoItem));
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        main.removeCallbacks(finish);
        animating = true;
        if (loops > 0) {
            main.post(finish);
        }
    }

    /** Shows the given frame; plays on from it when andPlay is true. */
    public void stepToFrame(int frame, boolean andPlay) {
        // The frame is ignored here and nothing is shown, unlike SVGAPlayer, which steps to that
        // frame.
        if (andPlay) {
            startAnimation();
        }
    }

    public void stopAnimation() {
        main.removeCallbacks(finish);
        animating = false;
    }
}
