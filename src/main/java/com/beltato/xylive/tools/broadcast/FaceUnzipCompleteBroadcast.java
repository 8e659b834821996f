/*
 * Reacts to unzip-complete broadcasts for face packs. For "broadcastFaceUnzipComplete" it reports
 * the finished version to FaceManager and then works through FaceManager's wait list. If the list
 * still has entries, it drops the head and calls continueDownload. Otherwise it asks FaceManager
 * to unregister this receiver.
 */
package com.beltato.xylive.tools.broadcast;

import android.content.Context;
import android.content.Intent;

import com.zalrezo.core.receiver.BroadcastReceiver;
import com.beltato.xylive.tools.face.FaceManager;
import com.beltato.xylive.tools.utils.CLog;

/**
 * 表情解压完成的广播
 */
public class FaceUnzipCompleteBroadcast extends BroadcastReceiver {

    public FaceUnzipCompleteBroadcast() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("broadcastFaceUnzipComplete")) {
            // A missing extra is read as version 0.
            int version = intent.getIntExtra("broadcastFaceUnzipCompleteVersion", 0);
            FaceManager.getInstance().faceZipComplete(version);
            //判断是否还有需要下载的文件
            if (FaceManager.getInstance().getWaitDownloadVersionList() != null && FaceManager.getInstance().getWaitDownloadVersionList().size() > 0) {
                //删除第一个
                FaceManager.getInstance().getWaitDownloadVersionList().remove(0);
                CLog.e("face", "BR 还有需要下载的增量包，开始continueDownload");
                // The head entry is removed before this call, so continueDownload sees only the
                // versions still waiting.
                FaceManager.getInstance().continueDownload(version);

            } else {
                CLog.e("face", "BR 没有需要下载的增量包，销毁广播");
                FaceManager.getInstance().unregisterUnzipBroadcast();
            }
        } else if (intent.getAction().equals("br_face_voice_room_unzip_complete")) {
            int version = intent.getIntExtra("br_face_voice_room_unzip_complete_version", 0);
        }
    }
}
