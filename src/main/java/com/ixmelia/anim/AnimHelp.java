/*
 * Plays one animation at a time inside a caller-supplied ViewGroup, choosing the player from the
 * bean's type: a SurfaceView player, an SVGA player, a GIF view or a property animation on an
 * ImageView. Each start method builds the view and the player through AnimFactory, connects the
 * player's listener to the shared Anim3CallBack field, records the type in currentDrawingType and
 * then starts playback. animStop and isDrawing read currentDrawingType to reach the player of that
 * type, and the finish listeners set it back to 0. The three start methods differ only in how
 * their SVGA case starts playback and reports onStart.
 */
package com.ixmelia.anim;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * 动画显示
 */
public class AnimHelp {

    /**
     * Values of AnimBean.type that pick the player. currentDrawingType uses the same values, with
     * 0 meaning nothing is playing.
     */
    public static final int SURFACEANIM = 1;
    public static final int SVGAANIM = 2;
    public static final int GIFANIM = 3;
    public static final int PROPERTY = 4;
    /**
     * Counts the SVGA steps passed on since the last start, and each start resets it to 0. onStep
     * forwards a frame only while this counter is below the frame number.
     */
    public int currentFrame = 0;
    /**
     * Holds the callback of the latest start call. Player listeners read this field when they
     * fire, not when they are built, so a listener left from an earlier start reports to the
     * newest callback.
     */
    private Anim3CallBack mCallBack;
    private PropertyAnim propertyAnim;
    private GifAnim gifAnim;
    /**
     * Kept between starts so the surface case can reuse it. It is also the only player that
     * forecClearLatestFrame acts on.
     */
    private SurfaceViewAnim surfaceViewAnim;
    /**
     * Each surface listener compares itself with this field, and each surface start reassigns it.
     */
    private SurfaceViewAnim.AnimationStateListener surfaceListener;
    private SvgaAnim svgaAnim;

    /**
     * Names the type whose player is active. Each case sets it only after assigning that type's
     * player field, so a non-zero value always has a non-null player of that type. Finish
     * listeners reset it to 0, and animStop and isDrawing switch on it.
     */
    public int currentDrawingType = 0;

