/*
 * Two image helpers: one detects a GIF from the file's first bytes, the other sizes a thumbnail
 * box from the source dimensions.
 */
package com.beltato.xylive.tools.utils;

import java.io.FileInputStream;
import java.io.InputStream;

public class ImageUtils {

    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * 文件头为 GIF8
     */
    public static boolean isGif(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            byte[] head = new byte[4];
            // A file shorter than 4 bytes counts as not GIF. The "GIF8" prefix covers both the
            // GIF87a and GIF89a headers.
            return in.read(head) == 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8';
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 缩略图尺寸：长边不超过 maxEdge，短边不小于 minEdge（再受 maxEdge 限制），保持宽高比
     */
    public static ImageSize getThumbnailDisplaySize(int srcWidth, int srcHeight, int maxEdge, int minEdge) {
        // An unknown size gives a minEdge by minEdge square.
        if (srcWidth <= 0 || srcHeight <= 0) {
            return new ImageSize(minEdge, minEdge);
        }
        float width = srcWidth;
        float height = srcHeight;
        float longEdge = Math.max(width, height);
        // The first step shrinks the long edge to maxEdge: 800x400 with maxEdge 200 becomes
        // 200x100.
        if (longEdge > maxEdge) {
            float scale = maxEdge / longEdge;
            width *= scale;
            height *= scale;
        }
        float shortEdge = Math.min(width, height);
        // The second step enlarges the short edge to minEdge, then caps each side at maxEdge. With
        // maxEdge 200 and minEdge 100, 4000x1000 becomes 200x50, then 400x100, then 200x100, so
        // the ratio can change.
        if (shortEdge < minEdge) {
            float scale = minEdge / shortEdge;
            width = Math.min(width * scale, maxEdge);
            height = Math.min(height * scale, maxEdge);
        }
        // The casts truncate, so 133.3 becomes 133.
        return new ImageSize((int) width, (int) height);
    }
}
