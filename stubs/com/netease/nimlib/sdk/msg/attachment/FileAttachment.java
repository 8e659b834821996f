// Stand-in for the NetEase NIM SDK public API (com.netease.nimlib.sdk): the served 3.2.0 build needs native code and a server.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

/** A file sent with a message; in process its URL is the local file itself. */
public class FileAttachment implements MsgAttachment {
    private String path;

    public FileAttachment(File file) {
        this.path = file != null ? file.getAbsolutePath() : null;
    }

    public String getPath() {
        return path;
    }

    public String getThumbPath() {
        return path;
    }

    public String getUrl() {
        return path != null ? android.net.Uri.fromFile(new File(path)).toString() : null;
    }

    /** The file name extension without the dot, or an empty string. */
    public String getExtension() {
        int dot = path != null ? path.lastIndexOf('.') : -1;
        return dot >= 0 ? path.substring(dot + 1) : "";
    }
}
