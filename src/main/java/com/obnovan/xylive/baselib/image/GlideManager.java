/*
 * Turns each ImageLoadManager call into one Glide request chain: choose the request builder, set
 * the source, merge a RequestOptions whose disk cache strategy comes from getOptions, add
 * placeholders, sizes or transforms, then hand the result to an ImageView or a CustomTarget. Most
 * methods start from GlideApp, whose GlideRequest offers setScaleType, setSignature and
 * transform(TransInfo), while loadRoundImage and loadGif start from plain Glide. Results reach
 * callers through ResourceReadyListener and ResourceExceptionListener, called from a
 * RequestListener or a CustomTarget. cleanCache clears the memory cache on the calling thread and
 * the disk cache on a new thread.
 */
package com.obnovan.xylive.baselib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.obnovan.xylive.baselib.image.option.GlideApp;
import com.obnovan.xylive.baselib.image.option.GlideRequest;
import com.obnovan.xylive.baselib.image.option.GlideRequests;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 图片加载的glide 实现类
 *
 */
public class GlideManager extends ImageLoadManager {

    /**
     * The most general loader. setResourceType picks the decoder, then cache strategy,
     * placeholder, error image, scale type, signature and transform are added in order before into
     * starts the request. Both callbacks return false, so Glide still sets the image or the error
     * drawable on imageView itself; the listeners only observe, and either may be null.
     */
    @Override
    public void load(Context context, ResourceType type, ImageView imageView, Object object, int placeholderId, int error, CacheType cacheType, ImageView.ScaleType scaleType, boolean isSignature, TransInfo transInfo, ResourceReadyListener<Drawable> resourceReadyListener,ResourceExceptionListener exceptionListener) {
        // Only exceptions thrown while building or starting the request are caught here. Failures
        // during the asynchronous load go to onLoadFailed instead.
        try {
            RequestOptions requestOptions = getOptions(cacheType);
            GlideRequests glideRequests = GlideApp.with(context);
            setResourceType(glideRequests, type)
                    .load(object)
                    .apply(requestOptions)
                    .placeholder(placeholderId)
                    .error(error)
                    .setScaleType(scaleType)
                    .setSignature(isSignature)
                    .transform(transInfo)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if(exceptionListener != null) {
                                exceptionListener.onException(e);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if(resourceReadyListener != null){
                                // A RequestListener receives no Transition, so null is passed for
                                // it. target is the view target Glide built for imageView.
                                resourceReadyListener.onResourceReady(resource,null,target);
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Minimal load: only the disk cache strategy from cacheType is applied, and Glide sizes the
     * image from imageView.
     */
    @Override
    public void loadImage(Context mContext, ImageView imageView, Object url, CacheType cacheType) {
        try {
            RequestOptions requestOptions = getOptions(cacheType);
            GlideApp.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loadImage(Context mContext, ImageView imageView, Object url) {
        // CACHE_TYPE_DEFAULT maps through getDiskCache to DiskCacheStrategy.AUTOMATIC.
        loadImage(mContext, imageView, url, CacheType.CACHE_TYPE_DEFAULT);
    }

    @Override
    public void loadcenterCropImage(Context mContext, ImageView imageView, Object url) {
        try {
            RequestOptions requestOptions = getOptions(CacheType.CACHE_TYPE_DEFAULT);
            // apply merges only the options set on requestOptions, which is just the disk cache
            // strategy. The centerCrop set before it is therefore kept.
            GlideApp.with(mContext)
                    .load(url)
                    .centerCrop()
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loadImage(Context mContext, ImageView imageView, String url, int defaultImage, CacheType cacheType) {
        try {
            RequestOptions requestOptions = getOptions(cacheType);
            GlideApp.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .placeholder(defaultImage)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loadImage(Context mContext, ImageView imageView, String url, int defaultImage, boolean isSigature) {
        try {
            // Uses DiskCacheStrategy.NONE, and skipMemoryCache below also bypasses the memory
            // cache. Neither Glide cache serves this load, whatever isSigature is.
            RequestOptions requestOptions = getOptions(CacheType.CACHE_TYPE_NO);

            GlideApp.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .placeholder(defaultImage)
                    .setSignature(isSigature)
                    .skipMemoryCache(true)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loadImage(Context mContext, ImageView imageView, String url, int defaultImage) {
        loadImage(mContext, imageView, url, defaultImage, CacheType.CACHE_TYPE_DEFAULT);
    }

    /**
     * override asks for a decode of width by height pixels instead of measuring imageView. No
     * RequestOptions is applied, so Glide's default disk cache strategy stays in force.
     */
    @Override
    public void loadImage(Context mContext, ImageView imageView, Object url, int width, int height) {
        try {
            GlideApp.with(mContext)
                    .load(url)
                    .override(width, height)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loadImage(Context mContext, ImageView imageView, Object url, int width, int height, int defaultImage) {
        try {
            GlideApp.with(mContext)
                    .load(url)
                    .override(width, height)
                    .placeholder(defaultImage)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void loadImageTrans(Context mContext, ImageView imageView, Object url, int defaultImage, TransInfo transInfo, CacheType cacheType) {
        try {
            RequestOptions requestOptions = getOptions(cacheType);
            // placeholder and transform are set before requestOptions is merged. Because
            // requestOptions carries only a disk cache strategy, those earlier settings survive
            // the merge.
            GlideApp.with(mContext)
                    .load(url)
                    .placeholder(defaultImage)
                    .transform(transInfo)
                    .apply(requestOptions)
                    .into(imageView);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void loadImageTrans(Context context, ImageView imageView, Object url, int defaultImage, TransInfo transInfo) {
        loadImageTrans(context,imageView,url,defaultImage,transInfo,CacheType.CACHE_TYPE_DEFAULT);
    }

    /**
     * Decodes url as a Bitmap into a CustomTarget rather than a view, so the bitmap reaches the
     * caller only through resourceReadyListener, with target passed as null. The no-argument
     * CustomTarget requests the original size. A failed load produces no callback here.
     */
    @Override
    public void loadImageAsBitmap(Context context, Object url, CacheType cacheType, ResourceReadyListener<Bitmap> resourceReadyListener) {
        try {
            RequestOptions requestOptions = getOptions(cacheType);
            GlideApp.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if(resourceReadyListener != null){
                                resourceReadyListener.onResourceReady(resource,transition,null);
                            }
                        }

                        // This target never stores the bitmap. Any holder that got it from the
                        // listener is the one that must stop using it once Glide clears the
                        // request.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Same as the cache-typed form above, but the bitmap is decoded at width by height pixels.
     */
    @Override
    public void loadImageAsBitmap(Context mContext, Object url, int width, int height, CacheType cacheType, ResourceReadyListener<Bitmap> resourceReadyListener) {
        try {
            RequestOptions requestOptions = getOptions(cacheType);
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .override(width,height)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if(resourceReadyListener != null){
                                resourceReadyListener.onResourceReady(resource,transition,null);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * getOptions is not used here, so only Glide's default disk cache strategy applies.
     * isSignature is passed on to setSignature.
     */
    @Override
    public void loadImageAsBitmap(Context mContext, Object url, int width, int height, boolean isSignature, ResourceReadyListener<Bitmap> resourceReadyListener) {
        try {
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(url)
                    .override(width,height)
                    .setSignature(isSignature)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if(resourceReadyListener != null){
                                resourceReadyListener.onResourceReady(resource,transition,null);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Shows the Bitmap in imageView and also hands it to resourceReadyListener together with the
     * view target. onLoadFailed reports nothing to the caller.
     */
    @Override
    public void loadImageAsBitmap(Context mContext, ImageView imageView, Object url, CacheType cacheType, ResourceReadyListener<Bitmap> resourceReadyListener) {
        try {
            RequestOptions requestOptions = getOptions(cacheType);
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if(resourceReadyListener != null){
                                resourceReadyListener.onResourceReady(resource,null,target);
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * 传入的图片控件，但是回调的依然是bitmap
     * @param context
     * @param imageView
     * @param url
     * @param cacheType
     * @param resourceReadyListener
     * @param exceptionListener
     */
    @Override
    public void loadImageAsBitmap(Context context, ImageView imageView, Object url, CacheType cacheType, ResourceReadyListener<Bitmap> resourceReadyListener, ResourceExceptionListener exceptionListener) {
        try {
            RequestOptions requestOptions = getOptions(cacheType);
            GlideApp.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            exceptionListener.onException(e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if(resourceReadyListener != null){
                                resourceReadyListener.onResourceReady(resource,null,target);
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Same Drawable path as load, with decoding chosen by type. It has no try block, so an
     * exception while building the request, such as a null type reaching setResourceType,
     * propagates to the caller.
     */
    @Override
    public void loadImageAsBitmap(Context context, ImageView imageView, String url, ResourceType type, CacheType cacheType, ResourceReadyListener<Drawable> resourceReadyListener, ResourceExceptionListener exceptionListener) {
        RequestOptions requestOptions = getOptions(cacheType);
        GlideRequests glideRequests = GlideApp.with(context);
        setResourceType(glideRequests,type)
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if(resourceReadyListener != null){
                            resourceReadyListener.onResourceReady(resource,null,target);
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * circleCrop keeps the largest centred circle and leaves the rest transparent. Because of
     * asBitmap, an animated source shows only its first frame.
     */
    @Override
    public void loadCircleImage(Context mContext, ImageView imageView, String url) {
        try {
            GlideApp.with(mContext)
                    .asBitmap()
                    .circleCrop()
                    .load(url)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loadCircleImage(Context mContext, ImageView imageView, int drawable) {
        try {
            GlideApp.with(mContext)
                    .asBitmap()
                    .circleCrop()
                    .load(drawable)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loadCircleImage(Context mContext, ImageView imageView, Object url, int placeholderImage) {

        try {
            GlideApp.with(mContext)
                    .asBitmap()
                    .circleCrop()
                    .load(url)
                    .placeholder(placeholderImage)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * No disk cache strategy or GlideApp options are set here. Glide's defaults apply.
     */
    @Override
    public void loadRoundImage(Context mContext, ImageView imageView, Object url, int defaultImage, int radius) {
        try {
            // In RoundedCornersTransformation the first argument is the corner radius in pixels
            // and the second is the margin, here 0. The default corner type rounds all four
            // corners.
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(
                    radius, 0);

            Glide.with(mContext).load(url).
                    apply(RequestOptions.bitmapTransform(transformation)).
                    placeholder(defaultImage).
                    into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loadGif(Context mContext, ImageView imageView, String url, CacheType cacheType) {
        try {
            RequestOptions requestOptions = getOptions(cacheType);

            // getOptions only sets the disk strategy, so CACHE_TYPE_NO also needs skipMemoryCache
            // to keep the GIF out of memory too. The returned options are discarded, which works
            // because Glide changes an unlocked RequestOptions in place. The other two loadGif
            // forms below do the same.
            if (cacheType == CacheType.CACHE_TYPE_NO) {
                requestOptions.skipMemoryCache(true);
            }

            Glide.with(mContext)
                    .asGif()
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loadGif(Context mContext, ImageView imageView, int drawableRes, CacheType cacheType) {
        try {
            RequestOptions requestOptions = getOptions(cacheType);

            if (cacheType == CacheType.CACHE_TYPE_NO) {
                requestOptions.skipMemoryCache(true);
            }

            Glide.with(mContext)
                    .asGif()
                    .load(drawableRes)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loadGif(Context mContext, ImageView imageView, String url, CacheType cacheType, int width, int height) {
        try {
            RequestOptions requestOptions = getOptions(cacheType);

            if (cacheType == CacheType.CACHE_TYPE_NO) {
                requestOptions.skipMemoryCache(true);
            }

            // override follows apply; requestOptions holds no size, so the width by height request
            // is what Glide uses.
            Glide.with(mContext)
                    .asGif()
                    .load(url)
                    .apply(requestOptions)
                    .override(width, height)
                    .into(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void loadGif(Context mContext, ImageView imageView, String url, int width, int height) {
        loadGif(mContext, imageView, url, CacheType.CACHE_TYPE_DEFAULT, width,height);
    }

    @Override
    public void loadGif(Context mContext, ImageView imageView, String url) {
        loadGif(mContext, imageView, url, CacheType.CACHE_TYPE_DEFAULT);
    }

    /**
     * Errors are sent to an empty handler, so result is called only on success, and then with true
     * on the main thread.
     */
    @Override
    public void cleanCache(Context mContext, Action1<Boolean> result) {
        // clearMemory runs on the calling thread, which Glide requires to be the main thread.
        Glide.get(mContext).clearMemory();
        // 磁盘缓存须在子线程中清理
        Observable.<Boolean>create(subscriber -> {
            Glide.get(mContext).clearDiskCache();
            // true is emitted only after clearDiskCache returns. An exception from it skips onNext
            // and goes to the empty error handler.
            subscriber.onNext(true);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result, throwable -> {});
    }

    @Override
    public String getImageDiskCache() {
        return "";
    }

    /**
     * Builds a new RequestOptions on each call, so a caller such as loadGif can change its copy
     * without touching other requests.
     */
    private RequestOptions getOptions(CacheType cacheType) {
        RequestOptions requestOptions = new RequestOptions();
        // The returned reference is not kept. This line works because diskCacheStrategy changes
        // requestOptions in place.
        requestOptions.diskCacheStrategy(getDiskCache(cacheType));
        return requestOptions;
    }

    /**
     * Mapping: CACHE_TYPE_ALL gives ALL and CACHE_TYPE_NO gives NONE. CACHE_TYPE_DEFAULT, like any
     * other value, gives AUTOMATIC. A null cacheType throws NullPointerException at the switch.
     */
    private DiskCacheStrategy getDiskCache(CacheType cacheType) {
        switch (cacheType) {
            case CACHE_TYPE_ALL:
                return DiskCacheStrategy.ALL;
            case CACHE_TYPE_NO:
                return DiskCacheStrategy.NONE;
            default:
                return DiskCacheStrategy.AUTOMATIC;
        }
    }

    /**
     * A Drawable load that decodes as the type asks: R_TYPE_BITMAP a still Bitmap, R_TYPE_GIF a
     * GifDrawable; R_TYPE_UNKNOWN and any other value leave the decoding to Glide. A null type
     * throws NullPointerException.
     */
    private GlideRequest<Drawable> setResourceType(GlideRequests requests,ResourceType type){
        // Starting from asDrawable keeps the type GlideRequest<Drawable> in every branch, which
        // matches the Drawable listeners in load and in the typed loadImageAsBitmap.
        GlideRequest<Drawable> request = requests.asDrawable();
        switch (type){
            case R_TYPE_BITMAP:
                request = request.decode(Bitmap.class);
                break;
            case R_TYPE_GIF:
                request = request.decode(GifDrawable.class);
                break;
            default:
                break;
        }
        return request;
    }

}
