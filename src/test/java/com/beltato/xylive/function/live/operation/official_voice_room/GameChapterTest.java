package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.HandUpListResultInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import standin.server.StandInServer;

/**
 * The game room, the script: in the started game a player opens the script from the footer and its contents list the
 * chapters of the player's own role only (Birch plays the Keeper); having read, the player raises a hand
 * (SkCommon/Handup), which the server then lists for the DM (SkCommon/HandupList).
 */
@RunWith(RobolectricTestRunner.class)
public class GameChapterTest {

    private final Phone phone = new Phone();

    /**
     * Sets the static base URL once before any test runs, so the app's requests go to the freshly
     * started server.
     */
    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPlayerReadsTheChaptersOfTheRoleAndRaisesAHand() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        phone.click("剧本");
        phone.click("目录");
        System.out.println(phone.screen());
        // Birch plays the Keeper, so her chapters (Evening, Midnight) must be listed.
        assertTrue(phone.screen(), phone.screen().contains("(Evening)") && phone.screen().contains("(Midnight)"));
        // "Arrival" is not one of the Keeper's chapters, so it must not be listed.
        assertFalse(phone.screen(), phone.screen().contains("Arrival"));

        // The latest dialog is the contents dialog; its read-over button sends the hand-up.
        phone.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_play_chapter_read_over_iv)); // 读完举手
        // Filled from the callback and read only after settle(); it is final because the anonymous
        // class captures it.
        final List<Long> hands = new ArrayList<>();
        HttpUtil.getHandUpList(InGame.ROOM).subscribe(new Action1<ResultInfo<HandUpListResultInfo>>() {
            @Override
            public void call(ResultInfo<HandUpListResultInfo> result) {
                hands.addAll(result.Data.HandUpUserIDs);
            }
        });
        phone.settle();
        // 10002 is Birch's user id; the server's list must now hold it.
        assertTrue(hands.toString(), hands.contains(10002L));
    }
}
