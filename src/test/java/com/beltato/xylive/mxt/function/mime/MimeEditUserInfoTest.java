/*
 * Renames the logged-in user from the mine page's edit screen, then checks the toast, the name the
 * server holds, and that the mine page shows the name after going back.
 */
package com.beltato.xylive.mxt.function.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Mine → 编辑 → nickname: the new name is saved on the server and shown on the mine page. */
@RunWith(RobolectricTestRunner.class)
public class MimeEditUserInfoTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void renameFromTheMinePage() throws Exception {
        LoggedIn.open(phone, "13800000002");
        phone.click("我的");
        phone.click("编辑");
        assertTrue(phone.screen(), phone.top() instanceof MimeEditUserInfoActivity);
        phone.click("昵称");
        // The field is found by its id in the name dialog that opened when the nickname row was
        // tapped.
        phone.type(R.id.et_dlg_edit_name_name, "Birchwood");
        phone.click("保存");

        assertEquals("个人信息已更新", ShadowToast.getTextOfLatestToast());
        assertEquals("Birchwood", LoggedIn.onServer(phone).UserName);
        // Going back shows the mine page again, so the screen check proves the page displays the
        // new name and not only the server.
        phone.click("返回");
        assertTrue(phone.screen(), phone.screen().contains("Birchwood"));
    }
}
