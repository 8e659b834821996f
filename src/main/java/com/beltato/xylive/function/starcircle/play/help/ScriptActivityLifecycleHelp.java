/*
 * Application-wide activity lifecycle callback that keeps the small script view floating over
 * other screens while the user is in a joined team. On each resume it shows the view unless the
 * activity is one of the filtered screens, and on each pause it dismisses the view. As a result,
 * the view follows whichever activity is in front. Callers reach a single instance through a
 * lazily created static accessor.
 */
package com.beltato.xylive.function.starcircle.play.help;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.beltato.xylive.function.gui.GuiActivity;
import com.beltato.xylive.function.starcircle.play.dialog.ScriptSmallView;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.mxt.function.chat.activity.MessageAcitivity;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.tools.utils.CLog;

public class ScriptActivityLifecycleHelp implements Application.ActivityLifecycleCallbacks {
    private final String TAG = ScriptActivityLifecycleHelp.class.getSimpleName();
    private static ScriptActivityLifecycleHelp activityLifecycleHelp;

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static ScriptActivityLifecycleHelp get(){
        if (activityLifecycleHelp == null)
            activityLifecycleHelp = new ScriptActivityLifecycleHelp();

        return activityLifecycleHelp;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        CLog.e(TAG, "CurActivity" + activity.getClass().getName());
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Shows the view only when the team model reports both in-team and joined and the activity
        // is not filtered; every other case dismisses it.
        if (ScriptTeamModel.get().isInTeam() && ScriptTeamModel.get().isJoined() && !filterActivity(activity)){
            ScriptSmallView.showDialog(activity);
        }else {
            ScriptSmallView.dismissCurDialog();
        }
    }

    private boolean filterActivity(Activity activity){
        // ScriptActivity, GuiActivity and MessageAcitivity never get the floating view, because a
        // resume on them always dismisses it.
        if (activity instanceof ScriptActivity
                || activity instanceof GuiActivity
                || activity instanceof MessageAcitivity){
            return true;
        }
        return false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Dismissing on every pause lets the next resume decide again for the new foreground
        // activity.
        ScriptSmallView.dismissCurDialog();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
