/*
 * Files a user report from a chat's more screen. After login the test opens the chat with user
 * 10002 and walks to the complaint screen, then picks a reason, types a description and adds one
 * gallery photo through the album dialog before submitting. It waits for the screen to close and
 * checks the toast and the screen it returns to. It also checks the single report the server
 * recorded, including that the stored picture key downloads as the photo's bytes.
 */
package com.beltato.xylive.mxt.function.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.beltato.xylive.Gallery;
import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.setting.activity.ChatUserMoreActivity;
import com.beltato.xylive.mxt.function.setting.activity.ComplaintUserActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import standin.server.StandInServer;

/**
 * From Aster's chat with Birch, 更多 → 投诉: a reason, a description and a photo of the gallery are sent (the
 * photo uploaded first), and the server holds the report.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void reportAUserFromTheChatSettings() throws Exception {
        File photo = Gallery.photo("insult.png");
        LoggedIn.open(phone, "13800000001");
        IntentUtil.toChatActivity(phone.top(), 10002, "Birch", "810002");
        phone.settle();
        phone.click("更多");
        Thread.sleep(600);   // these screens drop a second tap within 500 ms
        phone.click("投诉");
        assertTrue(phone.screen(), phone.top() instanceof ComplaintUserActivity && phone.screen().contains("Birch"));

        phone.click("辱骂他人");
        phone.type(R.id.et_remark, "开本时一直骂人");
        phone.tap(((RecyclerView) phone.top().findViewById(R.id.photo_recyclerView)).getChildAt(0));   // the add tile
        // Grants the permissions asked for by the add tile; the album dialog is read right after.
        phone.answerPermissions(true);
        // Selects the first entry of the album list; the confirm label then counts one photo out
        // of five.
        phone.tap(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.albumsSelectListView)).getChildAt(0));
        phone.click("确定 (1/5)");
        Thread.sleep(600);
        phone.click("提交");
        // Settles up to 50 times while the complaint screen stays on top. The screen closes once
        // the report is sent; if it never does, the asserts below fail.
        for (int i = 0; i < 50 && phone.top() instanceof ComplaintUserActivity; i++) {
            phone.settle();   // the photo is uploaded off the main thread first
        }

        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.screen(), phone.top() instanceof ChatUserMoreActivity);
        // The report lands in the same server list as settings feedback, told apart here by its
        // type, the reported user's id and the label.
        List<JsonObject> sent = StandInServer.feedbacks();
        assertEquals(1, sent.size());
        assertEquals(3, sent.get(0).get("FeedBackType").getAsInt());
        assertEquals(10002, sent.get(0).get("ReportUserID").getAsLong());
        assertEquals("辱骂他人", sent.get(0).get("ContentLabel").getAsString());
        assertEquals("开本时一直骂人", sent.get(0).get("Content").getAsString());
        String key = sent.get(0).get("Pics").getAsString();   // the uploaded object's key
        assertTrue(key, key.startsWith("userdata/") && key.endsWith(".png"));
        // The object is read back under the server's upload path by its key and must hold the
        // photo's bytes.
        try (InputStream in = new URL(StandInServer.start() + "upload/res-example-com/" + key).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }
}
