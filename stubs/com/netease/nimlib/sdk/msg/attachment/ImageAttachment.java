// Stand-in for the NetEase NIM SDK public API (com.netease.nimlib.sdk): the served 3.2.0 build needs native code and a server.
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import java.io.File;

public class ImageAttachment extends FileAttachment {
    private final int width;
    private final int height;

    public ImageAttachment(File file) {
        super(file);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (getPath() != null) {
            BitmapFactory.decodeFile(getPath(), options);
        }
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
