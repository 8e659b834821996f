/*
 * Full-screen player that starts playing the URL passed in the intent as soon as the screen is
 * created, and closes when the back icon is tapped.
 */
package com.beltato.xylive.mxt.function.store;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

/**
 * 预览: plays the "video_url" extra (IntentUtil.toPlayVideoInfo); back closes it.
 */
public class PlayInfoVideoActivity extends LocalActivity {

    private VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_info_video);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        videoView = findViewById(R.id.vv_play_info_video);
        findViewById(R.id.iv_play_info_video_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // start() is called right after setting the URI. VideoView holds the request and begins
        // playing once the stream is prepared.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Stops playback and releases the player before the activity is torn down, so audio does
        // not go on after the screen closes.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
