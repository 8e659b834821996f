package com.beltato.xylive.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.home.AppointmentInfoActivity;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The team hall, opened from home, lists the teams waiting for players on one tab and the booked games on
 * the other (Birch books one first, as the script page does; the booking job has its own test), each card with its
 * seats taken out of its seats and the time its room opened; choosing the booked game opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTeamHallTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theHallListsWaitingTeamsAndBookedGames() throws Exception {
        LoggedIn.open(phone, "13800000002");
        // Books a game one day ahead; the time is in Unix seconds, so with now = 1,700,000,000,000
        // ms it is 1,700,000,000 + 86400. subscribe() sends the request, and settle lets it finish
        // before the hall opens.
        HttpUtil.toCreateAppointmentRoom(2, 21, String.valueOf(System.currentTimeMillis() / 1000 + 86400), "", "").subscribe();
        phone.settle();

        phone.click("派对大厅");
        phone.click("即时组队");
        String waiting = shown(phone.top().findViewById(R.id.rv_team_hall_wait_fragment));
        // shown() adds a newline after every TextView, so "0/2" and the title with no break
        // between them must come from one TextView.
        assertTrue(phone.screen(), waiting.contains("0/2The Lighthouse Keeper"));   // seats taken / seats
        // (?s) lets .* cross the newlines shown() adds, and matches() must cover the whole string.
        assertTrue(waiting, waiting.matches("(?s).*开本时间：\\d\\d:\\d\\d.*"));           // when the room opened
        assertFalse(waiting, waiting.contains("Tea at the Orchard"));

        phone.click("预约组队");
        String booked = shown(phone.top().findViewById(R.id.rv_team_hall_appointment_fragment));
        assertTrue(phone.screen(), booked.contains("Tea at the Orchard"));
        assertFalse(booked, booked.contains("The Lighthouse Keeper"));

        phone.click("1/4Tea at the Orchard");   // signed up / places (three players and the DM)
        phone.click("去授权");
        phone.answerPermissions(true);
        // The booked game's page opens only after the permission request is answered.
        assertTrue(phone.screen(), phone.top() instanceof AppointmentInfoActivity);
        assertTrue(phone.screen(), phone.screen().contains("报名人数（1/4）"));
    }

    /**
     * Gathers the text of this view and everything below it, depth first, with a newline after
     * each TextView's text.
     */
    private static String shown(View v) {
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
