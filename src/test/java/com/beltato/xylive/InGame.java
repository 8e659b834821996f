package com.beltato.xylive;

import android.content.Intent;

import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * A started game of room 70001 ("The Lighthouse Keeper", DM Aster), made with the calls the team screen makes: Cedar
 * and Birch (each logged in in turn) join, take the two roles and get ready, then Aster begins the game. The phone
 * ends on the main screen as the given user.
 */
public final class InGame {

    public static final long ROOM = 70001;

    /**
     * Order matters: both players confirm before the DM begins the game. open() runs a first run
     * from the launcher, so this expects a fresh phone. It ends on the main screen as tel.
     */
    public static void start(Phone phone, String tel) throws Exception {
        LoggedIn.open(phone, "13800000003");
        take(phone, 102);
        switchTo(phone, "13800000002");
        take(phone, 101);
        switchTo(phone, "13800000001");
        call(phone, HttpUtil.DMBeginGame(ROOM));
        switchTo(phone, tel);
    }

    /** The current user is pushed out (as another login does) and the given one logs in. */
    public static void switchTo(Phone phone, String tel) throws Exception {
        // The broadcast is limited to the app's own package. settle() lets the app react to it
        // before the next user logs in.
        phone.top().sendBroadcast(new Intent("xylive.kickout").setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        phone.settle();
        LoggedIn.toMain(phone, tel);
    }

    private static void take(Phone phone, long playRoleId) throws Exception {
        call(phone, HttpUtil.PlayerJoinWaitingArea(ROOM));
        call(phone, HttpUtil.PlayerJoinTeam(ROOM, playRoleId, 0));
        call(phone, HttpUtil.playerConfirm(ROOM, 0));
    }

    private static void call(Phone phone, Observable<?> request) throws Exception {
        // One-element arrays let the anonymous subscriber hand its outcome to this method. Values
        // from onNext are ignored; only the end counts.
        final Throwable[] failed = new Throwable[1];
        final boolean[] ended = new boolean[1];
        request.subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                ended[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                failed[0] = e;
                ended[0] = true;
            }

            @Override
            public void onNext(Object o) {
            }
        });
        // until() gives up after 30 s without failing. A request that never ends therefore lets
        // the next step run unchecked.
        phone.until(() -> ended[0]);
        if (failed[0] != null) {
            // A failed request fails the test, with the cause attached.
            throw new AssertionError(failed[0]);
        }
    }

    /** The user opens the game screen of this room from the main screen and allows the microphone it asks for. */
    public static void enterRoom(Phone phone, long room) throws Exception {
        IntentUtil.toScriptActivity(phone.top(), room);
        phone.click("去授权");
        phone.answerPermissions(true);
    }

    public static final long PAID_ROOM = 70002;

    /** A started paid game: room 70002 ("The Night Ferry", 50 a player, DM Aster); Birch takes its one role. */
    public static void startPaid(Phone phone) throws Exception {
        LoggedIn.open(phone, "13800000002");
        call(phone, HttpUtil.PlayerJoinWaitingArea(PAID_ROOM));
        call(phone, HttpUtil.PlayerJoinTeam(PAID_ROOM, 301, 0));
        call(phone, HttpUtil.playerConfirm(PAID_ROOM, 0));
        switchTo(phone, "13800000001");
        call(phone, HttpUtil.DMBeginGame(PAID_ROOM));
        switchTo(phone, "13800000002");
    }

    /**
     * One phone plays both users: what Birch just sent Cedar waits for her (offline); Cedar then opens room 70001 and
     * gets it there, as her own phone would while she is in the room.
     */
    public static void handToCedarInRoom(Phone phone) throws Exception {
        // Taking the held messages out first means the message reaches u10003 only through the
        // hand-over below. held.get(0) throws if nothing was held.
        Map<String, List<TIMMessage>> offline = ReflectionHelpers.getField(TIMManager.getInstance(), "offline");
        List<TIMMessage> held = offline.remove("u10003");
        switchTo(phone, "13800000003");
        IntentUtil.toScriptActivity(phone.top(), ROOM);
        // The room is open and steady before the message comes, so it lands in the room.
        phone.settle();
        TIMManager.getInstance().sendFromService("u10002", "u10003", held.get(0));
        phone.settle();
    }
}
