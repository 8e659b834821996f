/*
 * Logs a user in, opens the team hall's waiting list from home and waits until the paid team
 * appears, then checks that the free team is listed too. It then picks the paid option in the
 * filter popup, confirms, and waits until the free team is gone while the paid one remains.
 * waiting() flattens the list's view tree into text, so team names can be matched whatever the
 * card layout.
 */
package com.beltato.xylive.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The team hall, the filter: the team hall lists the free and the paid waiting teams; choosing "付费" in its filter popup
 * (sent as SearchLabel IsPay) leaves only the paid one.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTeamHallFilterTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void choosingPaidListsOnlyThePaidTeams() throws Exception {
        LoggedIn.open(phone, "13800000003");
        phone.click("派对大厅");
        phone.click("即时组队");
        // The list loads from the server asynchronously, so the test polls instead of reading the
        // list at once.
        phone.until(() -> waiting().contains("The Night Ferry"));
        assertTrue(phone.screen(), waiting().contains("The Lighthouse Keeper"));   // free

        phone.click("筛选");
        phone.clickInPopup("付费");
        phone.clickInPopup("确定");
        // After the filter is applied the list reloads, so the test waits for the free team to
        // disappear before asserting on the final text.
        phone.until(() -> !waiting().contains("The Lighthouse Keeper"));
        assertFalse(waiting(), waiting().contains("The Lighthouse Keeper"));
        assertTrue(waiting(), waiting().contains("The Night Ferry"));            // 50 a player
    }

    private String waiting() {
        return shown(phone.top().findViewById(R.id.rv_team_hall_wait_fragment));
    }

    private static String shown(View v) {
        // Walks the tree depth first: a TextView adds its text and a newline before its children,
        // and other views add nothing of their own.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
