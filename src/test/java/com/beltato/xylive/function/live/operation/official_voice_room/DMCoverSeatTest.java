package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayTeamInfosResultInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import standin.server.StandInServer;

/**
 * The game room, the DM covers a seat: Birch leaves the started game; Aster, the DM, opens the room (a role without its
 * player), taps the Keeper's empty seat and invites Elm by her ID (SkDM/DMCoverPostion, sent to Elm by IM); Elm's
 * app shows the fill-in invitation (ScriptFillDialog), she accepts (SkApp/ConfirmCoverPostion) and is in the game
 * as the Keeper.
 */
@RunWith(RobolectricTestRunner.class)
public class DMCoverSeatTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, before any phone launches, so every request goes to this
        // server.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theDmFillsALeftSeatWithAnInvitedPlayer() throws Exception {
        // 13800000002 holds a role in the started game and is the one who leaves it.
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        phone.click("设置");
        phone.click("退出房间");
        phone.click("退出");
        // Leaving finishes the game screen; the user is switched only once it is gone.
        phone.until(() -> !(phone.top() instanceof ScriptActivity));
        InGame.switchTo(phone, "13800000001");
        IntentUtil.toScriptActivity(phone.top(), InGame.ROOM); // the phone allowed the microphone already
        // This text shows that the DM's room has loaded the started game.
        phone.until(() -> phone.screen().contains("游戏已开始！"));
        assertTrue(phone.screen(), phone.top() instanceof ScriptActivity);

        phone.tap(phone.top().findViewById(R.id.play_kill_seat_play0_head_iv)); // the Keeper's seat, now empty
        // Elm's ID, as the server knows her.
        phone.type(R.id.et_halfway_vacate_id, "810004");
        phone.click("添加");
        // until() returns after 30 s anyway; the assertion then shows the toast that did come.
        phone.until(() -> "发送补位邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发送补位邀请成功", ShadowToast.getTextOfLatestToast());

        // one phone plays both: the invitation waits for Elm (offline); she gets it on her main screen, as her phone would
        Map<String, List<TIMMessage>> offline = ReflectionHelpers.getField(TIMManager.getInstance(), "offline");
        // u10004 is Elm's IM account. Taking the message out lets it arrive only through the
        // hand-over below, once her main screen is up. get(0) throws if nothing was held.
        List<TIMMessage> held = offline.remove("u10004");
        InGame.switchTo(phone, "13800000004");
        // Sent after the switch, so the invitation lands on Elm's main screen, from the DM's
        // account u10001.
        TIMManager.getInstance().sendFromService("u10001", "u10004", held.get(0));
        phone.until(() -> phone.screen().contains("DM主持喊你来补位"));
        // (?s) lets . cross line breaks. The invitation, the game's name and the DM's name must
        // appear in this order.
        assertTrue(phone.screen(), phone.screen().matches("(?s).*DM主持喊你来补位.*The Lighthouse Keeper.*Aster.*"));
        phone.click("接受");
        phone.until(() -> phone.top() instanceof ScriptActivity && phone.screen().contains("游戏已开始！"));
        assertTrue(phone.screen(), phone.screen().contains("游戏已开始！"));

        // Role name to player name, as the server reports the team.
        final Map<String, String> team = new HashMap<>();
        HttpUtil.getTeamInfos(InGame.ROOM).subscribe(new Action1<ResultInfo<PlayTeamInfosResultInfo>>() {
            @Override
            public void call(ResultInfo<PlayTeamInfosResultInfo> result) {
                for (TeamInfo info : result.Data.TeamInfos) {
                    team.put(info.RoleInfo.RoleName, info.PlayerUserInfo.UserName);
                }
            }
        });
        // Lets the answer land before the map is read. An empty map makes the lookup null and
        // fails the test.
        phone.settle();
        assertEquals("Elm", team.get("Keeper"));
    }
}
