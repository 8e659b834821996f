/*
 * Drives the messages tab's friend search through the UI against a server started once for the
 * class, checks that the query brings back exactly one result row, and checks that tapping that
 * row opens a chat with the user it names.
 */
package com.beltato.xylive.mxt.function.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.chat.activity.ChatActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Contacts, search: from the messages tab Aster searches "Ced" (sys/UserSearch), finds Cedar and opens a chat with her. */
@RunWith(RobolectricTestRunner.class)
public class FriendSearchTest {

    private final Phone phone = new Phone();

    /**
     * Runs once before the test method, so the app's base URL already points at the started server
     * when the first login happens.
     */
    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aSearchedUserIsFoundAndChattedWith() throws Exception {
        LoggedIn.open(phone, "13800000001");
        phone.click("消息");
        phone.click("搜索好友");
        phone.type(R.id.et_search, "Ced");
        phone.click("搜索");
        RecyclerView found = phone.top().findViewById(R.id.recycler_contact);
        // getChildCount counts the rows the RecyclerView has laid out, so 1 means the query
        // matched a single user; the screen dump is the failure message.
        assertEquals(phone.screen(), 1, found.getChildCount());
        assertEquals("Cedar", ((TextView) found.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // The tap goes to the row's rl_item view found inside the first child, the same row whose
        // name was just checked.
        phone.tap(found.getChildAt(0).findViewById(R.id.rl_item));
        assertTrue(phone.screen(), phone.top() instanceof ChatActivity);
        assertTrue(phone.screen(), phone.screen().contains("Cedar"));
    }
}
