package com.beltato.xylive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The host's part of running the app under Robolectric, as a phone does it: start the launcher activity from the
 * package's launch intent (the Application from the manifest is already made), start each activity the app asks
 * for, move activities through pause/stop/destroy as they are covered or finish, answer the system permission
 * prompt, let time pass, and read what the user sees (texts, buttons, inputs; dialogs on top). The user sees a view
 * that is shown, has a width and a height and lies (at least in part) inside its window; one out of sight inside a
 * scroll container (ScrollView, NestedScrollView, RecyclerView) is scrolled to first, as the user swipes to it.
 */
public class Phone {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers from bottom to top; the last is the activity the user sees.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Activities whose permission request was answered. getLastRequestedPermission keeps returning
     * the same request, so each activity is answered once.
     */
    private final Set<Activity> answered = new HashSet<>();
    /**
     * Activities stopped when covered, so follow() does not stop them a second time before
     * destroying them.
     */
    private final Set<Activity> stopped = new HashSet<>();

    /** Taps the launcher icon. */
    public Activity launch() throws Exception {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return top();
    }

    /** The user swipes the app away: its activities end; the process (with what it keeps in memory) stays cached. */
    public void close() throws Exception {
        // finish() only marks them; settle() then runs follow(), which pauses, stops and destroys
        // them.
        for (ActivityController<? extends Activity> c : stack) {
            c.get().finish();
        }
        settle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets the given time pass on the main thread, then lets the app's background work land. */
    public void waitFor(Duration time) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }

    /** Runs the main thread and the app's background work until this holds (or 30 s have passed). */
    public void until(BooleanSupplier condition) throws Exception {
        // The deadline is wall-clock time, because background threads run in real time. On timeout
        // it returns quietly; callers check the condition again afterwards.
        for (long end = System.currentTimeMillis() + 30_000; !condition.getAsBoolean()
                && System.currentTimeMillis() < end; ) {
            settle();
        }
    }

    /** Runs the main thread and the app's background work until the screen is steady. */
    public void settle() throws Exception {
        // 25 rounds with 20 ms sleeps give background threads at least about 0.5 s to post their
        // results. The count is fixed, so a screen that looks still for a moment is not taken as
        // settled.
        for (int round = 0; round < 25; round++) {
            // Runs the main-thread tasks due now. follow() then starts or ends the activities they
            // asked for, and pagers are snapped last.
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            for (View root : roots()) {
                settlePages(root);
            }
            Thread.sleep(20);
        }
    }

