/*
 * Installs an HTTP response cache of up to 128 MiB in the app's "svgapath" external files
 * directory, so HttpURLConnection responses can be served from disk.
 */
package com.ixmelia.anim;

import android.content.Context;
import android.net.http.HttpResponseCache;

import java.io.File;
import java.io.IOException;

public class SvgaUtils {
    public static void init(Context context){
        try {
            File externalDir = context.getExternalFilesDir("svgapath");
            // getExternalFilesDir returns null when shared storage isn't available, and in that
            // case no cache is installed.
            if (externalDir == null) {
                return;
            }
            File cacheDir = new File(externalDir.getAbsolutePath());
            // 1024 * 1024 * 128 is 134,217,728 bytes.
            HttpResponseCache.install(cacheDir, 1024 * 1024 * 128);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
