package com.beltato.xylive.function.starcircle.play;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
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
 * The team room, a paid script: Cedar opens a team of Tea at the Orchard (200 a player); Birch (balance 100) finds it by its
 * number and picks a role; the server says payment is needed, so the pay dialog asks first, and the payment is
 * refused for the balance, so Birch stays off the seat.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidRoleTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPaidRoleAsksToPayAndIsRefusedWithoutBalance() throws Exception {
        LoggedIn.open(phone, "13800000003");
        phone.click("剧本库");
        phone.click("Tea at the Orchard");
        phone.click("发起组队");
        phone.click("立即创建");
        phone.click("去授权");
        phone.answerPermissions(true);
        // Birch uses this team number later to find the same team.
        String number = ((TextView) phone.top().findViewById(R.id.tv_room_id)).getText().toString();

        // The xylive.kickout broadcast, limited to this package, ends Cedar's session before Birch
        // logs in on the same phone.
        phone.top().sendBroadcast(new Intent("xylive.kickout").setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        phone.settle();
        LoggedIn.toMain(phone, "13800000002");
        phone.click("查找组队");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_find_team)).setText(number);
        phone.click("加入组队");
        phone.answerPermissions(true);

        phone.click("Grandmother");
        // The pay dialog shows the script's per-player price of 200 before any seat is taken.
        assertTrue(phone.screen(), phone.screen().contains("200/人"));
        phone.click("确认支付");
        // A balance of 100 is below 200, so the payment is refused.
        assertTrue(phone.screen(), phone.screen().contains("余额100，不足以支付，请充值"));
        phone.click("取消");
        // After 取消, no seat shows Birch.
        assertFalse(phone.screen(), phone.screen().contains("(Birch)"));
    }
}
