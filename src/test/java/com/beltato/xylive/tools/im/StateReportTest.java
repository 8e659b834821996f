/*
 * Logs a user in and builds an IM text message whose body is SendHelp's encoding of an empty
 * MsgBaseInfo with the collect-user-info type. The message is delivered as if the service's admin
 * account sent it. After pending work settles, the test server must hold a phone-info report for
 * that user whose text names the main activity.
 */
package com.beltato.xylive.tools.im;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The service asks Aster's app for its state over IM (300200); the app reports it to sys/UserPhoneInfo. */
@RunWith(RobolectricTestRunner.class)
public class StateReportTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void anIMRequestMakesTheAppReportItsState() throws Exception {
        LoggedIn.open(phone, "13800000001");
        TIMMessage ask = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText(SendHelp.toLiveMsgInfo(new MsgBaseInfo(), EMsgType.E_P2P_COLLECT_USERINFO.getIntValue()));
        ask.addElement(text);
        TIMManager.getInstance().sendFromService("admin", "u10001", ask);
        phone.settle();
        // phoneInfo returns null when no report arrived, and the next assert turns that into a
        // readable failure.
        String report = StandInServer.phoneInfo(10001);
        assertNotNull("no report reached the server", report);
        assertTrue(report, report.contains("IndexFragmentActivity"));   // the activity stack
    }
}
