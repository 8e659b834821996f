/*
 * Checks that leaving a started game from the settings closes the room page and drops the leaver
 * from the server's team. The test clicks through 设置, 退出房间 and the dialog's 退出, then asks the
 * server for the room's team over the app's own HttpUtil. The answer arrives through an Rx
 * callback that fills a local list, so the list is read only after the phone has settled.
 */
package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayTeamInfosResultInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import standin.server.StandInServer;

/**
 * The game room, leaving: a player leaves the started game from the settings (退出房间, then ExitRoomDialog's 退出): the room
 * page closes and the server's team no longer holds the player (SkApp/PlayerOutTeam).
 */
@RunWith(RobolectricTestRunner.class)
public class GameLeaveTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, before any app request, so every HTTP call in the test goes to
        // the server started here.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPlayerLeavesTheGame() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        phone.click("设置");
        phone.click("退出房间");
        phone.click("退出");
        // Gives the exit a second to finish before the top activity is checked.
        phone.waitFor(Duration.ofSeconds(1));
        System.out.println(phone.screen());
        assertFalse(phone.screen(), phone.top() instanceof ScriptActivity);

        final List<String> team = new ArrayList<>();
        // The callback runs when the answer arrives, not here; until then team stays empty.
        HttpUtil.getTeamInfos(InGame.ROOM).subscribe(new Action1<ResultInfo<PlayTeamInfosResultInfo>>() {
            @Override
            public void call(ResultInfo<PlayTeamInfosResultInfo> result) {
                for (TeamInfo info : result.Data.TeamInfos) {
                    // Skipping a role with no player keeps the list free of nulls.
                    if (info.PlayerUserInfo != null) { // a free role has no player
                        team.add(info.PlayerUserInfo.UserName);
                    }
                }
            }
        });
        // Lets the HTTP answer be delivered; without it team is still empty and the Cedar
        // assertion fails.
        phone.settle();
        // Cedar stays in the team while Birch, who left, is gone, so the check covers one removal
        // rather than an emptied room.
        assertTrue(team.toString(), team.contains("Cedar"));
        assertFalse(team.toString(), team.contains("Birch"));
    }
}
