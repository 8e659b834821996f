package com.beltato.xylive.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.function.cashwithdraw.activity.CashWithdrawMainActivity;
import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.widget.WebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The cash-out H5 page asks through XYNewJSCall for the Alipay binding, which opens its H5 page. The app's own pages
 * learn the user and have data signed; a page on another host gets neither.
 */
@RunWith(RobolectricTestRunner.class)
public class CashOutTest {

    /**
     * JUnit makes a new instance for each test, so each test drives a fresh Phone.
     */
    private final Phone phone = new Phone();

    @Test
    public void cashOutPageOpensAlipayBinding() throws Exception {
        String base = StandInServer.start();
        // The base URL must be set before the page URL is built, since the assertion below expects
        // that URL to start with it.
        MxtHttpDomainHelp.API_MXT_BASE_URL = base;
        LoggedIn.open(phone, "13800000001");
        WebViewActivity.getInstance(phone.top(), HttpUtil.getAppH5Url(EAppURLType.E_DM_CASH_OUT.getValue()), "提现");
        phone.settle();
        WebView page = Web.view(phone.top());
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(base + "h5/cashout"));

        // Sent without a callback id, so the test checks only the screen that opens, not an
        // answer.
        Web.call(page, "cashWithdrawalBind", "{\"type\":1}");
        phone.settle();

        // The binding request opens a new screen whose web view loads the bind page from the same
        // server.
        assertTrue(phone.top() instanceof CashWithdrawMainActivity);
        assertTrue(shadowOf(Web.view(phone.top())).getLastLoadedUrl().startsWith(base + "h5/alipaybind"));
    }

    @Test
    public void onlyTheAppsOwnPagesLearnTheUser() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        LoggedIn.open(phone, "13800000001");
        WebViewActivity.getInstance(phone.top(), HttpUtil.getAppH5Url(EAppURLType.E_DM_CASH_OUT.getValue()), "提现");
        phone.settle();
        WebView page = Web.view(phone.top());
        // On the app's own host the bridge answers with the logged-in user's ID and signs the data
        // it is given.
        assertEquals(MxtLoginManager.getInstance().getUserID(), new JSONObject(Web.ask(page, "getUserInfo", "")).getLong("UserID"));
        assertTrue(Web.ask(page, "enCode", "{}").contains("Sign"));

        // the page follows a link to a page on another host
        page.loadUrl("http://static.app.example/staticpages/pages/user-agreement.html");
        // After the page leaves the app's host, both calls come back with an empty answer.
        assertEquals("", Web.ask(page, "getUserInfo", ""));
        assertEquals("", Web.ask(page, "enCode", "{}"));
    }
}
