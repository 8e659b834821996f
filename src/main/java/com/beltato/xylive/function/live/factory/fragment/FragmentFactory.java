/*
 * Maps a live-type Bundle to a fragment. Only the E_PLAY_Kill type yields a PlayKillFragment built
 * from the same Bundle; a null Bundle or any other type gives null.
 */
package com.beltato.xylive.function.live.factory.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragment;
import com.beltato.xylive.menum.ELiveType;

public class FragmentFactory {



    public static Fragment getFragment(Bundle bundle) {
        if (bundle == null) {
            return null;
        } else {
           if (bundle.getInt("bundle_key_live_type") == ELiveType.E_PLAY_Kill.getIntValue()) {
               return PlayKillFragment.getInstance(bundle);
           }
           else {
              return null;
           }
        }
    }

}
