package com.ixmelia.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame-by-frame animation: draws the image files of AnimBean.list one after another into a
 * SurfaceView on a drawing thread, each for the frame time, and reports start, every frame and
 * finish to the AnimationStateListeners. Unless the last frame is to be kept, the surface is
 * cleared at the end.
 */
class SurfaceViewAnim extends AbstractAnim {

    interface AnimationStateListener {
        void onStart();

        void onFinish();

        void onDrawFrame(int frame);
    }

    private SurfaceView surfaceView;
    private SurfaceHolder holder;
    private final List<AnimationStateListener> listeners = new ArrayList<>();
    private int frameTime = 100;
    private boolean saveLatestFrame;
    private volatile boolean drawing;
    private volatile Thread drawThread;

    public void setSurfaceView(SurfaceView surfaceView, Context context) {
        this.surfaceView = surfaceView;
        this.holder = surfaceView.getHolder();
        // Drawn above the window with a translucent format, so cleared pixels show the views
        // beneath.
        surfaceView.setZOrderOnTop(true);
        holder.setFormat(android.graphics.PixelFormat.TRANSLUCENT);
    }

    public void addAnimationStateListener(AnimationStateListener listener) {
        listeners.add(listener);
    }

    /** Milliseconds each frame stays on screen; values of 0 or less keep the current time. */
    public void setFrameTime(int frameTime) {
        if (frameTime > 0) {
            this.frameTime = frameTime;
        }
    }

    public void setSaveLatestFrame(boolean saveLatestFrame) {
        this.saveLatestFrame = saveLatestFrame;
    }

    @Override
    void startAnim(final AnimBean animBean) {
        // A running animation ends first, and its thread then skips the finish steps below.
        stopAnim();
        // A copy, so later changes to animBean.list do not affect the running frames. A null list
        // plays no frames but still reports start and finish.
        final List<String> frames = animBean.list != null ? new ArrayList<>(animBean.list) : new ArrayList<String>();
        drawing = true;
        drawThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Listeners are called on the drawing thread, not the main thread.
                for (AnimationStateListener listener : new ArrayList<>(listeners)) {
                    listener.onStart();
                }
                for (int i = 0; i < frames.size() && drawing; i++) {
                    // A file that fails to decode draws nothing, but its frame is still reported
                    // and waited for. frameTime is read every frame, so a change applies at once.
                    Bitmap bitmap = BitmapFactory.decodeFile(frames.get(i));
                    if (bitmap != null) {
                        drawBitmap(bitmap);
                        // The frame is already posted, so the bitmap is freed before the next
                        // decode.
                        bitmap.recycle();
                    }
                    for (AnimationStateListener listener : new ArrayList<>(listeners)) {
                        listener.onDrawFrame(i);
                    }
                    try {
                        Thread.sleep(frameTime);
                    } catch (InterruptedException e) {
                        // stopAnim interrupts the sleep so that the run ends at once.
                        break;
                    }
                }
                Thread current = drawThread;
                // Null means stopAnim ended this run. Another thread means a newer animation
                // replaced it, so this one must not clear its surface, reset drawing or report
                // finish.
                if (current == null || current == Thread.currentThread()) {
                    if (!saveLatestFrame) {
                        drawBitmap(null);
                    }
                    drawing = false;
                    for (AnimationStateListener listener : new ArrayList<>(listeners)) {
                        listener.onFinish();
                    }
                }
            }
        });
        drawThread.start();
    }

    @Override
    void stopAnim() {
        drawing = false;
        if (drawThread != null) {
            drawThread.interrupt();
            drawThread = null;
        }
    }

    @Override
    boolean isDrawing() {
        return drawing;
    }

    /** Clears the frame left on the surface by an animation that kept its last frame. */
    public void ForecClearLatestFrame() {
        if (!drawing) {
            drawBitmap(null);
        }
    }

    /** Draws bitmap scaled to the surface, or clears the surface when bitmap is null. */
    private void drawBitmap(Bitmap bitmap) {
        // Nothing is drawn before the surface exists or after it is destroyed.
        if (holder == null || holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            // The translucent surface keeps old pixels, so each frame starts from a full clear.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (bitmap != null) {
                // Scaled to the view's size, without keeping the aspect ratio.
                canvas.drawBitmap(bitmap, null, new Rect(0, 0, surfaceView.getWidth(), surfaceView.getHeight()), null);
            }
        } finally {
            // Done in finally so the surface is never left locked.
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
