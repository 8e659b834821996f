package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.activity.LivePlayKillGameOverActivity;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * In a started paid game the DM names Birch the MVP (the MVP dialog shows her and her role), then ends the
 * game: the room gives way to the game-over screen, where Birch confirms her order (SkH5/UserConfirmOrder).
 */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theGameEndsAndThePlayerConfirmsHerOrder() throws Exception {
        // The order checked below belongs to the paid game, so this uses startPaid with PAID_ROOM,
        // not the free ROOM.
        InGame.startPaid(phone);
        InGame.enterRoom(phone, InGame.PAID_ROOM);
        settleUntil("游戏已开始！");   // the room has its team (and my order) from SkCommon/TeamInfo

        // 10002 is Birch's user id, and the MVP dialog is expected to name her and her role,
        // Passenger.
        StandInServer.setMvp(InGame.PAID_ROOM, 10002);
        settleUntil("本局MVP");
        // (?s) lets .* cross the line breaks of the screen dump, so only the order of the names is
        // checked.
        assertTrue(phone.screen(), phone.screen().matches("(?s).*dialog:.*本局MVP.*Birch.*Passenger.*"));

        StandInServer.endGame(InGame.PAID_ROOM);
        settleUntil("确认收到奖励");   // the screen asks SkH5/UserGameOrder: the order waits for me
        System.out.println(phone.screen());
        assertTrue(phone.screen(), phone.top() instanceof LivePlayKillGameOverActivity);
        assertTrue(phone.screen(), phone.screen().matches("(?s).*Aster.*Birch.*Passenger.*"));
        assertEquals(View.VISIBLE, phone.top().findViewById(R.id.iv_mvp1).getVisibility());
        // The order state is checked before the confirm (1) and after it (2), so the tap must be
        // what moves it.
        assertEquals(1, StandInServer.orderState(InGame.PAID_ROOM, 10002));

        phone.click("确认收到奖励");
        // The confirm goes over HTTP. This waits at most 100 rounds for the button to go, so a
        // lost answer fails the assertions below instead of hanging.
        for (int i = 0; i < 100 && phone.screen().contains("确认收到奖励"); i++) {
            phone.settle();
        }
        assertEquals("订单确认成功", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.screen(), phone.screen().contains("确认收到奖励"));
        assertEquals(2, StandInServer.orderState(InGame.PAID_ROOM, 10002));
    }

    /** Lets the app work until the screen shows this text (server answers come over HTTP), or gives up. */
    private void settleUntil(String text) throws Exception {
        // The loop is bounded, so text that never shows ends the wait quietly, and the next
        // assertion fails with the screen.
        for (int i = 0; i < 100 && !phone.screen().contains(text); i++) {
            phone.settle();
        }
    }
}
