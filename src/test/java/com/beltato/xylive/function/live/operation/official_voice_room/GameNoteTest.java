package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * The game room, notes: in the started game a player writes a note from the footer and closes it; opened again, the note
 * still holds what was written.
 */
@RunWith(RobolectricTestRunner.class)
public class GameNoteTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        // Sets the static base URL once before any test runs, so the app's requests go to the
        // freshly started server.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theNoteKeepsWhatIWrote() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        phone.click("记录");
        phone.type(R.id.dialog_play_note_et, "The visitor came by boat");
        // Closes the note dialog without any other save step.
        phone.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_play_note_close));
        // The text is gone from the screen, so the text found later comes from the kept note, not
        // from a dialog left open.
        assertTrue(phone.screen(), !phone.screen().contains("The visitor came by boat"));

        phone.click("记录");
        System.out.println(phone.screen());
        // The screen dump shows an edit text's content as "[input: …]".
        assertTrue(phone.screen(), phone.screen().contains("[input: The visitor came by boat]"));
    }
}
