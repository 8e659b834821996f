package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

/**
 * The game room, the mic: in the started game a player who joined the voice channel turns the mic off from the footer:
 * the room stops sending her voice and the footer shows the mic off; a second tap turns it on again.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMicTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        // Sets the static base URL once before any test runs, so the app's requests go to the
        // freshly started server.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theFooterMutesMyMic() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        PlayKillFragmentPresenter room = PlayKillFragmentPresenter.getInstance();
        // Waits for the room's channel-join flag, so the mic taps below act on a joined channel.
        phone.until(() -> ReflectionHelpers.<Boolean>getField(room, "isJoinChannelSunccess"));
        // The mic starts out sending, so the false result after the tap comes from the tap itself.
        assertTrue(sending(room));

        phone.click("麦克风");
        assertFalse(room.getLiveModel().isOpenMic);
        assertFalse(sending(room));
        // The icon is compared by the resource it was created from.
        assertEquals(R.drawable.play_room_bottom_unselect_mic_icon, micIcon());

        // A second tap turns the mic back on, and both sending and the icon must follow.
        phone.click("麦克风");
        assertTrue(sending(room));
        assertEquals(R.drawable.play_room_bottom_select_mic_icon, micIcon());
    }

    /**
     * Reads the voice helper's private send state by reflection; it depends on the field names.
     */
    private static boolean sending(PlayKillFragmentPresenter room) {
        return ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(room, "txConnectionHelp"), "audioSend");
    }

    private int micIcon() {
        ImageView mic = phone.top().findViewById(R.id.play_kill_foot_mic_icon);
        return shadowOf(mic.getDrawable()).getCreatedFromResId();
    }
}
