package com.beltato.xylive.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.bean.response.MyFocusRespInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.activity.IndexFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.StandInServer;

/**
 * A WeChat card opens brabenex://h5share; the splash hands it to the main screen, which binds the invitee
 * to the inviter (sys/InvitePlayBindUser) and shows the invitation to the shared room.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkInviteTest {

    private final Phone phone = new Phone();

    @Test
    public void invitationLinkBindsTheInviterAndShowsTheRoom() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        LoggedIn.open(phone, "13800000002");

        // Cedar (10003) shared room 70001; Birch opens the card
        phone.start(new Intent(Intent.ACTION_VIEW, Uri.parse("brabenex://h5share?RoomType=2&RoomID=70001&InviteUserID=10003")));
        phone.waitFor(Duration.ofSeconds(1));

        assertTrue(phone.top() instanceof IndexFragmentActivity);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("The Lighthouse Keeper") && screen.contains("(加入)"));

        AtomicReference<ResultInfo<MyFocusRespInfo>> follows = new AtomicReference<>();
        HttpUtil.getMyFocus(false, 1, 20).subscribe(r -> follows.set((ResultInfo<MyFocusRespInfo>) r));
        phone.settle();
        assertTrue(follows.get().Data.AttentionIDs.contains(10003L));
    }

    @Test
    public void brokenCardsOpenTheMainScreenWithoutAnInvitation() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        LoggedIn.open(phone, "13800000002");

        // on a phone an exception no one catches on the main thread stops the app
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler host = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            phone.start(new Intent(Intent.ACTION_VIEW, Uri.parse("brabenex://h5share?RoomType=2&RoomID=70001")));
            phone.waitFor(Duration.ofSeconds(1));
        } finally {
            main.setUncaughtExceptionHandler(host);
        }

        assertEquals(Collections.emptyList(), crashes);
        assertTrue(phone.top() instanceof IndexFragmentActivity);
        String screen = phone.screen();
        assertFalse(screen, screen.contains("(加入)"));

        // a room id that is no number: the invitation could neither show the room nor open it
        phone.start(new Intent(Intent.ACTION_VIEW, Uri.parse("brabenex://h5share?RoomType=2&RoomID=room70001&InviteUserID=10003")));
        phone.waitFor(Duration.ofSeconds(1));
        screen = phone.screen();
        assertFalse(screen, screen.contains("(加入)"));
    }
}
