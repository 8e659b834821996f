/*
 * Decodes a content Uri at reduced size by reading it twice: first the bounds, then the pixels
 * with a power-of-two sample size. Bitmaps are saved as PNG files.
 */
package com.zalrezo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片读写
 */
public class BitmapUtil {

    /**
     * 按目标宽高取 2 的幂的采样率解码，读不到时返回 null
     */
    public static Bitmap optionsBitmap(Context context, Uri uri, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: no pixels are allocated, and only outWidth and outHeight are filled
        // in.
        options.inJustDecodeBounds = true;
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // Doubles while halving once more would still meet the target on either side. For a
            // 4000x3000 image and a 1000x1000 target, sample goes to 2 (2000 ≥ 1000), then to 4
            // (1000 ≥ 1000), then stops, since 500 and 375 both fall short. A zero or negative
            // target keeps sample at 1.
            while (width > 0 && height > 0
                    && (options.outWidth / (sample * 2) >= width || options.outHeight / (sample * 2) >= height)) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 存为 PNG
     */
    public static void saveBitmap2file(Bitmap bitmap, String path) throws FileNotFoundException {
        FileOutputStream out = new FileOutputStream(path);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
