/*
 * Static request options that Glide's annotation processor turns into methods on the generated
 * request classes. Each takes the options and returns them either changed or as they were. They
 * map an ImageView scale type to a crop, force a fresh cache key, or pick a corner, gray, blur or
 * circle transform from a TransInfo.
 */
package com.obnovan.xylive.baselib.image.option;

import android.widget.ImageView;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.obnovan.xylive.baselib.image.TransInfo;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * GlideManager 用到的请求选项
 */
@GlideExtension
public final class XyGlideExtension {

    /**
     * The blur radius used when TransInfo.size is 0 or less.
     */
    private static final int DEFAULT_BLUR_RADIUS = 25;

    /**
     * No instances are made; the class holds only static option methods.
     */
    private XyGlideExtension() {
    }

    /**
     * ImageView 的缩放方式转为对应的裁剪；null 或其它方式不改
     */
    @GlideOption
    public static BaseRequestOptions<?> setScaleType(BaseRequestOptions<?> options, ImageView.ScaleType scaleType) {
        // Other types, such as FIT_XY or MATRIX, fall through unchanged.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            return options.centerCrop();
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            return options.fitCenter();
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            return options.centerInside();
        }
        return options;
    }

    /**
     * 为 true 时用当前时间作签名，不用已缓存的图
     */
    @GlideOption
    public static BaseRequestOptions<?> setSignature(BaseRequestOptions<?> options, boolean isSignature) {
        if (isSignature) {
            // A new key on each call makes the load miss cached results, so the image is fetched
            // again. Two calls in the same millisecond share a key.
            return options.signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));
        }
        return options;
    }

    /**
     * 按 TransInfo 加特效；null 或未指定类型时不改
     */
    @GlideOption
    public static BaseRequestOptions<?> transform(BaseRequestOptions<?> options, TransInfo transInfo) {
        if (transInfo == null || transInfo.transType == null) {
            return options;
        }
        switch (transInfo.transType) {
            case TRANS_TYPE_CORNERS:
                // size is the corner radius, with a margin of 0; cornerType picks which corners
                // are rounded.
                return options.transform(new RoundedCornersTransformation(transInfo.size, 0, transInfo.cornerType));
            case TRANS_TYPE_GRAY_SCALE:
                return options.transform(new GrayscaleTransformation());
            case TRANS_TYPE_BLUR:
                // For example, size 10 blurs with radius 10, while size 0 falls back to 25.
                return options.transform(new BlurTransformation(transInfo.size > 0 ? transInfo.size : DEFAULT_BLUR_RADIUS));
            case TRANS_TYPE_CIRCLE_CROP:
                // Uses Glide's own circle crop, so no extra transformation object is needed.
                return options.circleCrop();
            default:
                return options;
        }
    }
}
