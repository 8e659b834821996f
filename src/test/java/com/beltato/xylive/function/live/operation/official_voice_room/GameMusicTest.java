package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import standin.server.StandInServer;

/**
 * The game room, background music: once in the voice channel of the started game (The Night Ferry), the room plays the
 * music of its background at the volume the player keeps; in the settings she turns it up, and the music follows
 * and the volume is kept for the next track.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMusicTest {

    private static final int BGM = 3101;   // the ferry's background music element

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        // Sets the static base URL once before any test runs, so the app's requests go to the
        // freshly started server.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));   // the phone plays any track
    }

    @Test
    public void theSettingsTurnTheMusicUp() throws Exception {
        // The paid room is The Night Ferry, whose background holds the music.
        InGame.startPaid(phone);
        InGame.enterRoom(phone, InGame.PAID_ROOM);
        PlayKillFragmentPresenter room = PlayKillFragmentPresenter.getInstance();
        // The music starts only once the room is in the voice channel; until then the player, or
        // even the voice helper, is missing.
        phone.until(() -> music(room) != null);
        MediaPlayer bgm = music(room);
        assertTrue(bgm.isPlaying());
        // No volume has been kept yet, so the music starts at 0.
        assertEquals(0f, shadowOf(bgm).getLeftVolume(), 0.001f);   // nothing kept yet

        phone.click("设置");
        SeekBar volume = ShadowDialog.getLatestDialog().findViewById(R.id.sb_play_audio_bg_volume);
        // setProgress reports the change as not from the user, so the listener is then called with
        // true, as a drag would.
        volume.setProgress(30);
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 30, true);   // the player drags it
        phone.settle();
        // Progress 30 gives volume 0.3, i.e. progress / 100.
        assertEquals(0.3f, shadowOf(bgm).getLeftVolume(), 0.001f);
        // The value is kept in the preferences, so the next track starts at 30.
        assertEquals(30, SharePreCfg.getPlayKillBgVolume(phone.top()));
    }

    private static MediaPlayer music(PlayKillFragmentPresenter room) {
        Object voice = ReflectionHelpers.getField(room, "txConnectionHelp");
        // Null until the room has created its voice helper.
        return voice == null ? null : ReflectionHelpers.<Map<Integer, MediaPlayer>>getField(voice, "effects").get(BGM);
    }
}
