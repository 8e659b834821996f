/*
 * Checks two ways into the system-messages web page, and the order SortComparatpr.ListSort gives
 * message rows. The first test reaches the page from the messages tab and then from a team room's
 * chat button; each time page() finds the WebView in the window's view tree and Robolectric's
 * shadow gives the last loaded URL. The second builds SysMsgInfo rows with sorted() and compares
 * their type lists from types().
 */
package com.beltato.xylive.mxt.function.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.function.starcircle.util.SortComparatpr;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;
import com.beltato.xylive.mxt.function.chat.activity.MessageAcitivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.brabenex.khb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * Messages, message pages: the system messages' row of the messages tab (sys/MessageCenter) opens the system messages
 * H5 page; in a team room, the chat button opens the messages screen, whose system row opens the same page. The rows
 * are sorted into one order by their message type, whatever order they come in.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagePagesTest {

    private final Phone phone = new Phone();

    @Test
    public void theSystemMessagesRowOpensItsPageFromTheTabAndFromTheTeamRoom() throws Exception {
        // The server is started here instead of in a @BeforeClass because its base URL is kept for
        // checking the prefix of the loaded page.
        String base = StandInServer.start();
        MxtHttpDomainHelp.API_MXT_BASE_URL = base;
        LoggedIn.open(phone, "13800000002");
        phone.click("消息");
        phone.click("萌萌探");
        assertTrue(phone.screen(), phone.top() instanceof WebViewActivity);
        // The loaded URL must begin with the server base followed by h5/msgsys, so a page from
        // another host or path fails.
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

    @Test
    public void theMessageRowsKeepOneOrderWhicheverComesFirst() {
        // 1,3,2,4 and 2,4,3,1 hold the same four types; equal results show the order depends on
        // type alone, since every row has the same FormatTime.
        assertEquals(types(sorted(1, 3, 2, 4)), types(sorted(2, 4, 3, 1)));
        // Pins one position as well: with the flag false, type 2 ends last, at index 3 of the
        // four.
        assertEquals(2, (int) types(sorted(1, 3, 2, 4)).get(3));
    }

    private static List<SysMsgInfo> sorted(int... messageTypes) {
        List<SysMsgInfo> rows = new ArrayList<>();
        for (int type : messageTypes) {
            SysMsgInfo row = new SysMsgInfo();
            row.realmSet$MessageType(type);
            // One shared FormatTime means any difference in order can only come from MessageType.
            row.realmSet$FormatTime("1700000000000");
            rows.add(row);
        }
        // The order is read back from rows itself, so the check relies on ListSort reordering the
        // list it is given.
        SortComparatpr.ListSort(rows, false);
        return rows;
    }

    private static List<Integer> types(List<SysMsgInfo> rows) {
        List<Integer> types = new ArrayList<>();
        for (SysMsgInfo row : rows) {
            types.add(row.realmGet$MessageType());
        }
        return types;
    }

    /**
     * Depth-first search for the first WebView under v: v itself, then each child in index order,
     * returning null if none is found; for a view that is not a ViewGroup the loop stops at once.
     */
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
