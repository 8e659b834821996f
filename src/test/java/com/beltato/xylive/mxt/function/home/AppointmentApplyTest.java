package com.beltato.xylive.mxt.function.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Appointments with two users: Birch books The Lighthouse Keeper for tomorrow (as the script page does; that job has its
 * own test); Cedar finds the booking in the team hall, signs up for it (the fee notes first), cancels, and from the
 * share panel tries WeChat and invites someone Cedar follows, who gets the invitation. The page's count and button
 * follow what the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentApplyTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aSecondUserSignsUpCancelsAndInvitesAFriend() throws Exception {
        LoggedIn.open(phone, "13800000002");
        // The booking is made by direct call. Its start time is in seconds, one day (86400 s) from
        // now, so it is still ahead.
        HttpUtil.toCreateAppointmentRoom(1, 11, String.valueOf(System.currentTimeMillis() / 1000 + 86400), "", "").subscribe();
        phone.settle();
        // The broadcast goes to this app's package only, before Cedar logs in with toMain.
        phone.top().sendBroadcast(new Intent("xylive.kickout").setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        phone.settle();
        LoggedIn.toMain(phone, "13800000003");

        phone.click("派对大厅");
        phone.click("预约组队");
        // The booking's row: 1 of 3 signed up, then the script's title.
        phone.click("1/3The Lighthouse Keeper");
        phone.click("去授权");
        phone.answerPermissions(true);
        assertTrue(phone.screen(), phone.top() instanceof AppointmentInfoActivity);
        assertTrue(phone.screen(), phone.screen().matches("(?s).*房间号：\\d{6}\n.*"));   // the number its team room will have
        phone.click("立即报名");
        // These steps go through the fee notes before confirming.
        phone.click("下一步");
        phone.click("确认报名");
        phone.click("我知道了");
        // Two of three signed up: Birch and Cedar.
        assertTrue(phone.screen(), phone.screen().contains("报名人数（2/3）"));
        assertTrue(phone.screen(), phone.screen().contains("(取消报名)"));

        phone.click("取消报名");
        phone.click("确认取消");
        // Cancelling brings the count back to Birch alone.
        assertTrue(phone.screen(), phone.screen().contains("报名人数（1/3）"));
        assertTrue(phone.screen(), phone.screen().contains("(立即报名)"));

        phone.tap(phone.top().findViewById(R.id.iv_appointment_info_share));
        assertTrue(phone.screen(), phone.screen().contains("Aster"));   // whom Cedar follows
        phone.click("微信");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());   // the share starts: WeChat is not on this phone
        // Invites Aster, whom the panel lists as someone Cedar follows.
        phone.click("邀请");

        // Aster, logged in afterwards on the same phone (with her own seen-message ids), gets the invitation
        LoggedIn.switchUser(phone, "13800000001");
        phone.click("消息");
        assertTrue(phone.screen(), phone.screen().contains("(Cedar)"));
    }
}
