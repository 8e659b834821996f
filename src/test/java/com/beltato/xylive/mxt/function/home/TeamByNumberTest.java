package com.beltato.xylive.mxt.function.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * With two users: Birch looks for a team by a number no team has, and the app sends her to the
 * store, where she opens a script and creates a team of it (she is no DM: it waits for one); the phone then goes to
 * Cedar (Birch's session is pushed out), who finds the team by its number from home and enters its waiting area.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamByNumberTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void oneCreatesATeamFromAScriptTheOtherFindsItByNumberAndJoins() throws Exception {
        LoggedIn.open(phone, "13800000002");
        // 999999 is a number no team has, so the search fails and offers the script library.
        phone.click("查找组队");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_find_team)).setText("999999");
        phone.click("加入组队");
        phone.click("去剧本库发起组队");
        phone.click("Tea at the Orchard");
        // If a team of this script were already waiting, the dialog would offer "创建新组队" instead.
        phone.click("发起组队");          // no team of this script yet: the create dialog
        phone.click("立即创建");
        phone.click("去授权");             // the app says why it asks, then the system asks
        phone.answerPermissions(true);
        assertTrue(phone.screen(), phone.top() instanceof ScriptActivity);
        // The server assigns the number when the team is created, so it is read from the screen,
        // not fixed.
        String number = ((TextView) phone.top().findViewById(R.id.tv_room_id)).getText().toString();
        assertTrue(phone.screen(), phone.screen().contains("Tea at the Orchard"));

        // setPackage keeps the broadcast inside the app; it ends Birch's session as a push-out
        // from the server would.
        phone.top().sendBroadcast(new Intent("xylive.kickout").setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // Lets the app handle the push-out before Cedar logs in.
        phone.settle();
        LoggedIn.toMain(phone, "13800000003");
        phone.click("查找组队");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_find_team)).setText(number);
        phone.click("加入组队");
        // This join answers only the system permission prompt.
        phone.answerPermissions(true);

        assertTrue(phone.screen(), phone.top() instanceof ScriptActivity);
        assertEquals(number, ((TextView) phone.top().findViewById(R.id.tv_room_id)).getText().toString());
        assertTrue(phone.screen(), phone.screen().contains("等待DM主持加入"));   // Birch made it; no DM hosts it yet
    }
}
