package com.beltato.xylive.mxt.function.setting;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.mxt.function.setting.activity.BlacklistActivity;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Settings → privacy → black list shows the blocked user; removing them empties the list on the server. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void removeABlockedUserFromTheBlackList() throws Exception {
        LoggedIn.open(phone, "13800000001");
        // Aster blocks Birch as the chat settings do it (ChatUserMoreActivity)
        HttpUtil.updateBlacklist(10002, 1).subscribe();
        // The block must reach the server before the list is fetched again.
        phone.settle();
        // Refills ContactLiveData from the server so it holds Birch before the black list screen
        // opens.
        ContactLiveData.get().requestBlackList();
        phone.settle();

        phone.click("我的");
        phone.click("设置");
        phone.click("隐私设置");
        phone.click("黑名单");
        assertTrue(phone.screen(), phone.top() instanceof BlacklistActivity);
        assertTrue(phone.screen(), phone.screen().contains("Birch"));
        phone.click("移除");
        phone.click("确定");      // 确定把 Birch 移除黑名单？

        // The empty list shows this text in place of rows.
        assertTrue(phone.screen(), phone.screen().contains("黑名单里还没有人"));
        assertTrue(ContactLiveData.get().getBlackListData().isEmpty());   // as the server now lists it
    }
}