    public int index;
    /**
     * 开始动画
     */
    public void animStart(Context context,final AnimBean animBean, Anim3CallBack callBack) {
        // Builds the view for the bean's type inside animBean.viewGroup and gives it the
        // container's LayoutParams. It then starts the matching player, whose events reach
        // callBack through the listeners set below. For SVGA, onStart is sent directly after the
        // start request. Returns with no callback at all when viewGroup is null, and reports
        // onFinish at once for an unknown type.
        AbstractAnim3Factory abstractAnim3Factory = new AnimFactory();
        mCallBack = callBack;
        currentFrame = 0;
        final ViewGroup viewGroup=animBean.viewGroup;
        // No view is added and no callback is sent here. AnimQueueHelp therefore checks viewGroup
        // itself before calling.
        if(viewGroup==null){
            return;
        }
        // The container's own params are reused for the child, so the child takes the container's
        // size. When the params are null, the child keeps its defaults.
        ViewGroup.LayoutParams layoutParams=viewGroup.getLayoutParams();
        switch (animBean.type) {
            case SURFACEANIM:
                // An empty container gets a fresh SurfaceView. Otherwise child 0 is reused, and it
                // must be a SurfaceView or the cast below throws ClassCastException. A surface
                // left by an earlier run with isRemoveAniViewOnFinish false is found and reused
                // this way.
                boolean newSurfaceView = viewGroup.getChildCount()==0;
                if(newSurfaceView){
                    viewGroup.addView(new SurfaceView(context));
                }
                SurfaceView surfaceView = ((SurfaceView) viewGroup.getChildAt(0));

                if (layoutParams != null) {
                    surfaceView.setLayoutParams(layoutParams);
                }
                // The surface player is kept across calls. It is rebuilt only when none exists yet,
                // when the view is removed on finish or when a new SurfaceView was just added, since
                // the old player would then draw into a detached SurfaceView.
                if (surfaceViewAnim == null) {

                    surfaceViewAnim = abstractAnim3Factory.createSurfaceViewAnim(surfaceView, context);
                } else if (animBean.isRemoveAniViewOnFinish || newSurfaceView) {
                    surfaceViewAnim = abstractAnim3Factory.createSurfaceViewAnim(surfaceView, context);
                }

                // setSaveLatestFrame and setFrameTime run on every start, reused player included,
                // so each bean's own settings take effect.
                surfaceViewAnim.setSaveLatestFrame(animBean.isSaveLastFrame);
                // A listener is added on every call; with a reused player earlier listeners stay
                // registered, so only the latest one passes callbacks on.
                surfaceViewAnim.addAnimationStateListener(surfaceListener = new SurfaceViewAnim.AnimationStateListener() {
                    @Override
                    public void onStart() {
                        if (this != surfaceListener) return;
                        mCallBack.onStart();
                    }

                    // runOnUiThread needs context to be an Activity, because of the cast. Only
                    // onFinish is moved to the UI thread; onStart and onDrawFrame run on whatever
                    // thread the player calls them from.
                    @Override
                    public void onFinish() {
                        //回到主线程回调停止
                        if (this == surfaceListener && context != null) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    currentDrawingType = 0;
                                    // Without removal, the SurfaceView stays as child 0 for the
                                    // next surface start to pick up.
                                    if (viewGroup != null && animBean.isRemoveAniViewOnFinish) {
                                        viewGroup.removeAllViews();
                                    }
                                    mCallBack.onFinish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onDrawFrame(int frame) {
                        if (this == surfaceListener && mCallBack != null) {
                            mCallBack.onDrawFrame(frame);
                        }
                    }
                });
                surfaceViewAnim.setFrameTime(animBean.frame);

                // Set before startAnim, because a finish listener running during that call would
                // otherwise have its reset to 0 overwritten.
                currentDrawingType = SURFACEANIM;
                surfaceViewAnim.startAnim(animBean);
                break;
            case SVGAANIM:
                // Each SVGA start adds a new SVGAImageView next to any children already in the
                // container.
                SVGAImageView svgaImageView = new SVGAImageView(context);
                if (layoutParams != null) {
                    svgaImageView.setLayoutParams(layoutParams);
                }

                if (viewGroup != null) {
                    viewGroup.addView(svgaImageView);
                }

                // The player made here replaces svgaAnim, so animStop and isDrawing reach only
                // this one.
                svgaAnim = abstractAnim3Factory.createSvgaAnim(svgaImageView, context, animBean.times);

                svgaAnim.setStateCallBack(new SVGACallback() {
                    @Override
                    public void onPause() { }

                    @Override
                    public void onFinished() {
                        // Clears every child of the container, not only the SVGA view, whatever
                        // isRemoveAniViewOnFinish says.
                        currentDrawingType = 0;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }

                        mCallBack.onFinish();
                    }

                    @Override
                    public void onRepeat() { }

                    @Override
                    public void onStep(int frame, double percentage) {
                        if (mCallBack != null) {


                            // A step is forwarded only while currentFrame is below its frame
                            // number, and currentFrame then rises by one. Example: steps 1, 1, 2
                            // give 0→1 (sent), 1 not below 1 (dropped), 1→2 (sent). Frame 0 is
                            // never sent. After a jump such as 0 then 5 the counter lags at 1, so
                            // repeated frames still pass until it catches up.
                            if (currentFrame < frame) {
                                currentFrame++;
                                mCallBack.onDrawFrame(frame);
                            }
                        }
                    }
                });

                // While the new player already reports drawing, no start happens.
                // currentDrawingType then keeps its previous value, and onStart below is still
                // sent.
                if (!svgaAnim.isDrawing()) {
                    currentDrawingType = SVGAANIM;
                    Log.e("svgaAniThirdDialog", "startAnim" +animBean.index );
                    svgaAnim.startAnim(animBean);
                }else {
                    Log.e("svgaAniThirdDialog", "nononono" +animBean.index );
                }
                // onStart comes from this call right after the start request, not from a player
                // event, and it is sent even when the start was skipped.
                mCallBack.onStart();
                break;
            case GIFANIM:
                GifImageView gifImageView = new GifImageView(context);
                if (layoutParams != null) {
                    gifImageView.setLayoutParams(layoutParams);
                }
                if (viewGroup != null) {
                    viewGroup.addView(gifImageView);
                }

                gifAnim = abstractAnim3Factory.createGifAnim(gifImageView);
                gifAnim.setCallBack(new GifAnim.GifAnimStateListener() {
                    @Override
                    public void onStart() {
                        // GIF and property players report onStart themselves, so the timing of
                        // onStart follows the player.
                        mCallBack.onStart();
                    }

                    @Override
                    public void onFinish() {
                        currentDrawingType = 0;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }

                        mCallBack.onFinish();
                    }

                    @Override
                    public void onDrawFrame(int frame) {
                        // Frames pass straight through here, with no duplicate filter as in the
                        // SVGA case.
                        mCallBack.onDrawFrame(frame);
                    }
                });

                currentDrawingType = GIFANIM;
                gifAnim.startAnim(animBean);
                break;
            case PROPERTY:
                final ImageView imageView = new ImageView(context);
                if (layoutParams != null) {
                    imageView.setLayoutParams(layoutParams);
                }
                if (viewGroup != null) {
                    viewGroup.addView(imageView);
                }

                // A new ImageView and player are made on each start, and start, frame and finish
                // events are forwarded as in the GIF case.
                propertyAnim = abstractAnim3Factory.createProperty(imageView);
                propertyAnim.setCallBack(new PropertyAnim.PropertyAnimStateListener() {
                    @Override
                    public void onStart() {
                        mCallBack.onStart();
                    }

                    @Override
                    public void onFinish() {
                        currentDrawingType = 0;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }
                        mCallBack.onFinish();
                    }

                    @Override
                    public void onDrawFrame(int frame) {
                        mCallBack.onDrawFrame(frame);
                    }
                });

