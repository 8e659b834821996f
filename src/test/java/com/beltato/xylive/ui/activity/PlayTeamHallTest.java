package com.beltato.xylive.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.function.home.AppointmentInfoActivity;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The team hall, opened from home, lists the teams waiting for players on one tab and the booked games on
 * the other (Birch books one first, as the script page does; the booking job has its own test), each card with its
 * seats taken out of its seats and the time its room opened; choosing the booked game opens its page. Once the
 * user has left the hall and its screen is gone, a refresh of home no longer reloads its lists.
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
        HttpUtil.toCreateAppointmentRoom(2, 21, String.valueOf(System.currentTimeMillis() / 1000 + 86400), "", "").subscribe();
        phone.settle();

        phone.click("派对大厅");
        phone.click("即时组队");
        String waiting = shown(phone.top().findViewById(R.id.rv_team_hall_wait_fragment));
        assertTrue(phone.screen(), waiting.contains("0/2The Lighthouse Keeper"));   // seats taken / seats
        assertTrue(waiting, waiting.matches("(?s).*开本时间：\\d\\d:\\d\\d.*"));           // when the room opened
        assertFalse(waiting, waiting.contains("Tea at the Orchard"));

        phone.click("预约组队");
        String booked = shown(phone.top().findViewById(R.id.rv_team_hall_appointment_fragment));
        assertTrue(phone.screen(), booked.contains("Tea at the Orchard"));
        assertFalse(booked, booked.contains("The Lighthouse Keeper"));

        phone.click("1/4Tea at the Orchard");   // signed up / places (three players and the DM)
        phone.click("去授权");
        phone.answerPermissions(true);
        assertTrue(phone.screen(), phone.top() instanceof AppointmentInfoActivity);
        assertTrue(phone.screen(), phone.screen().contains("报名人数（1/4）"));
    }

    @Test
    public void leavingTheHallStopsItsListsReloadingOnHomeRefreshes() throws Exception {
        LoggedIn.open(phone, "13800000002");
        phone.click("派对大厅");
        phone.click("即时组队");
        phone.click("预约组队");
        List<Object> presenters = presenters();
        WeakReference<Activity> hall = new WeakReference<>(phone.top());
        phone.top().finish();   // back home
        phone.waitFor(Duration.ofSeconds(61));   // the lists' 60 s refresh timeout has run out
        for (int i = 0; i < 50 && hall.get() != null; i++) {   // the hall's screen is collected
            System.gc();
            Thread.sleep(20);
        }
        EventBus.getDefault().post(new Event.refreshHomeData());
        for (Object presenter : presenters) {
            assertFalse(presenter.getClass().getSimpleName(), EventBus.getDefault().isRegistered(presenter));
        }
    }

    /** The presenters of the hall's two lists. */
    private List<Object> presenters() {
        List<Object> presenters = new ArrayList<>();
        for (Fragment f : ReflectionHelpers.<List<Fragment>>getField(phone.top(), "fragments")) {
            presenters.add(ReflectionHelpers.getField(f, "presenter"));
        }
        return presenters;
    }

    private static String shown(View v) {
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
