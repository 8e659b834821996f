/*
 * Decodes and plays SVGA animations in an SVGAImageView with SVGAParser, choosing the source by
 * the prefix of svgaUrl. A value starting with "http" is loaded as a URL, one starting with "file"
 * as a local path, and anything else, including null or empty, as an asset name. setSvgaAnim must
 * run before startAnim or setStateCallBack, because it creates the parser and stores the view. On
 * a first failure each loader retries once with an empty svgaUrl and isShowNormal false. Failure
 * is reported through the view's SVGACallback, calling onFinished only when isErrorCallBack is
 * set.
 */
package com.ixmelia.anim;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Svga动画
 */
class SvgaAnim  extends AbstractAnim{
    private SVGAImageView animationView;
    private SVGAParser parser;

    /**
     * The loop count is set on the view, so it applies to every later playback in that view.
     */
    public void setSvgaAnim(SVGAImageView animationView,Context ctx,int loops) {
        this.animationView = animationView;
        parser = new SVGAParser(ctx);
        this.animationView.setLoops(loops);
    }

    public void setStateCallBack(SVGACallback callback) {
        animationView.setCallback(callback);
    }

    @Override
    void startAnim(final AnimBean bean) {
        // "https" also matches this prefix.
        if (!TextUtils.isEmpty(bean.svgaUrl) && bean.svgaUrl.startsWith("http")) {
            //网络SVGA路径
            showSvgaAnim(bean,true);
        } else if (!TextUtils.isEmpty(bean.svgaUrl) && bean.svgaUrl.startsWith("file")) {
            //本地SVGA路径
            showSvgaAnimFile(bean,true);
            //SVGA工程文件中asets中的路径
        } else {
            // A null or empty svgaUrl lands here and is passed as the asset name.
            showSvgaAnimAssest(bean,true);
        }
    }

    /**
     * 显示本地SVGA路径的动画效果
     *
     * @param info
     * @param isShowNormal 是否采用回退机制
     */
    public void showSvgaAnimFile(final AnimBean info, final boolean isShowNormal) {
        try {
            // The first four characters ("file") are stripped, so "file/sdcard/a.svga" becomes
            // "/sdcard/a.svga". A value of exactly "file" does nothing and sends no callback.
            if (info.svgaUrl.length() > 4) {
                String path = info.svgaUrl.substring(4);
                File file = new File(path);

                parser.decodeFromInputStream(new FileInputStream(file), path, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        Log.e("svgaAniThirdDialog", "onComplete" + info.index);
                        animationView.setVideoItem(svgaVideoEntity);
                        animationView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // The file and asset loaders play by setting the video item and stepping
                        // to frame 0 with play on.
                        animationView.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {
                        Log.e("svgaAniThirdDialog", "onError" + info.index);
                        Log.e("失败", "回调");
                        if (isShowNormal) {
                            // The fallback clears svgaUrl and tries assets once more with
                            // isShowNormal false, so the retry can't fall back again. The
                            // finish callback is left to the retry.
                            info.svgaUrl = "";
                            showSvgaAnimAssest(info,false);
                        } else if (info != null && info.isErrorCallBack) {
                            if (animationView != null && animationView.getCallback() != null) {
                                animationView.getCallback().onFinished();
                            }
                        }
                    }
                }, true, null, "");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A file that can't be opened fails synchronously here but gets the same fallback as
            // an asynchronous decode error.
            if (isShowNormal) {
                info.svgaUrl = "";
                showSvgaAnimAssest(info,false);
            } else if (info.isErrorCallBack) {
                if (animationView != null && animationView.getCallback() != null) {
                    animationView.getCallback().onFinished();
                }
            }
        }
    }

    /**
     * svga工程文件中assets目录的路径
     */
    private void showSvgaAnimAssest(final AnimBean info, final boolean isShowNormal) {
        Log.e("faceInfo", isShowNormal ? "正常加载svga动画" : "异常加载svga动画");
        parser.decodeFromAssets(info.svgaUrl, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                Log.e("faceInfo", "加载完成");
                animationView.setVideoItem(svgaVideoEntity);
                animationView.setScaleType(ImageView.ScaleType.FIT_XY);
                animationView.stepToFrame(0, true);
            }

            @Override
            public void onError() {
                Log.e("faceInfo", "加载失败了");
                Log.e("失败", "回调");
                // The retry runs with svgaUrl already empty and isShowNormal false, so there is at
                // most one retry.
                if (isShowNormal) {
                    info.svgaUrl = "";
                    showSvgaAnimAssest(info,false);
                } else if (info != null && info.isErrorCallBack) {
                    if (animationView != null && animationView.getCallback() != null) {
                        animationView.getCallback().onFinished();
                    }
                }
            }
        }, null);
    }

    public void showSvgaAnim(final AnimBean info, final boolean isShowNormal) {
        try {
            parser.decodeFromURL(new URL(info.svgaUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    Log.e("失败", "回调");
                    if (isShowNormal) {
                        info.svgaUrl = "";
                        showSvgaAnim(info,false);
                    }
                    // This is not an else-if, so on a first failure with isErrorCallBack set,
                    // onFinished is sent right after the retry is started. The retry's new URL("")
                    // throws MalformedURLException, which is caught below.
                    if (info != null && info.isErrorCallBack) {
                        if (animationView != null && animationView.getCallback() != null) {
                            animationView.getCallback().onFinished();
                        }
                    }
                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // Unlike the file and asset loaders, the URL loader plays through an
                    // SVGADrawable and startAnimation.
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    if (animationView != null) {
                        animationView.setImageDrawable(drawable);
                        animationView.startAnimation();
                    }
                }
            }, null);
        } catch (MalformedURLException e) {
            // A malformed URL is only printed, and no callback reaches the view.
            e.printStackTrace();
        }
    }

    @Override
    void stopAnim() {
        // Stops only while playing, so calling it when idle is a no-op.
        if (animationView != null && animationView.isAnimating()) {
            animationView.stopAnimation();
        }
    }

    @Override
    boolean isDrawing() {
        return animationView != null && animationView.isAnimating();
    }
}
