package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.functions.Action1;
import standin.server.StandInServer;

/**
 * The game room, the hand-up list as the DM sees it: Birch, in the game room, raises her hand (SkCommon/Handup, as the script
 * dialog's 读完举手 does); when Aster, the DM, opens the game room, its list (SkCommon/HandupList) marks Birch's seat (the
 * Keeper, the first seat) and not Cedar's.
 */
@RunWith(RobolectricTestRunner.class)
public class DMHandUpTest {

    private final Phone phone = new Phone();

    /**
     * Sets the static base URL once before any test runs, so every request the app makes in this
     * class goes to the freshly started server.
     */
    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theDmSeesWhoRaisedAHand() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        // Sends Birch's hand-up directly and discards the reply; settle() below lets it finish
        // while Birch is still the signed-in user.
        HttpUtil.toHandUpAction(InGame.ROOM).subscribe((Action1<Object>) result -> { });
        phone.settle();
        // Signs in as Aster, the DM, on the same phone.
        InGame.switchTo(phone, "13800000001");
        IntentUtil.toScriptActivity(phone.top(), InGame.ROOM); // the phone allowed the microphone already
        // The room opens before its hand-up list arrives, so this waits for both the game-start
        // notice and the marked seat.
        phone.until(() -> phone.screen().contains("游戏已开始！")
                && phone.top().findViewById(R.id.play_kill_seat_play0_up_head_iv).getVisibility() == View.VISIBLE);
        System.out.println(phone.screen());
        assertEquals(View.VISIBLE, phone.top().findViewById(R.id.play_kill_seat_play0_up_head_iv).getVisibility());
        // Cedar's seat (seat 1) did not raise a hand; its mark stays INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, phone.top().findViewById(R.id.play_kill_seat_play1_up_head_iv).getVisibility());
    }
}
