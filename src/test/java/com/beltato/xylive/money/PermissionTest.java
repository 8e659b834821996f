package com.beltato.xylive.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.activity.IndexFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The permission screen asks for the microphone before a team room; refused, or the request interrupted, the room is
 * not entered.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    private final Phone phone = new Phone();

    @Test
    public void noMicrophoneNoTeamRoom() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        LoggedIn.open(phone, "13800000002");
        phone.click("快速加入");
        phone.click("去授权");
        // the user refuses without "don't ask again"
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        phone.answerPermissions(false);

        // The refusal must show this exact toast text.
        assertEquals("未获取麦克风权限语音功能无法正常运行，请到设置-权限设置中开启麦克风权限", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.screen(), phone.top() instanceof IndexFragmentActivity);
    }

    @Test
    public void anInterruptedRequestEntersNoTeamRoom() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        LoggedIn.open(phone, "13800000003");
        phone.click("快速加入");
        phone.click("去授权");
        // the system's prompt is interrupted: it hands back no permissions and no results
        phone.top().onRequestPermissionsResult(shadowOf(phone.top()).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        phone.settle();

        // The main screen staying on top shows that no room was entered.
        assertTrue(phone.screen(), phone.top() instanceof IndexFragmentActivity);
    }
}
