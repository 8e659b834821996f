/*
 * Sets a new avatar and a new city from the mine page's edit screen, with the app talking to the
 * local server. The test picks a written photo from the gallery and polls the server's user record
 * until the avatar URL points at that server. It then downloads the avatar and compares its bytes,
 * turns the city dialog's two wheels, and checks both the server record and the screen.
 */
package com.beltato.xylive.mxt.function.mime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.NumberPicker;

import com.beltato.xylive.Gallery;
import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import standin.server.StandInServer;

/**
 * Mine → 编辑 → 头像 → 从相册选择: the photo picked in the gallery is uploaded (HwyModel, the server's upload/
 * path) and the server holds its URL as the avatar; 所在城市 → the city picker: the server holds province and city.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarCityTest {

    private final Phone phone = new Phone();
    /**
     * Kept static so the test can compare the avatar URL it reads back with the server address set
     * in the class setup.
     */
    private static String base;

    @BeforeClass
    public static void server() throws Exception {
        base = StandInServer.start();
        // Assigned before any test runs so the app's requests reach the server that the assertions
        // read from.
        MxtHttpDomainHelp.API_MXT_BASE_URL = base;
    }

    @Test
    public void newAvatarAndCityFromTheMinePage() throws Exception {
        LoggedIn.open(phone, "13800000002");
        Gallery.install();
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 7, 7, 7};
        File picked = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "birch.png");
        Files.write(picked.toPath(), photo);

        phone.click("我的");
        phone.click("编辑");
        phone.click("头像");
        phone.click("从相册选择");
        Gallery.pick(phone, picked);
        String avatar = null;
        // Polls up to 50 times because the upload finishes off the main thread. The loop stops
        // once the held URL starts with base; if it never does, the assertion below fails with the
        // last value as its message.
        for (int i = 0; i < 50 && (avatar == null || !avatar.startsWith(base)); i++) {
            avatar = LoggedIn.onServer(phone).UserPhoto;  // the upload runs off the main thread
        }
        assertTrue(avatar, avatar.startsWith(base + "upload/"));
        // Reads the uploaded file back through its URL; it must hold exactly the bytes written
        // before the pick.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }

        phone.click("所在城市");
        Dialog picker = ShadowDialog.getLatestDialog();
        turn(picker.findViewById(R.id.mxt_picker_wheel1), 2);   // 河北
        turn(picker.findViewById(R.id.mxt_picker_wheel2), 1);   // 唐山
        phone.click("确定");

        LocalUserInfo held = LoggedIn.onServer(phone);
        assertEquals("河北", held.Province);
        assertEquals("唐山", held.City);
        assertTrue(phone.screen(), phone.screen().contains("河北唐山"));
    }

    /** What a user's turn of the wheel does. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // NumberPicker.setValue does not call the change listener, so the test calls it through
        // the shadow with the old and new values, as a user's turn would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }
}
