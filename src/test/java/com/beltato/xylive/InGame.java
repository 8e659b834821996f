package com.beltato.xylive;

import android.content.Intent;

import com.beltato.xylive.tools.http.HttpUtil;

import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.Subscriber;

/**
 * A started game of room 70001 ("The Lighthouse Keeper", DM Aster), made with the calls the team screen makes: Cedar
 * and Birch (each logged in in turn) join, take the two roles and get ready, then Aster begins the game. The phone
 * ends on the main screen as the given user.
 */
public final class InGame {

    public static final long ROOM = 70001;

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
        final Throwable[] failed = new Throwable[1];
        request.subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                failed[0] = e;
            }

            @Override
            public void onNext(Object o) {
            }
        });
        phone.settle();
        if (failed[0] != null) {
            throw new AssertionError(failed[0]);
        }
    }
}
