/*
 * Logs a user in, taps each bottom-bar label in turn and checks which fragment class is visible in
 * the top activity after each tap, ending back on home. The mine page must also show the user's
 * name. shown() scans every fragment the support manager holds and fails if more than one is
 * visible, so a tab switch that leaves the old page showing is caught.
 */
package com.beltato.xylive.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.chat.fragment.MessageFragment;
import com.beltato.xylive.mxt.function.home.IndexHomeFragment;
import com.beltato.xylive.mxt.function.mime.MimeFragment;
import com.beltato.xylive.mxt.function.script.IndexScriptFragment;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The main screen's four tabs: each tap on the bottom bar shows its page; mine shows the user. */
@RunWith(RobolectricTestRunner.class)
public class IndexTabsTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theBottomBarSwitchesBetweenTheFourPages() throws Exception {
        LoggedIn.open(phone, "13800000001");
        // Home is the page shown right after login, before any tap.
        assertEquals(IndexHomeFragment.class, shown());
        phone.click("剧本");
        assertEquals(IndexScriptFragment.class, shown());
        phone.click("消息");
        assertEquals(MessageFragment.class, shown());
        phone.click("我的");
        assertEquals(MimeFragment.class, shown());
        assertTrue(phone.screen(), phone.screen().contains("Aster"));
        phone.click("首页");
        assertEquals(IndexHomeFragment.class, shown());
    }

    private Class<?> shown() {
        Class<?> shown = null;
        // Fragments that are added but hidden do not count, because only isVisible decides which
        // page is shown.
        for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals("one page at a time", null, shown);
                shown = f.getClass();
            }
        }
        // A null result means no page is visible, and that makes the caller's equality check fail.
        return shown;
    }
}
