/*
 * Logs a user in, opens the pay page in the web screen and takes the page's JsCall bridge from its
 * WebView. It then asks the bridge to pay an order with Alipay and expects the toast for a
 * cancelled trade.
 */
package com.beltato.xylive.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.jscall.JsCallAndroid;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.SignUtil;
import com.beltato.xylive.ui.activity.WebToolbarActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Native Alipay pay from a web page's JsCall goes to the payment plugin, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class NativePayTest {

    private final Phone phone = new Phone();

    @Test
    public void nativePayIsNotCompleted() throws Exception {
        // The API base must point at the test server before login, so that login and the pay
        // page's address resolve against it.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        LoggedIn.open(phone, "13800000002");
        IntentUtil.toWebActivity(phone.top(), "充值", HttpUtil.getAppH5Url(EAppURLType.E_PAY_PAGE.getValue()), "");
        phone.settle();
        assertTrue(phone.top() instanceof WebToolbarActivity);
        // Web.view walks the decor view to find the page's WebView; the bridge is the object
        // registered on it under "JsCall".
        JsCallAndroid jsCall = (JsCallAndroid) shadowOf(Web.view(phone.top())).getJavascriptInterface("JsCall");
        assertNotNull(jsCall);

        // playZFB takes a JSON string whose Data field holds the order id, encoded with
        // SignUtil.des.
        jsCall.playZFB(new JSONObject().put("Data", SignUtil.des("order-1")).toString());
        phone.settle();
        // The trade status in this toast is what the payment plugin's answer turns into.
        assertEquals("交易状态:取消", ShadowToast.getTextOfLatestToast());
    }
}