    /** A ViewPager slides to its page in animation frames, which Robolectric does not draw: it lands at once. */
    private static void settlePages(View v) {
        if (v instanceof ViewPager) {
            // completeScroll is private to ViewPager and is reached by reflection. With false it
            // jumps to the target page without populating again.
            ReflectionHelpers.callInstanceMethod(ViewPager.class, v, "completeScroll", ClassParameter.from(boolean.class, false));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            settlePages(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The user allows (or denies) what the system permission prompt on top asks. */
    public String[] answerPermissions(boolean allow) throws Exception {
        Activity a = top();
        ShadowActivity.PermissionsRequest request = a == null ? null : shadowOf(a).getLastRequestedPermission();
        // add() is false for an activity answered before: the same old request is not answered
        // twice, and null is returned instead.
        if (request == null || !answered.add(a)) {
            return null;
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Granted before the callback, so a permission check made inside the callback already
            // sees it granted.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
        return request.requestedPermissions;
    }

    /** Taps the visible view showing this text (dialogs first, as they are on top). */
    public void click(String text) throws Exception {
        View v = null;
        // the user waits for it to show: the app's background work may take seconds on a busy machine
        for (long end = System.currentTimeMillis() + 20_000; v == null && System.currentTimeMillis() < end; ) {
            v = find(roots(), text);
            if (v == null) {
                settle();
            }
        }
        if (v == null) {
            throw new AssertionError("nothing shows \"" + text + "\" on\n" + screen());
        }
        View target = v;
        // A tap on a text goes to its nearest clickable ancestor, such as a row or a button
        // holding the word.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target.isClickable()) {
            target.performClick();
        } else {
            touch(v);   // a word over an image button: the finger's tap goes through the word to the button
        }
        settle();
    }

    /** Taps this view (one with no word: an image, a list row) if the user sees it, swiping to it as he would. */
    public void tap(View v) throws Exception {
        settle();   // what just opened draws first
        if (!seen(v)) {
            throw new AssertionError("the user does not see " + v + " on\n" + screen());
        }
        v.performClick();
        settle();
    }

    /** A finger taps the middle of this view: the window hands the touch to what takes it there. */
    private static void touch(View v) {
        Rect r = new Rect();
        // The centre of the view's visible part, in window coordinates.
        v.getGlobalVisibleRect(r);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one time: a tap of no length, with no meta keys.
            MotionEvent e = MotionEvent.obtain(now, now, action, r.exactCenterX(), r.exactCenterY(), 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Whether the user finds this text (dialogs first), swiping the scroll containers to it as he would. */
    public boolean sees(String text) throws Exception {
        return find(roots(), text) != null;
    }

    /** Types into the input with this id (dialogs first, as they are on top). */
    public void type(int id, String text) throws Exception {
        for (View root : roots()) {
            View v = root.findViewById(id);
            // The first root holding a seen input with this id wins; dialogs come first in
            // roots().
            if (v instanceof EditText && seen(v)) {
                ((EditText) v).setText(text);
                settle();
                return;
            }
        }
        throw new AssertionError("no input " + id + " on\n" + screen());
    }

    /** What the user sees now: the activity on top and the dialogs over it. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = top();
        sb.append("[").append(a == null ? "no activity" : a.getClass().getSimpleName()).append("]");
        for (View root : roots()) {
            List<String> items = new ArrayList<>();
            read(root, items, false);
            // Every root other than the top activity's decor view is a dialog.
            if (a == null || root != a.getWindow().getDecorView()) {
                sb.append("\n  dialog:");
            }
            for (String item : items) {
                sb.append("\n    ").append(item);
            }
        }
        return sb.toString();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && ownerIsTop(d.getContext())) {
                // Each dialog is put ahead of those added before it, so the activity's own view
                // stays last.
                roots.add(0, d.getWindow().getDecorView());
            }
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** A dialog shows over its own activity only: those of activities below the top are covered. */
    private boolean ownerIsTop(Context context) {
        // Unwraps wrappers such as a themed context until an activity is reached.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A dialog whose context leads to no activity shows over whatever is on top.
        return !(context instanceof Activity) || context == top();
    }

    /** Starts the activity an intent names or resolves to (the launcher, a deep link). */
    public void start(Intent intent) throws Exception {
        ComponentName component = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(app.getPackageManager());
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            // As on Android, the covered activity pauses before the new one is created.
            below.pause();
            // A singleTop activity already on top gets the intent through onNewIntent and resumes.
            if (below.get().getClass() == type && app.getPackageManager().getActivityInfo(component, 0).launchMode
                    == ActivityInfo.LAUNCH_SINGLE_TOP) {
                below.newIntent(intent).resume();   // a singleTop activity on top takes the intent: no second copy
                return;
            }
        }
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).create();
        if (started.get().isFinishing()) {
            // one that finishes in onCreate never shows (e.g. WeChat's answer to WXEntryActivity): Android destroys
            // it at once and the one below comes back, before the main thread runs anything else
            started.destroy();
            if (below != null) {
                below.resume();
            }
            return;
        }
        // The new activity is brought all the way to resumed, visible and top-resumed before it
        // joins the stack.
        stack.add(started.start().postCreate(null).resume().visible().topActivityResumed(true));
        if (below != null) {
            // The activity below stops only after the new one has resumed, and it is recorded as
            // stopped.
            below.stop();
            stopped.add(below.get());
        }
    }

    /** Starts what the app asked to start and ends what finished, revealing what lies below. */
    private void follow() throws Exception {
        Intent next;
        // Drains every started intent, including those started while an earlier one was created.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // the system's permission prompt is answered by answerPermissions
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                start(next);
            }
        }
        // Walks from the top down, so removing index i does not shift indices still to visit.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                if (wasTop) {
                    // Only the top was resumed; those below were paused when they were covered.
                    c.pause();
                }
                // remove() is true for one already stopped when it was covered; only the others
                // are stopped here.
                if (!stopped.remove(c.get())) {
                    c.stop();
                }
                c.destroy();
                stack.remove(i);
                if (wasTop && !stack.isEmpty()) {
                    // The revealed activity leaves the stopped set, then restarts and resumes.
                    stopped.remove(top());
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
    }

    /** The view showing this text that the user sees (dialogs first), scrolled to if it lies out of sight. */
    private View find(List<View> roots, String text) throws Exception {
        // Collects every match, then returns the first the user sees, so dialogs win.
        List<View> found = new ArrayList<>();
        for (View root : roots) {
            collect(root, text, found);
        }
        for (View v : found) {
            if (seen(v)) {
                return v;
            }
        }
        return null;
    }

    private static void collect(View v, String text, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // The whole trimmed text must match; a word inside a longer text does not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    /** Shown, with a width and a height, and inside its window (not clipped away by what holds it). */
    private static boolean onScreen(View v) {
        Rect r = new Rect();
        // getGlobalVisibleRect is false when the view is fully clipped. The intersect rules out
        // views lying wholly outside the window.
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r)
                && r.intersect(0, 0, v.getRootView().getWidth(), v.getRootView().getHeight());
    }

    /** On screen now, or after the scroll containers holding it are scrolled to it (a ViewPager shows one page). */
    private boolean seen(View v) throws Exception {
        // Only a shown view with a size is scrolled to; one of zero size is never seen.
        if (!onScreen(v) && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) {
            // each ScrollView, NestedScrollView and RecyclerView up the tree scrolls by as much as brings it in
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            settle();
        }
        return onScreen(v);
    }

    /** Texts in a clickable view (or its clickable parent) show as (buttons); inputs and check boxes as such. */
    private static void read(View v, List<String> items, boolean inClickable) {
        if (!onScreen(v)) {
            return;   // what it holds is out of sight too (a group clips its children)
        }
        boolean clickable = inClickable || v.isClickable();
        if (v instanceof EditText) {
            CharSequence t = ((EditText) v).getText();
            // An empty input shows its hint instead.
            items.add("[input: " + (t.length() > 0 ? t : ((EditText) v).getHint()) + "]");
        } else if (v instanceof CompoundButton) {
            items.add("[" + (((CompoundButton) v).isChecked() ? "x" : " ") + "] " + ((CompoundButton) v).getText());
        } else if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) {
                items.add(clickable ? "(" + t + ")" : t);
            }
        } else if (v instanceof ImageView && v.isClickable() && v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for
                // an id that is not a resource.
                items.add("(" + v.getResources().getResourceEntryName(v.getId()) + ")");
            } catch (RuntimeException e) {
                items.add("(image)");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                read(((ViewGroup) v).getChildAt(i), items, clickable);
            }
        }
    }

    /** Taps the view showing this text in the popup window shown last (a PopupWindow is no dialog: click() misses it). */
    public void clickInPopup(String text) throws Exception {
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Only the popup shown last is searched, from its content view.
        View v = popup != null && popup.isShowing() ? find(Arrays.asList(popup.getContentView()), text) : null;
        if (v == null) {
            throw new AssertionError("no popup shows \"" + text + "\" on\n" + screen());
        }
        // Unlike click(), this taps the found view itself, not a clickable parent.
        v.performClick();
        settle();
    }
}
