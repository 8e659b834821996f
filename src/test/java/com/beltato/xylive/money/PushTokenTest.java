/*
 * Logs a user in through to the main screen, then asks the test server for the push token stored
 * for that user's id and requires a non-empty one.
 */
package com.beltato.xylive.money;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Reaching the main screen registers the push token with the server. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    private final Phone phone = new Phone();

    @Test
    public void mainScreenRegistersPushToken() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        LoggedIn.open(phone, "13800000002");
        // 10002 is the id that goes with 13800000002 in these tests; JsCallTest reads the same id
        // back from getUserInfo.
        String token = StandInServer.pushToken(10002);
        assertNotNull(token);
        assertFalse(token.isEmpty());
    }
}
