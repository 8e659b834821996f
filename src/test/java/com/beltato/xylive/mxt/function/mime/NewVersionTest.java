/*
 * Publishes a newer version on the local server after login and runs the update check from the
 * settings. The test checks the dialog's title, notes and update button, then dismisses it with
 * the later button and checks that UpdateView no longer reports a dialog.
 */
package com.beltato.xylive.mxt.function.mime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.function.update.UpdateView;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** From the settings: with a newer version on the server, 检查更新 shows the update dialog with its notes. */
@RunWith(RobolectricTestRunner.class)
public class NewVersionTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() throws Exception {
        LoggedIn.open(phone, "13800000002");
        // The two notes are separated by CR LF; the checks below only need each line to appear
        // somewhere on screen.
        StandInServer.publishVersion(2, "1.1", "新增剧本商城\r\n修复已知问题");
        phone.click("我的");
        phone.click("设置");
        phone.click("检查更新");

        String screen = phone.screen();
        // The screen text must contain the dialog marker as well as the version title.
        assertTrue(screen, screen.contains("dialog:") && screen.contains("发现新版本 1.1"));
        assertTrue(screen, screen.contains("新增剧本商城") && screen.contains("修复已知问题") && screen.contains("(立即更新)"));
        phone.click("以后再说");
        assertFalse(phone.screen(), UpdateView.isDialogShowing());
    }
}
