/*
 * Checks the room's menu in a started game: the intro dialog shows the script's blurb, and the
 * settings list the script's audio with a voice checkbox. Unticking 语音 clears isOpenVoice on the
 * room's live model and sets the voice helper's allRemoteMute. The presenter is reached through
 * its static getInstance, and the helper's state is read by reflection.
 */
package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

/**
 * The game room, the room's menu: in the started game a player reads the script's intro, then opens the settings, which
 * list the script's audio, and turns the voices off: the room stops playing the others' voices.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theIntroAndTheSettings() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        phone.click("简介");
        assertTrue(phone.screen(), phone.screen().contains("A storm, a locked lamp room and three guests."));
        // The intro dialog is closed first so that the next click reaches the footer's 设置 rather
        // than the open dialog.
        phone.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_intro_close));

        phone.click("设置");
        // A ticked checkbox is rendered as "[x] label" in the screen text and an unticked one as
        // "[ ] label".
        assertTrue(phone.screen(), phone.screen().contains("[x] 语音") && phone.screen().contains("Storm"));
        PlayKillFragmentPresenter room = PlayKillFragmentPresenter.getInstance();
        // Checking the unmuted state first shows that the click below is what sets the flag.
        assertFalse(othersMuted(room));
        phone.click("语音");
        System.out.println(phone.screen());
        assertTrue(phone.screen(), phone.screen().contains("[ ] 语音"));
        assertFalse(room.getLiveModel().isOpenVoice);
        assertTrue(othersMuted(room));
    }

    /**
     * Reads the private allRemoteMute flag of the presenter's txConnectionHelp object by
     * reflection; renaming either field breaks this test, not the build.
     */
    private static boolean othersMuted(PlayKillFragmentPresenter room) {
        return ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(room, "txConnectionHelp"), "allRemoteMute");
    }
}
