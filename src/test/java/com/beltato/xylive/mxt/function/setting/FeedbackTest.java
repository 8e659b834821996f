/*
 * Sends feedback from the settings. A submit with only a description must be refused with a toast.
 * After the contact is typed, the second submit succeeds, returns to the settings screen, and
 * leaves exactly one record on the server with the description, the contact and the sender's user
 * id.
 */
package com.beltato.xylive.mxt.function.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.mime.MxtSettingActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandInServer;

/** Settings, feedback: settings → 意见反馈, description and contact required, sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void sendFeedbackFromTheSettings() throws Exception {
        LoggedIn.open(phone, "13800000001");
        phone.click("我的");
        phone.click("设置");
        phone.click("意见反馈");
        phone.type(R.id.et_remark, "地图加载太慢");
        phone.click("提交");
        // The first submit lacks the contact, so the form refuses it; the later size of one
        // confirms that nothing was sent on that try.
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        phone.type(R.id.et_contact, "aster@example.com");
        phone.click("提交");

        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.screen(), phone.top() instanceof MxtSettingActivity);
        List<JsonObject> sent = StandInServer.feedbacks();
        assertEquals(1, sent.size());
        assertEquals("地图加载太慢", sent.get(0).get("Content").getAsString());
        assertEquals("aster@example.com", sent.get(0).get("Contact").getAsString());
        // 10001 is the user id the server holds for the account logged in above.
        assertEquals(10001, sent.get(0).get("UserID").getAsLong());
    }
}
