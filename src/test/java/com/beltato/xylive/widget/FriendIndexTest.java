/*
 * Checks two parts of the friend index. The first passes sample names to the pinyin helper.
 * Chinese names map to a lowercase first letter, Latin and digit names keep their first character
 * unchanged, and the empty name gives an empty string. The second lays out a SideBar at a fixed
 * size, sends it a down, two moves and an up, and records which letters the listener reports and
 * whether the bubble is hidden after the finger lifts.
 */
package com.beltato.xylive.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beltato.xylive.function.starcircle.util.CharacterParserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The friend list's letter index: names sort under their first pinyin letter, and touching the
 * side bar picks the letter under the finger, shown in a bubble until the finger lifts.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendIndexTest {

    @Test
    public void namesSortUnderTheirFirstPinyinLetter() {
        List<String> letters = new ArrayList<>();
        for (String name : new String[]{"张三", "安琪", "李雷", "Bob", "7号", ""}) {
            letters.add(CharacterParserUtil.getPinYinFirstLetter(name));
        }
        assertEquals(Arrays.asList("z", "a", "l", "B", "7", ""), letters);
    }

    @Test
    public void touchingTheSideBarPicksTheLetterUnderTheFinger() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        SideBar sideBar = new SideBar(activity);
        TextView bubble = new TextView(activity);
        parent.addView(sideBar, new FrameLayout.LayoutParams(30, 270)); // 27 letters of 10 px
        parent.addView(bubble);
        activity.setContentView(parent);
        // Measuring and laying out by hand gives the bar its real size before any touch arrives,
        // so its height is not zero when a touch position is turned into a letter.
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 300, 300);

        final List<String> picked = new ArrayList<>();
        sideBar.setTextView(bubble);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter, float x, float y) {
                picked.add(letter);
            }
        });
        // The bubble is made visible first, so the hidden state checked at the end must come from
        // the touches.
        bubble.setVisibility(View.VISIBLE);

        // At 10 px per entry, y 25 falls in entry 2, the letter C. The move to 28 stays on C and
        // reports nothing new. The move to 265 falls in entry 26, the last one, #.
        touch(sideBar, MotionEvent.ACTION_DOWN, 25);
        touch(sideBar, MotionEvent.ACTION_MOVE, 28);
        touch(sideBar, MotionEvent.ACTION_MOVE, 265);
        touch(sideBar, MotionEvent.ACTION_UP, 265);

        // Only changes of letter reach the listener, so two touches on C give a single C.
        assertEquals(Arrays.asList("C", "#"), picked);
        assertEquals(View.INVISIBLE, bubble.getVisibility());
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // An x of 5 keeps every touch inside the bar's 30 px width.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, y, 0));
    }
}
