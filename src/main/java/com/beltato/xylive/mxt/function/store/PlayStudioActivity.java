/*
 * Shows the studio page layout with the action bar hidden. The back icon finishes the activity and
 * returns to the page that opened it.
 */
package com.beltato.xylive.mxt.function.store;

import android.os.Bundle;
import android.view.View;

import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

/**
 * 录制: the publisher's studio page opened from a script's info (IntentUtil.toPlayStudioActivity,
 * no extras).
 */
public class PlayStudioActivity extends LocalActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_studio);
        // The action bar is hidden only when the theme supplies one.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        findViewById(R.id.iv_play_studio_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
