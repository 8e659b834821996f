/*
 * Uploads a photo to the test server by HTTP PUT and opens the big-photo pager on two addresses,
 * starting at the second. It then saves the shown photo through the pager's menu. Finally it
 * checks that the photo folder holds exactly one file with the uploaded bytes and that the toast
 * names that file's path.
 */
package com.beltato.xylive.money;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import standin.server.StandInServer;

/** The big-photo pager shows the photos; its menu saves the one shown into the phone's photo folder. */
@RunWith(RobolectricTestRunner.class)
public class SavePhotoTest {

    private final Phone phone = new Phone();

    @Test
    public void theShownPhotoIsSavedToThePhone() throws Exception {
        String base = StandInServer.start();
        MxtHttpDomainHelp.API_MXT_BASE_URL = base;
        LoggedIn.open(phone, "13800000002");
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        // put returns its URL unchanged, so second is the address that now holds photo;
        // lighthouse.png is never uploaded.
        String second = put(base + "upload/orchard.png", photo);

        // Start index 1 opens the pager on the second address, so "2/2" is shown and the menu
        // saves orchard.png.
        IntentUtil.toBigPhotoActivity(phone.top(), new ArrayList<>(Arrays.asList(base + "upload/lighthouse.png", second)), true, 1);
        phone.settle();
        assertTrue(phone.screen(), phone.screen().contains("2/2"));

        phone.tap(phone.top().findViewById(R.id.menu_iv));
        phone.click("保存图片");
        // The wait gives the save time to finish before the folder is listed.
        phone.waitFor(Duration.ofSeconds(1));

        File[] saved = new File(FilePathCfg.ZONE_PHOTO_DIR).listFiles();
        // This expects exactly one file, so the folder must hold nothing else when the save runs.
        assertEquals(1, saved.length);
        assertArrayEquals(photo, Files.readAllBytes(saved[0].toPath()));
        assertEquals("保存至" + saved[0].getPath(), ShadowToast.getTextOfLatestToast());
    }

    /** A photo another user uploaded. */
    private static String put(String url, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        // A rejected upload fails the test here, before the pager is opened.
        assertEquals(200, c.getResponseCode());
        return url;
    }
}
