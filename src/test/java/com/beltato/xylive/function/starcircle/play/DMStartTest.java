package com.beltato.xylive.function.starcircle.play;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.beltato.xylive.InGame;
import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragment;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.StandInServer;

/**
 * The team room, the DM: Elm (a DM) creates a team, hosts it from the team room (SkApp/OpGameRoom Op 1, ScriptDMDialog) and
 * gives hosting up again (Op 2: she leaves, the team stays); Cedar and Birch find it by number, take its two roles and
 * get ready; Elm comes back, hosts it again and starts the game: her team page turns into the game room.
 */
@RunWith(RobolectricTestRunner.class)
public class DMStartTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aDmHostsGivesUpHostsAgainAndStartsTheGame() throws Exception {
        // 13800000004 logs in Elm, the DM who creates and hosts the team.
        LoggedIn.open(phone, "13800000004");
        phone.click("剧本库");
        phone.click("The Lighthouse Keeper");
        phone.click("发起组队");
        phone.click("创建新组队");        // a team of it is waiting already
        phone.click("立即创建");
        phone.click("去授权");
        phone.answerPermissions(true);
        // The team number is read off the team page. The players and Elm find the same team with
        // it later.
        String number = ((TextView) phone.top().findViewById(R.id.tv_room_id)).getText().toString();
        phone.click("等待DM主持加入 点击主持本场剧本");
        phone.click("确认主持");
        // Hosting puts Elm on the host seat with 开始游戏 beside her.
        assertTrue(phone.screen(), phone.screen().contains("Elm\n    (开始游戏)"));
        phone.click("退出");
        phone.click("退出");               // 是否要退出本场主持
        // This gives the exit a second to close the team page before checking.
        phone.waitFor(Duration.ofSeconds(1));
        // Elm's team page is gone, but the joins below depend on the team still being there.
        assertFalse(phone.screen(), phone.top() instanceof ScriptActivity);

        // Both roles are taken and readied before Elm returns, since she starts the game right
        // after hosting again.
        InGame.switchTo(phone, "13800000003");
        join(number);
        phone.click("Visitor");
        phone.click("准备 Ready");
        InGame.switchTo(phone, "13800000002");
        join(number);
        phone.click("Keeper");
        phone.click("准备 Ready");

        InGame.switchTo(phone, "13800000004");
        // Elm comes back by number like the players, then hosts a second time.
        join(number);
        phone.click("等待DM主持加入 点击主持本场剧本");
        phone.click("确认主持");
        phone.click("开始游戏");
        // The game room replaces the team view in fragment_container of the same activity, as a
        // PlayKillFragment.
        assertTrue(phone.screen(), ((FragmentActivity) phone.top()).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof PlayKillFragment);
    }

    /**
     * This opens the search dialog, types the number into et_find_team, joins, and grants the
     * permissions that joining asks for.
     */
    private void join(String number) throws Exception {
        phone.click("查找组队");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_find_team)).setText(number);
        phone.click("加入组队");
        phone.answerPermissions(true);
    }
}
