/*
 * Base activity for the screens. It sets dark status bar text, resets the user bus code on every
 * start, registers with EventBus only while resumed, reports resume and pause to UMManager, and
 * hands itself to the leak watcher on destroy. While resumed it listens for a room booking event.
 * It first asks the server for the current app version and stops with a restart toast if the
 * server's version code is higher. Otherwise it shows a booking dialog, and the chosen room is
 * handed to an open appointment screen or opened in the script room screen.
 */
package com.beltato.xylive.widget.local;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.appcompatactivity.CYJHAppCompatActivity;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.beltato.xylive.application.AppConfig;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.UpdateVersionResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.function.starcircle.play.ScriptTeamPresenter;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.menum.EUserStatue;
import com.beltato.xylive.mxt.function.dialog.BookToTeamRoomDialog;
import com.beltato.xylive.mxt.function.dialog.inf.BookToTeamRoomDialogListener;
import com.beltato.xylive.mxt.function.home.AppointmentInfoActivity;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.login.UserStatueMagaer;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.StatusBarUtil;
import com.beltato.xylive.tools.utils.Util;
import com.obnovan.xylive.baselib.type.AppStyleType;
import com.squareup.leakcanary.RefWatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 自定义项目主Activity
 */
public class LocalActivity extends CYJHAppCompatActivity {

    /**
     * Does nothing here; a subclass may override it.
     */
    public void setAppStyle(AppStyleType type) {
    }

    /**
     * A subclass that returns false skips the status bar text colour change in onCreate.
     */
    protected boolean getIsStateBarTextDark() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so the bus code is NONE
        // whenever this activity becomes visible.
        UserStatueMagaer.getInstance().setBusCode(EUserStatue.NONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run many times, and EventBus throws if the same subscriber registers twice,
        // so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        UMManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the register in onResume, so only the resumed activity receives the booking
        // event.
        EventBus.getDefault().unregister(this);
        UMManager.getInstance().onPause(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIsStateBarTextDark()) {
            StatusBarUtil.setStatusBarTextColor(this, true, false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        RefWatcher refWatcher = AppConfig.getInstance().getRefWatcher(this);
        // A null watcher means this activity is simply not tracked.
        if (refWatcher != null)
            refWatcher.watch(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBookToTeamP2PDlg(final Event.BookRoomToTeamEventP2P event) {
        // A null event or an event without message info is ignored.
        if (event != null && event.msgBaseInfo != null) {
            // While this static exit flag is set, no dialog is shown.
            if (OfficialRoomConstants.pIsExit) {
                return;
            }
            // The dialog waits on the version request. onError and onCompleted are empty, so a
            // failed request shows neither the toast nor the dialog.
            HttpUtil.updateAppVersion(new Subscriber<ResultInfo<UpdateVersionResultInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ResultInfo<UpdateVersionResultInfo> updateVersionResultInfo) {
                    // Example: a server code of 120 against an installed 118 shows the toast and
                    // returns before any dialog.
                    if (updateVersionResultInfo.Data != null && isUpdateVersion(updateVersionResultInfo.Data.AppVersion)) {
                        //发现新版本
                        ToastUtil.showMidToast(BaseApplication.getInstance(), "发现新版本请重启APP");
                        return;
                    }
                    BookToTeamRoomDialog.showDialog(LocalActivity.this, event.msgBaseInfo, new BookToTeamRoomDialogListener() {
                        @Override
                        public void toRoom(long roomID) {
                            // A user already in a team gets a toast and nothing opens.
                            if (ScriptTeamModel.get().isJoined()) {
                                ToastUtil.showToast(BaseApplication.getInstance(), "请先退出当前组队");
                            } else {
                                // The top activity from the manager may differ from this one. The
                                // presenter is cleared before leaving for the new room.
                                Activity activity = ActivitysManager.getActivitysManager().currentActivity();
                                ScriptTeamPresenter.get().clear();
                                if (activity instanceof ScriptActivity) {
                                    ((ScriptActivity) activity).closeDialog();
                                }
                                // The first AppointmentInfoActivity found on the stack takes over
                                // the jump, and the method returns, so no ScriptActivity starts.
                                for (Activity activity1 : ActivitysManager.getActivityStack()) {
                                    if (activity1 instanceof AppointmentInfoActivity) {
                                        ((AppointmentInfoActivity) activity1).toTeamRoom(roomID);
                                        return;
                                    }
                                }
                                // With no appointment screen open, the script room is started from
                                // the top activity.
                                IntentUtil.toScriptActivity(activity, roomID);
                            }
                        }
                    });
                }
            });
        }
    }


    /**
     * Compares the server version code with the installed one. If reading the installed code
     * throws, localVersion stays 0, so any positive server code, say 5, counts as newer.
     */
    private boolean isUpdateVersion(int appVersion) {
        int localVersion = 0;
        boolean hasNewVersion = false;
        try {
            localVersion = Util.getVersionCode(BaseApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (appVersion > localVersion) {
            hasNewVersion = true;
        }
        return hasNewVersion;
    }
}
