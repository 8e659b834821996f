/*
 * Checks that the chosen image path exists and, if it does, hands the file to Callback.sendImage
 * on the activity's UI thread; a missing file is dropped silently.
 */
package com.beltato.xylive.function.live.operation.chat.help;

import android.app.Activity;

import java.io.File;

/**
 * 发送一张相册里选中的图片: 文件存在才交给 Callback 去发
 */
public class SendImageTask {
    private Activity activity;
    private String path;
    private Callback callback;

    public SendImageTask(Activity activity, String path, Callback callback) {
        this.activity = activity;
        this.path = path;
        this.callback = callback;
    }

    public void execute() {
        final File file = new File(path);
        if (!file.exists()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isAtTa is always false from this task.
                callback.sendImage(file, false);
            }
        });
    }

    public interface Callback {
        void sendImage(File imgfile, boolean isAtTa);
    }
}
