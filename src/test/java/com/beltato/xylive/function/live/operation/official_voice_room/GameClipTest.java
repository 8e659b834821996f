package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaPlayer;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.source.SourceManager;
import com.obnovan.xylive.baselib.utils.StringUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Map;

import standin.server.StandInServer;

/**
 * The game room, the script's audio: the game room downloads the script's sound (the storm) when it opens; in the settings
 * a player plays it from the downloaded file and stops it again.
 */
@RunWith(RobolectricTestRunner.class)
public class GameClipTest {

    private static final int STORM = 400005001;   // the storm's effect id: its resource id offset as the room plays it

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        // The room downloads the sound when it opens, so the file must be on the server before any
        // test enters the room.
        HttpURLConnection put = (HttpURLConnection) new URL(MxtHttpDomainHelp.API_MXT_BASE_URL + "upload/storm.mp3").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});   // the script's sound file lies on the server
        }
        // Without a 200 the file is not there, and the wait for the download below would never
        // end.
        assertEquals(200, put.getResponseCode());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));   // the phone plays any track
    }

    @Test
    public void theSettingsPlayTheScriptsSound() throws Exception {
        // the phone grants the network when the app is installed, and the player allowed its storage at first start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        // The download runs in the background after the room opens; the path stays blank until it
        // is done.
        phone.until(() -> StringUtils.isNotBlank(downloaded()));
        String file = downloaded();
        assertTrue(file, StringUtils.isNotBlank(file));

        PlayKillFragmentPresenter room = PlayKillFragmentPresenter.getInstance();
        phone.click("设置");
        phone.click("Storm");
        // Gives the room time to start the clip before its player is looked up.
        phone.waitFor(Duration.ofMillis(600));
        MediaPlayer storm = effects(room).get(STORM);
        assertTrue(storm != null && storm.isPlaying());
        // The clip plays from the downloaded local file, not from the server.
        assertEquals(DataSource.toDataSource(file), shadowOf(storm).getDataSource());

        phone.click("Storm");
        // The second tap stops the clip and removes its player from the map.
        assertNull(effects(room).get(STORM));
    }

    /**
     * Blank until the storm's file has been downloaded.
     */
    private static String downloaded() {
        return SourceManager.getInstance().getJBSResourcePath(1, STORM, ".mp3");
    }

    /**
     * The room's voice helper keeps one player per effect id in a private map, which is read by
     * reflection; renaming either field breaks this.
     */
    private static Map<Integer, MediaPlayer> effects(PlayKillFragmentPresenter room) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(room, "txConnectionHelp"), "effects");
    }
}
