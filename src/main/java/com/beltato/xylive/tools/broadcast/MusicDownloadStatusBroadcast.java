/*
 * Turns a music download status broadcast into two EventBus events. MusicDownloadStatusEvent and
 * MusicDownloadStatusEvent2 carry the same id, status and progress, so subscribers to either type
 * get every update.
 */
package com.beltato.xylive.tools.broadcast;

import android.content.Context;
import android.content.Intent;

import com.zalrezo.core.receiver.BroadcastReceiver;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.EMusicDownloadType;
import com.beltato.xylive.tools.utils.CLog;

import org.greenrobot.eventbus.EventBus;

public class MusicDownloadStatusBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing status extra is read as 0 before mapIntToValue maps it. A missing progress
        // extra is read as 0 in the same way.
        EMusicDownloadType eMusicDownloadType = EMusicDownloadType.mapIntToValue(intent.getIntExtra("intentMusicDownloadStatus", 0));
        String musicId = intent.getStringExtra("intentMusicDownloadId");
        int progress = intent.getIntExtra("intentMusicDownloadProgress", 0);
        Event.MusicDownloadStatusEvent event = new Event.MusicDownloadStatusEvent(musicId, eMusicDownloadType, progress);
        EventBus.getDefault().post(event);

        Event.MusicDownloadStatusEvent2 event2 = new Event.MusicDownloadStatusEvent2(musicId, eMusicDownloadType, progress);
        EventBus.getDefault().post(event2);
        CLog.e("music", "broadcast--" + progress);
    }
}
