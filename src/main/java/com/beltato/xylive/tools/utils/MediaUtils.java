/*
 * Holds one shared MediaMetadataRetriever behind a lazily created singleton: setSource loads a
 * media URI and records its duration, then decodeFrame pulls frames from that same source. Because
 * the instance is shared, a later setSource replaces the source for every caller.
 */
package com.beltato.xylive.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

public class MediaUtils {

    private static MediaUtils sMediaUtils;

    private MediaMetadataRetriever retriever;

    private long fileDuration;

    private MediaUtils() {

    }

    public static MediaUtils getInstance() {
        if (sMediaUtils == null) {
            synchronized (MediaUtils.class) {
                if (sMediaUtils == null) {
                    sMediaUtils = new MediaUtils();
                }
            }
        }
        return sMediaUtils;
    }

    public void setSource(Context context, String path) {
        try {
            // A fresh retriever replaces the old one before loading, so if loading fails
            // decodeFrame yields null and fileDuration keeps its previous value.
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, Uri.parse(path));
            // The duration metadata is in milliseconds.
            fileDuration = Integer.parseInt(retriever.extractMetadata (MediaMetadataRetriever.METADATA_KEY_DURATION));
        }catch (Exception e){
            e.printStackTrace();

        }
    }

    public Bitmap decodeFrame(long position) {
        if (retriever == null) return null;

        Bitmap bitmap;
        try {
            // getFrameAtTime takes microseconds, so a millisecond duration needs multiplying by
            // 1000 (1500 ms gives 1500000); OPTION_CLOSEST returns the frame nearest that time,
            // not only a sync frame.
            bitmap = retriever.getFrameAtTime(position, MediaMetadataRetriever.OPTION_CLOSEST);
            if (bitmap != null) {
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    public long getFileDuration() {
        return fileDuration;
    }
}
