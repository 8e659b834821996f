/*
 * Declares the image-loading calls the app uses, with the source given as Object, String or a
 * resource id, and options given as CacheType, ResourceType and TransInfo. getImageLoad hands out
 * a single shared instance, created as a GlideManager on first use and kept in mManager. Loaded
 * resources come back through ResourceReadyListener, and failures come back through
 * ResourceExceptionListener where a method accepts one.
 */
package com.obnovan.xylive.baselib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import rx.functions.Action1;

/**
 * 图片加载的管理中心 可以切换集成使用的库
 *
 */

public abstract class ImageLoadManager {
    /**
     * Null until the first getImageLoad call. Being package-visible, it can also be set by any
     * class in this package.
     */
    static ImageLoadManager mManager;

    public interface ResourceReadyListener<T> {
        /**
         * transition and target are library types, and either may be null. GlideManager fills
         * transition for loads into its own CustomTarget and fills target for loads into an
         * ImageView.
         */
        void onResourceReady(T resource, Transition<? super T> transition, Target<T> target);
    }

    public interface ResourceExceptionListener{
        void onException(Exception ex);
    }

    /**
     * The first call constructs a GlideManager, and every later call returns that same object
     * unless mManager has been reassigned.
     */
    public static ImageLoadManager getImageLoad() {
        if (mManager == null) {
            mManager = new GlideManager();
        }
        return mManager;
    }

    /**
     * 设置资源的类型
     */
    public enum ResourceType {
        R_TYPE_BITMAP,
        R_TYPE_GIF,
        R_TYPE_UNKNOWN;
    }

    /**
     * 设置缓存的类型
     */
    public enum CacheType {
        /**
         * GlideManager maps DEFAULT to DiskCacheStrategy.AUTOMATIC, ALL to ALL and NO to NONE. For
         * NO it also adds skipMemoryCache in its GIF loads.
         */
        CACHE_TYPE_DEFAULT,     // 优先使用本地缓存
        CACHE_TYPE_ALL,         // 所有的图片都缓存
        CACHE_TYPE_NO;          // 不做任何缓存
    }

    /**
     * 设置特效的类型
     */
    public enum TransType {
        /**
         * Carried in TransInfo.transType, which reaches Glide requests through
         * transform(TransInfo).
         */
        TRANS_TYPE_CORNERS,     // 圆角
        TRANS_TYPE_GRAY_SCALE,  // 灰度
        TRANS_TYPE_BLUR,         // 模糊
        TRANS_TYPE_CIRCLE_CROP //圆形切割
    }

    /**
     * Most general entry point; the narrower loaders below each fix some of these options. In
     * GlideManager, either listener may be null.
     */
    public abstract void load(Context context, ResourceType type, ImageView imageView, Object object, int placeholderId, int error, CacheType cacheType, ImageView.ScaleType scaleType, boolean isSignature, TransInfo transInfo, ResourceReadyListener<Drawable> resourceReadyListener, ResourceExceptionListener exceptionListener);

    public abstract void loadImage(Context mContext, ImageView imageView, Object url, CacheType cacheType);

    public abstract void loadImage(Context mContext, ImageView imageView, Object url);

    public abstract void loadcenterCropImage(Context mContext, ImageView imageView, Object url);

    public abstract void loadImage(Context mContext, ImageView imageView, String url, int defaultImage, CacheType cacheType);

    /**
     * In GlideManager this form bypasses both the disk and the memory cache, whatever the flag is.
     */
    public abstract void loadImage(Context mContext, ImageView imageView, String url, int defaultImage, boolean isSigature);

    public abstract void loadImage(Context mContext, ImageView imageView, String url, int defaultImage);

    public abstract void loadImage(Context mContext, ImageView imageView, Object url, int width, int height);

    public abstract void loadImage(Context mContext, ImageView imageView, Object url, int width, int height, int defaultImage);

    public abstract void loadImageTrans(Context context, ImageView imageView, Object url, int defaultImage, TransInfo transInfo, CacheType cacheType);

    public abstract void loadImageTrans(Context context, ImageView imageView, Object url, int defaultImage, TransInfo transInfo);

    /**
     * The forms without an ImageView deliver the Bitmap only through the listener.
     */
    public abstract void loadImageAsBitmap(Context context, Object url, CacheType cacheType, ResourceReadyListener<Bitmap> resourceReadyListener);

    public abstract void loadImageAsBitmap(Context mContext, Object url, int width, int height, CacheType cacheType, ResourceReadyListener<Bitmap> resourceReadyListener);

    public abstract void loadImageAsBitmap(Context mContext, Object url, int width, int height, boolean isSignature, ResourceReadyListener<Bitmap> resourceReadyListener);

    public abstract void loadImageAsBitmap(Context mContext, ImageView imageView, Object url, CacheType cacheType, ResourceReadyListener<Bitmap> resourceReadyListener);

    public abstract void loadImageAsBitmap(Context context, ImageView imageView, Object url, CacheType cacheType, ResourceReadyListener<Bitmap> resourceReadyListener,ResourceExceptionListener exceptionListener);

    /**
     * The decoded type follows ResourceType, so the listener receives a Drawable rather than a
     * Bitmap.
     */
    public abstract void loadImageAsBitmap(Context context, ImageView imageView, String url, ResourceType type, CacheType cacheType, ResourceReadyListener<Drawable> resourceReadyListener, ResourceExceptionListener exceptionListener);

    public abstract void loadCircleImage(Context mContext, ImageView imageView, int drawable);

    public abstract void loadCircleImage(Context mContext, ImageView imageView, String url);

    public abstract void loadCircleImage(Context mContext, ImageView imageView, Object url, int placeholderImage);

    public abstract void loadRoundImage(Context mContext, ImageView imageView, Object url, int defaultImage, int radius);

    public abstract void loadGif(Context mContext, ImageView imageView, String url, CacheType cacheType);

    public abstract void loadGif(Context mContext, ImageView imageView, int drawableRes, CacheType cacheType);

    public abstract void loadGif(Context mContext, ImageView imageView, String url);

    public abstract void loadGif(Context mContext, ImageView imageView, String url, CacheType cacheType, int width, int height);

    public abstract void loadGif(Context mContext, ImageView imageView, String url, int width, int height);

    /**
     * In GlideManager, result gets true on the main thread after both caches are cleared, and is
     * not called if disk clearing fails.
     */
    public abstract void cleanCache(Context mContext, Action1<Boolean> result);

    public abstract String getImageDiskCache();
}
