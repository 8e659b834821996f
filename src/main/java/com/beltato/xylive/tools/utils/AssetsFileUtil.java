/*
 * Reads a whole asset file into memory and decodes it as UTF-8 text.
 */
package com.beltato.xylive.tools.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AssetsFileUtil {

    /**
     * 读 assets 下文本文件（UTF-8）；失败返回 ""
     */
    public static String getFromAssets(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // All bytes are gathered first and decoded once at the end. A multibyte character
            // split across two 4096-byte reads therefore comes out whole.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
