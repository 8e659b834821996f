/*
 * Starts a three-frame surface animation through AnimHelp in a plain FrameLayout and records each
 * callback in a copy-on-write list, so appends from another thread and reads on the test thread do
 * not conflict. The test checks that the container gains one child at once. It then runs the main
 * looper and sleeps in short steps until finish arrives or five seconds pass. Finally it expects
 * start, each frame index in order and finish, with drawing reported as stopped and the container
 * empty.
 */
package com.ixmelia.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A frame-by-frame animation started through AnimHelp reports start, every frame and finish to
 * its callback, stops counting as drawing, and leaves its container empty when asked to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimHelpSurfaceTest {

    @Test
    public void frameAnimationRunsThroughAllFramesAndClearsItsContainer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        final List<String> events = new CopyOnWriteArrayList<>();

        AnimBean bean = new AnimBean();
        bean.type = AnimHelp.SURFACEANIM;
        bean.viewGroup = container;
        bean.list = Arrays.asList("frame0.png", "frame1.png", "frame2.png");
        bean.frame = 5;

        AnimHelp help = new AnimHelp();
        help.animStart(activity, bean, new Anim3CallBack() {
            @Override
            public void onDrawFrame(int currentFrame) {
                events.add("frame" + currentFrame);
            }

            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        // The animation's view is already in the container when animStart returns.
        assertEquals(1, container.getChildCount());

        long deadline = System.currentTimeMillis() + 5000;
        // Idling the main looper runs any callbacks posted to it, and the short sleep gives other
        // threads time to move on. The deadline stops a run that never finishes from hanging the
        // test.
        while (!events.contains("finish") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The exact list also proves that no frame was reported twice and that nothing came after
        // finish.
        assertEquals(Arrays.asList("start", "frame0", "frame1", "frame2", "finish"), events);
        assertFalse(help.isDrawing());
        assertTrue(container.getChildCount() == 0);
    }
}
