/*
 * Opens the script tab after login and checks that its banner cover is visible and that three
 * scripts appear newest first. It then opens one script's page, unfolds its intro, goes back, and
 * opens the store from the more link.
 */
package com.beltato.xylive.mxt.function.script;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.function.live.operation.official_voice_room.play.info.PlayInfoActivity;
import com.beltato.xylive.function.live.operation.official_voice_room.play.store.PlayStoreActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The 剧本 tab shows its banner and the newest scripts, newest first; a script there opens its page, whose intro
 * unfolds under "展开" and whose "返回" leads back to the tab; "更多" opens the script store.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptTabTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theTabListsTheNewestScriptsAndOpensAScriptAndTheStore() throws Exception {
        LoggedIn.open(phone, "13800000002");
        phone.click("剧本");
        String tab = phone.screen();
        // getGlobalVisibleRect returns true only if some part of the banner's cover image is
        // visible on screen.
        assertTrue(tab, phone.top().findViewById(R.id.banner_index_script_fragment)
                .findViewById(R.id.iv_home_banner_item_cover).getGlobalVisibleRect(new Rect()));
        // Order is checked by text positions in the screen dump. The first title must be found and
        // come before the second, and the second before the third; a missing later title gives -1
        // and fails the comparison.
        assertTrue(tab, tab.indexOf("The Night Ferry") >= 0 && tab.indexOf("The Night Ferry") < tab.indexOf("Tea at the Orchard")
                && tab.indexOf("Tea at the Orchard") < tab.indexOf("The Lighthouse Keeper"));

        phone.click("The Night Ferry");
        assertTrue(phone.screen(), phone.top() instanceof PlayInfoActivity);
        assertTrue(phone.screen(), phone.screen().contains("The Night Ferry"));

        phone.click("展开");
        assertTrue(phone.screen(), phone.sees("One passenger, one crossing, one lie."));
        // 返回 has to lead back to the tab, because 更多 is tapped next on the tab's own screen.
        phone.click("返回");
        phone.click("更多");
        assertTrue(phone.screen(), phone.top() instanceof PlayStoreActivity);
    }
}
