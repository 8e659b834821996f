package com.beltato.xylive.mxt.function.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.chat.activity.MessageAcitivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.brabenex.khb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * Messages, message pages: the system messages' row of the messages tab (sys/MessageCenter) opens the system messages
 * H5 page; in a team room, the chat button opens the messages screen, whose system row opens the same page.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagePagesTest {

    private final Phone phone = new Phone();

    @Test
    public void theSystemMessagesRowOpensItsPageFromTheTabAndFromTheTeamRoom() throws Exception {
        String base = StandInServer.start();
        MxtHttpDomainHelp.API_MXT_BASE_URL = base;
        LoggedIn.open(phone, "13800000002");
        phone.click("消息");
        phone.click("萌萌探");
        assertTrue(phone.screen(), phone.top() instanceof WebViewActivity);
        assertTrue(shadowOf(page(phone.top().getWindow().getDecorView())).getLastLoadedUrl().startsWith(base + "h5/msgsys"));
        phone.top().finish();
        phone.settle();

        phone.click("首页");
        phone.click("快速加入");
        phone.click("去授权");
        phone.answerPermissions(true);
        phone.tap(phone.top().findViewById(R.id.iv_chat));
        assertTrue(phone.screen(), phone.top() instanceof MessageAcitivity);
        assertTrue(phone.screen(), phone.screen().contains("Welcome to the script hall."));
        phone.click("萌萌探");
        assertTrue(phone.screen(), phone.top() instanceof WebViewActivity);
        assertTrue(shadowOf(page(phone.top().getWindow().getDecorView())).getLastLoadedUrl().startsWith(base + "h5/msgsys"));
    }

    private static WebView page(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = page(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
