/*
 * Singleton tracking live Activities in a static Stack; the base activity pushes each one on
 * creation, so the last element is the newest screen. Lookups search from the top. Each finish
 * method first collects its targets into a separate list, then removes and finishes them, so the
 * stack is not changed while it is being iterated.
 */
package com.zalrezo.widget.activity.manager;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈，栈顶是当前界面
 */
public class ActivitysManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    private static final ActivitysManager instance = new ActivitysManager();

    private ActivitysManager() {
    }

    public static ActivitysManager getActivitysManager() {
        return instance;
    }

    /**
     * Returns the live stack, not a copy, so changes made through it affect the manager.
     */
    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first equal entry; an absent Activity is a no-op.
        activityStack.remove(activity);
    }

    /**
     * 栈顶的 Activity，栈空时为 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 栈中最上面的一个该类 Activity，没有时为 null
     */
    public Activity findActivity(Class<?> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            // Exact class match, so subclasses of cls are not found.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束并移出该类的全部 Activity
     */
    public void finishActivity(Class<?> cls) {
        List<Activity> finishing = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                finishing.add(activity);
            }
        }
        finish(finishing);
    }

    /**
     * 只留下该类的 Activity，其余结束
     */
    public void finishOthersActivity(Class<?> cls) {
        List<Activity> finishing = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (!activity.getClass().equals(cls)) {
                finishing.add(activity);
            }
        }
        finish(finishing);
    }

    /**
     * 结束压在最上面一个该类 Activity 之上的全部 Activity，使它回到栈顶；栈中没有该类时什么也不做
     */
    public void finishOtherTopActivity(Class<?> cls) {
        Activity target = findActivity(cls);
        if (target == null) {
            return;
        }
        int index = activityStack.lastIndexOf(target);
        // The sublist is copied because finish() removes entries from the stack, which would break
        // a live subList view. With the stack A, B, C, D and target B, C and D are finished.
        finish(new ArrayList<>(activityStack.subList(index + 1, activityStack.size())));
    }

    /**
     * 结束全部 Activity
     */
    public void AppExit(Context context) {
        finish(new ArrayList<>(activityStack));
    }

    private void finish(List<Activity> activities) {
        for (Activity activity : activities) {
            activityStack.remove(activity);
            // Activities already finishing skip finish() but are still taken off the stack.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
