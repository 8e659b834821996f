/*
 * Robolectric builds two empty CYJHAppCompatActivity subclasses, drives them through create and
 * destroy, and compares ActivitysManager's singleton and static stack with the instances it got
 * back. The stack is static, so it outlives each test unless tearDown clears it. Each test relies
 * on creation order to know which screen sits on top.
 */
package com.zalrezo.widget.activity.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.zalrezo.widget.activity.appcompatactivity.CYJHAppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every screen enters the ActivitysManager stack when created and leaves it when destroyed; the
 * stack's top is the current screen, and the finish calls close screens by class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivitysManagerTest {

    /**
     * Two distinct classes let findActivity and the finish calls pick screens by class.
     */
    public static class HomeActivity extends CYJHAppCompatActivity {
    }

    public static class RoomActivity extends CYJHAppCompatActivity {
    }

    @After
    public void tearDown() {
        // Without this, screens left on the shared stack by one test would change the other test's
        // top and sizes.
        ActivitysManager.getActivityStack().clear();
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls);
        // AppCompat needs an AppCompat theme before create, and the plain Application under
        // @Config supplies none.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        // Only create runs, so the asserts show that a screen joins the stack on create, not on
        // start or resume.
        return controller.create();
    }

    @Test
    public void stackFollowsCreateAndDestroy() {
        ActivitysManager manager = ActivitysManager.getActivitysManager();
        HomeActivity home = start(HomeActivity.class).get();
        ActivityController<RoomActivity> room = start(RoomActivity.class);
        assertSame(room.get(), manager.currentActivity());
        assertSame(home, manager.findActivity(HomeActivity.class));

        room.destroy();
        assertSame(home, manager.currentActivity());
        assertEquals(1, ActivitysManager.getActivityStack().size());
    }

    @Test
    public void finishCallsCloseByClass() {
        ActivitysManager manager = ActivitysManager.getActivitysManager();
        HomeActivity home = start(HomeActivity.class).get();
        RoomActivity room = start(RoomActivity.class).get();
        // The stack is now home, room, top, and two of them are HomeActivity, so the calls must
        // tell same-class screens apart by where they sit.
        HomeActivity top = start(HomeActivity.class).get();

        manager.finishOtherTopActivity(RoomActivity.class);
        assertTrue(top.isFinishing());
        assertSame(room, manager.currentActivity());

        manager.finishOthersActivity(RoomActivity.class);
        assertTrue(home.isFinishing());
        assertSame(room, manager.currentActivity());

        manager.AppExit(room);
        assertTrue(room.isFinishing());
        assertNull(manager.currentActivity());
    }
}
