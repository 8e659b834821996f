/*
 * Reads an image file's pixel size from its header without loading the pixels.
 */
package com.beltato.xylive.tools.utils;

import android.graphics.BitmapFactory;

import java.io.File;

public class BitmapDecoder {

    /**
     * 只读图片宽高，不解码像素；读不出返回 null
     */
    public static int[] decodeBound(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // In this mode decodeFile returns null and only fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // Non-positive sizes mean the file could not be read as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new int[]{options.outWidth, options.outHeight};
    }
}
