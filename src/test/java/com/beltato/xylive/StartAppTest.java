package com.beltato.xylive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.function.gui.GuiActivity;
import com.beltato.xylive.mxt.function.login.MxtLoginActivity;
import com.beltato.xylive.tools.config.ConfigManager;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.preset.PresetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.server.StandInServer;

/**
 * The start, as a user meets it on a first run: the launcher icon opens the splash with the policy dialog; agreeing
 * runs the Application's init and asks for permissions; after the 1 s splash the login screen opens. Prints each
 * screen on the way (this is the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    /**
     * Each test gets its own Phone; Robolectric gives each test a fresh application.
     */
    private final Phone phone = new Phone();

    @Test
    public void firstRunAgreesToThePolicyAndReachesLogin() throws Exception {
        // The base URL is set before the launch, so the init's requests go to the address
        // StandInServer.start returns.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);

        phone.launch();
        show("tap the launcher icon");
        assertTrue(phone.top() instanceof GuiActivity);

        phone.click("同意");
        show("tap 同意 (agree)");
        phone.click("去授权");
        // asked is null when no request was pending, and String.join would then throw.
        String[] asked = phone.answerPermissions(true);
        System.out.println("-- the system asks for " + String.join(", ", asked) + ": allow");
        phone.waitFor(Duration.ofSeconds(1));
        show("after the 1 s splash");

        assertTrue(phone.top() instanceof MxtLoginActivity);
        // Agreeing records the policy, so it is not shown again.
        assertFalse(ConfigManager.getInstance().isShowPolicy());
        // init() loaded the server presets (stubs/standin/server/seed.json gives GameRoomInterval 10)
        assertEquals(10, PresetManager.getInstance().getGameRoomInterval());
    }

    private void show(String step) {
        System.out.println("-- " + step + "\n" + phone.screen());
    }
}
