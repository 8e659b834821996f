/*
 * Opens the device camera or an album picker through EasyPhotos and passes the chosen photos to a
 * caller-supplied callback. Each launch method stores its callback in one shared field, and the
 * anonymous result handlers read that field when results arrive rather than using the argument
 * directly. A later launch therefore replaces the receiver of an earlier one, and calling
 * onDestroy clears it so late results are dropped. Cancellations are ignored.
 */
package com.beltato.xylive.mxt.util;

import android.app.Activity;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class CommonPhotoUtil {

    /**
     * Shared by all three launch methods and read only when a result arrives, so whichever launch
     * ran last receives the photos.
     */
    private CommonPhotoCallBack callBack;

    public interface CommonPhotoCallBack {
        void onResult(ArrayList<Photo> photos);
    }

    public void toCamera(Activity activity,CommonPhotoCallBack callback) {
        this.callBack = callback;
        EasyPhotos.createCamera(activity, false)
                .setFileProviderAuthority("com.brabenex.khb.fileprovider")
                .start(
                        new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                // Null when onDestroy ran before the picker returned, in which
                                // case the photos are discarded.
                                if (callBack != null) {
                                    callBack.onResult(photos);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
    }


    public void toPicture(Activity activity, CommonPhotoCallBack callback) {
        this.callBack = callback;
        // Album picker that loads thumbnails through the Glide engine singleton.
        EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance())
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (callBack != null) {
                            callBack.onResult(photos);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void toPictureMore(Activity activity, int count, CommonPhotoCallBack callback) {
        this.callBack = callback;
        EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance())
                .setCount(count)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (callBack != null) {
                            callBack.onResult(photos);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Call when the host activity goes away so a late result finds no receiver.
     */
    public void onDestroy() {
        callBack = null;
    }
}
