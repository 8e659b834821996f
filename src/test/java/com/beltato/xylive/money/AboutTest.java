package com.beltato.xylive.money;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.widget.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Settings → 关于我们 and 实名认证 open the pages at the addresses the server's presets give (E_ABOUT_US, E_USER_AUTH). */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private final Phone phone = new Phone();

    @Test
    public void aboutUsShowsThePresetPage() throws Exception {
        // The base is kept so the loaded addresses can be compared against it.
        String base = StandInServer.start();
        MxtHttpDomainHelp.API_MXT_BASE_URL = base;
        LoggedIn.open(phone, "13800000001");
        phone.click("我的");
        phone.click("设置");
        phone.click("关于我们");

        assertTrue(phone.screen(), phone.top() instanceof WebViewActivity);
        assertTrue(phone.screen(), phone.screen().contains("关于我们"));
        // Robolectric's WebView shadow reports the address last passed to loadUrl.
        String shown = shadowOf(Web.view(phone.top())).getLastLoadedUrl();
        // Only the prefix is checked, so anything after the path does not affect the result.
        assertTrue(shown, shown.startsWith(base + "h5/about"));

        phone.top().finish();   // back to settings: its last row, below the fold, opens the real-name page
        phone.settle();
        phone.click("实名认证");
        assertTrue(phone.screen(), phone.top() instanceof WebViewActivity);
        shown = shadowOf(Web.view(phone.top())).getLastLoadedUrl();
        // The real-name row must load the userauth page under the same base.
        assertTrue(shown, shown.startsWith(base + "h5/userauth"));
    }
}
