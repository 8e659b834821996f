/*
 * Converts bitmaps to Base64 JPEG text and back.
 */
package com.beltato.xylive.tools.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    /**
     * 以 JPEG 质量 quality 压缩后转 Base64
     */
    public static String convertIconToString(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Base64.DEFAULT inserts line breaks, so the text can span lines. base64ToBitmap decodes
        // with the same flag.
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught and returns null.
            // Bytes that are not an image make decodeByteArray return null.
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }
}