                currentDrawingType = PROPERTY;
                propertyAnim.startAnim(animBean);
                break;
            default:
                // An unknown type adds no view, leaves currentDrawingType unchanged and reports
                // onFinish at once.
                mCallBack.onFinish();
                break;
        }
    }


    /**
     * 开始动画
     */
    public void animStartForThird(Context context,final AnimBean animBean, Anim3CallBack callBack) {
        // Matches animStart except in the SVGA case, where the player is started without first
        // asking whether it is drawing.
        AbstractAnim3Factory abstractAnim3Factory = new AnimFactory();
        mCallBack = callBack;
        currentFrame = 0;
        final ViewGroup viewGroup=animBean.viewGroup;
        if(viewGroup==null){
            return;
        }
        ViewGroup.LayoutParams layoutParams=viewGroup.getLayoutParams();
        switch (animBean.type) {
            case SURFACEANIM:
                // Surface handling matches animStart exactly, including the reuse of child 0 and
                // of the player.
                boolean newSurfaceView = viewGroup.getChildCount()==0;
                if(newSurfaceView){
                    viewGroup.addView(new SurfaceView(context));
                }
                SurfaceView surfaceView = ((SurfaceView) viewGroup.getChildAt(0));

                if (layoutParams != null) {
                    surfaceView.setLayoutParams(layoutParams);
                }
                if (surfaceViewAnim == null) {

                    surfaceViewAnim = abstractAnim3Factory.createSurfaceViewAnim(surfaceView, context);
                } else if (animBean.isRemoveAniViewOnFinish || newSurfaceView) {
                    surfaceViewAnim = abstractAnim3Factory.createSurfaceViewAnim(surfaceView, context);
                }

                surfaceViewAnim.setSaveLatestFrame(animBean.isSaveLastFrame);
                surfaceViewAnim.addAnimationStateListener(surfaceListener = new SurfaceViewAnim.AnimationStateListener() {
                    @Override
                    public void onStart() {
                        if (this != surfaceListener) return;
                        mCallBack.onStart();
                    }

                    @Override
                    public void onFinish() {
                        //回到主线程回调停止
                        if (this == surfaceListener && context != null) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    currentDrawingType = 0;
                                    if (viewGroup != null && animBean.isRemoveAniViewOnFinish) {
                                        viewGroup.removeAllViews();
                                    }
                                    mCallBack.onFinish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onDrawFrame(int frame) {
                        if (this == surfaceListener && mCallBack != null) {
                            mCallBack.onDrawFrame(frame);
                        }
                    }
                });
                surfaceViewAnim.setFrameTime(animBean.frame);

                currentDrawingType = SURFACEANIM;
                surfaceViewAnim.startAnim(animBean);
                break;
            case SVGAANIM:
                SVGAImageView svgaImageView = new SVGAImageView(context);
                if (layoutParams != null) {
                    svgaImageView.setLayoutParams(layoutParams);
                }

                if (viewGroup != null) {
                    viewGroup.addView(svgaImageView);
                }

                svgaAnim = abstractAnim3Factory.createSvgaAnim(svgaImageView, context, animBean.times);

                svgaAnim.setStateCallBack(new SVGACallback() {

                    @Override
                    public void onPause() { }

                    @Override
                    public void onFinished() {
                        currentDrawingType = 0;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }

                        mCallBack.onFinish();
                    }

                    @Override
                    public void onRepeat() { }

                    @Override
                    public void onStep(int frame, double percentage) {
                        if (mCallBack != null) {


                            if (currentFrame < frame) {
                                currentFrame++;
                                mCallBack.onDrawFrame(frame);
                            }
                        }
                    }
                });

                // Unlike animStart, the type is set and startAnim is called unconditionally.
                // onStart follows immediately after.
                currentDrawingType = SVGAANIM;
                Log.e("svgaAniThirdDialog", "startAnim" +animBean.index );
                svgaAnim.startAnim(animBean);

                mCallBack.onStart();
                break;
            case GIFANIM:
                GifImageView gifImageView = new GifImageView(context);
                if (layoutParams != null) {
                    gifImageView.setLayoutParams(layoutParams);
                }
                if (viewGroup != null) {
                    viewGroup.addView(gifImageView);
                }

                gifAnim = abstractAnim3Factory.createGifAnim(gifImageView);
                gifAnim.setCallBack(new GifAnim.GifAnimStateListener() {
                    @Override
                    public void onStart() {
                        mCallBack.onStart();
                    }

                    @Override
                    public void onFinish() {
                        currentDrawingType = 0;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }

                        mCallBack.onFinish();
                    }

                    @Override
                    public void onDrawFrame(int frame) {
                        mCallBack.onDrawFrame(frame);
                    }
                });

                currentDrawingType = GIFANIM;
                gifAnim.startAnim(animBean);
                break;
            case PROPERTY:
                final ImageView imageView = new ImageView(context);
                if (layoutParams != null) {
                    imageView.setLayoutParams(layoutParams);
                }
                if (viewGroup != null) {
                    viewGroup.addView(imageView);
                }

                propertyAnim = abstractAnim3Factory.createProperty(imageView);
                propertyAnim.setCallBack(new PropertyAnim.PropertyAnimStateListener() {
                    @Override
                    public void onStart() {
                        mCallBack.onStart();
                    }

                    @Override
                    public void onFinish() {
                        currentDrawingType = 0;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }
                        mCallBack.onFinish();
                    }

                    @Override
                    public void onDrawFrame(int frame) {
                        mCallBack.onDrawFrame(frame);
                    }
                });

                currentDrawingType = PROPERTY;
                propertyAnim.startAnim(animBean);
                break;
            default:
                mCallBack.onFinish();
                break;
        }
    }

    /**
     * 开始动画
     */
    public void animStartForLight(Context context,final AnimBean animBean, Anim3CallBack callBack) {
        // Matches animStart except in the SVGA case. There onStart is not sent after the start
        // request but comes from the player's step events, and nothing is logged.
        AbstractAnim3Factory abstractAnim3Factory = new AnimFactory();
        mCallBack = callBack;
        currentFrame = 0;
        final ViewGroup viewGroup=animBean.viewGroup;
        if(viewGroup==null){
            return;
        }
        ViewGroup.LayoutParams layoutParams=viewGroup.getLayoutParams();
        switch (animBean.type) {
            case SURFACEANIM:
                boolean newSurfaceView = viewGroup.getChildCount()==0;
                if(newSurfaceView){
                    viewGroup.addView(new SurfaceView(context));
                }
                SurfaceView surfaceView = ((SurfaceView) viewGroup.getChildAt(0));

                if (layoutParams != null) {
                    surfaceView.setLayoutParams(layoutParams);
                }
                if (surfaceViewAnim == null) {

                    surfaceViewAnim = abstractAnim3Factory.createSurfaceViewAnim(surfaceView, context);
                } else if (animBean.isRemoveAniViewOnFinish || newSurfaceView) {
                    surfaceViewAnim = abstractAnim3Factory.createSurfaceViewAnim(surfaceView, context);
                }

                surfaceViewAnim.setSaveLatestFrame(animBean.isSaveLastFrame);
                surfaceViewAnim.addAnimationStateListener(surfaceListener = new SurfaceViewAnim.AnimationStateListener() {
                    @Override
                    public void onStart() {
                        if (this != surfaceListener) return;
                        mCallBack.onStart();
                    }

                    @Override
                    public void onFinish() {
                        //回到主线程回调停止
                        if (this == surfaceListener && context != null) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    currentDrawingType = 0;
                                    if (viewGroup != null && animBean.isRemoveAniViewOnFinish) {
                                        viewGroup.removeAllViews();
                                    }
                                    mCallBack.onFinish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onDrawFrame(int frame) {
                        if (this == surfaceListener && mCallBack != null) {
                            mCallBack.onDrawFrame(frame);
                        }
                    }
                });
                surfaceViewAnim.setFrameTime(animBean.frame);

                currentDrawingType = SURFACEANIM;
                surfaceViewAnim.startAnim(animBean);
                break;
            case SVGAANIM:
                SVGAImageView svgaImageView = new SVGAImageView(context);
                if (layoutParams != null) {
                    svgaImageView.setLayoutParams(layoutParams);
                }

                if (viewGroup != null) {
                    viewGroup.addView(svgaImageView);
                }

                svgaAnim = abstractAnim3Factory.createSvgaAnim(svgaImageView, context, animBean.times);

                svgaAnim.setStateCallBack(new SVGACallback() {

                    @Override
                    public void onPause() { }

                    @Override
                    public void onFinished() {
                        currentDrawingType = 0;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }

                        mCallBack.onFinish();
                    }

                    @Override
                    public void onRepeat() { }

                    @Override
                    public void onStep(int frame, double percentage) {
                        if (mCallBack != null) {

                              // onStart fires on any step whose frame is 1, and this check comes
                              // before the counter filter below. A repeated frame 1 therefore
                              // sends onStart again, and a run whose steps never report frame 1
                              // sends none. On frame 1 the order is onStart, then onDrawFrame(1).
                              if(frame==1){
                                  mCallBack.onStart();
                              }

                            if (currentFrame < frame) {
                                currentFrame++;
                                mCallBack.onDrawFrame(frame);
                            }
                        }
                    }
                });

                // When the player already reports drawing, nothing starts and currentDrawingType
                // keeps its previous value. Because onStart depends on steps, this method then
                // sends no callback at all.
                if (!svgaAnim.isDrawing()) {
                    currentDrawingType = SVGAANIM;
                    svgaAnim.startAnim(animBean);
                }
                break;
            case GIFANIM:
                GifImageView gifImageView = new GifImageView(context);
                if (layoutParams != null) {
                    gifImageView.setLayoutParams(layoutParams);
                }
                if (viewGroup != null) {
                    viewGroup.addView(gifImageView);
                }

                gifAnim = abstractAnim3Factory.createGifAnim(gifImageView);
                gifAnim.setCallBack(new GifAnim.GifAnimStateListener() {
                    @Override
                    public void onStart() {
                        mCallBack.onStart();
                    }

                    @Override
                    public void onFinish() {
                        currentDrawingType = 0;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }

                        mCallBack.onFinish();
                    }

                    @Override
                    public void onDrawFrame(int frame) {
                        mCallBack.onDrawFrame(frame);
                    }
                });

                currentDrawingType = GIFANIM;
                gifAnim.startAnim(animBean);
                break;
            case PROPERTY:
                final ImageView imageView = new ImageView(context);
                if (layoutParams != null) {
                    imageView.setLayoutParams(layoutParams);
                }
                if (viewGroup != null) {
                    viewGroup.addView(imageView);
                }

                propertyAnim = abstractAnim3Factory.createProperty(imageView);
                propertyAnim.setCallBack(new PropertyAnim.PropertyAnimStateListener() {
                    @Override
                    public void onStart() {
                        mCallBack.onStart();
                    }

                    @Override
                    public void onFinish() {
                        currentDrawingType = 0;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }
                        mCallBack.onFinish();
                    }

                    @Override
                    public void onDrawFrame(int frame) {
                        mCallBack.onDrawFrame(frame);
                    }
                });

                currentDrawingType = PROPERTY;
                propertyAnim.startAnim(animBean);
                break;
            default:
                mCallBack.onFinish();
                break;
        }
    }


    /**
     * 停止动画
     */
    public void animStop() {

        // Stops only the player of currentDrawingType, so after a finish listener has reset it to
        // 0, this does nothing. The surface player is stopped only while it reports drawing; the
        // other players are stopped unconditionally.
        switch (currentDrawingType) {
            case 0:
                break;
            case SURFACEANIM:
                if (surfaceViewAnim != null && surfaceViewAnim.isDrawing()) {
                    surfaceViewAnim.stopAnim();
                }
                break;
            case SVGAANIM:
                if (svgaAnim != null) {
                    svgaAnim.stopAnim();
                }
                break;
            case GIFANIM:
                if (gifAnim != null) {
                    gifAnim.stopAnim();
                }
                break;
            case PROPERTY:
                if (propertyAnim != null) {
                    propertyAnim.stopAnim();
                }
                break;
        }
    }

    /**
     * 强制清空上一帧
     */
    public void forecClearLatestFrame(){
        // Acts on the surface player whatever currentDrawingType is. Before the first surface
        // start has created one, it does nothing.
        if (surfaceViewAnim != null) {
            surfaceViewAnim.ForecClearLatestFrame();
        }
    }

    /**
     * 动画是否播放
     */
    public boolean isDrawing() {
        // Asks the player of currentDrawingType. That field is set only once its player exists, so
        // each call below sees a non-null player. An unknown value reports false.
        switch (currentDrawingType) {
            case 0:
                return false;
            case SURFACEANIM:
                return surfaceViewAnim.isDrawing();
            case SVGAANIM:
                return svgaAnim.isDrawing();
            case GIFANIM:
                return gifAnim.isDrawing();
            case PROPERTY:
                return propertyAnim.isDrawing();
                default:
                    return false;
        }
    }
}
