/*
 * Feeds hand-built BaseResultWrapper values through the transformers ApiServiceHelp returns and
 * inspects what a TestSubscriber receives. setUp makes the IO scheduler run immediately, and run()
 * idles the main looper after subscribing, so the stream has ended by the time run() returns. The
 * cases: a zero code passes the same object through, and a non-zero code becomes an ApiThrowable
 * with code and message. A null code becomes an ApiExection with -1001. The toasting variant shows
 * the message and leaves errorMsg null. The script-game variant accepts 400002.
 */
package com.zalrezo.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalrezo.core.application.CYJHApplication;
import com.zalrezo.core.http.bean.BaseResultWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * The server's Code decides a request's fate: 0 goes on, any other Code becomes an ApiThrowable
 * (with the Msg, or with the Msg toasted instead), and a missing body or Code an ApiExection(-1001).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CYJHApplication.class)
public class ApiServiceHelpTest {

    @Before
    public void setUp() {
        // Without this hook the transformer's IO work could finish on another thread after run()
        // had already checked for a terminal event.
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
    }

    @After
    public void tearDown() {
        // Resetting keeps the immediate scheduler from leaking into later tests in the same JVM.
        RxJavaHooks.reset();
    }

    private static BaseResultWrapper result(Integer code, String msg) {
        BaseResultWrapper wrapper = new BaseResultWrapper();
        wrapper.Code = code;
        wrapper.Msg = msg;
        return wrapper;
    }

    @SuppressWarnings("unchecked")
    private static TestSubscriber<BaseResultWrapper> run(Observable.Transformer transformer, BaseResultWrapper wrapper) {
        TestSubscriber<BaseResultWrapper> subscriber = new TestSubscriber<>();
        ((Observable<BaseResultWrapper>) Observable.just(wrapper).compose(transformer)).subscribe(subscriber);
        // Events handed to the main looper are delivered only when it idles. assertTerminalEvent
        // then fails if neither completion nor an error arrived.
        shadowOf(Looper.getMainLooper()).idle();
        subscriber.assertTerminalEvent();
        return subscriber;
    }

    @Test
    public void codeZeroPassesAndOtherCodesFailWithCodeAndMsg() {
        BaseResultWrapper ok = result(0, "");
        // assertSame checks that the wrapper itself comes through unchanged as the only item.
        assertSame(ok, run(ApiServiceHelp.applySchedulersNoErrorToast(), ok).getOnNextEvents().get(0));

        Throwable error = run(ApiServiceHelp.applySchedulersNoErrorToast(), result(400001, "busy")).getOnErrorEvents().get(0);
        assertEquals(400001, ((ApiThrowable) error).code);
        assertEquals("busy", ((ApiThrowable) error).errorMsg);

        // A null Code, with a message present, still takes the -1001 path rather than the
        // ApiThrowable path.
        Throwable missing = run(ApiServiceHelp.applySchedulersNoErrorToast(), result(null, "x")).getOnErrorEvents().get(0);
        assertEquals(-1001, ((ApiExection) missing).code);
    }

    @Test
    public void toastingVariantShowsMsgAndKeepsOnlyCode() {
        Throwable error = run(ApiServiceHelp.applySchedulers(), result(7, "no money")).getOnErrorEvents().get(0);
        assertEquals("no money", ShadowToast.getTextOfLatestToast());
        assertEquals(7, ((ApiThrowable) error).code);
        // The message goes to the toast instead of the error, which keeps only the code.
        assertNull(((ApiThrowable) error).errorMsg);
    }

    @Test
    public void scriptGameTakes400002AsSuccess() {
        assertTrue(run(ApiServiceHelp.applyScriptGameSchedulers(), result(400002, "")).getOnErrorEvents().isEmpty());
        // 400003 still ends in one error, so the success covers that exact code and not its
        // neighbours.
        assertEquals(1, run(ApiServiceHelp.applyScriptGameSchedulers(), result(400003, "")).getOnErrorEvents().size());
    }
}
