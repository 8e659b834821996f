/*
 * Keeps one chat-room membership alive for the current IMAccount. updateIMAccount compares room
 * ids; when the room changes it leaves the old room, stores the new account and starts an RxJava
 * loop that sends a join request at once and then every 5 seconds. TXResultCallBack ends that loop
 * on the first success for the still-current room and posts the first supplied Runnable to the
 * Handler. outIMRoom and onDestroy stop the loop, leave the room and drop pending posts.
 */
package com.beltato.xylive.function.starcircle.play.model;

import android.os.Handler;
import android.text.TextUtils;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.beltato.xylive.bean.IMAccount;
import com.beltato.xylive.presenter.inf.ResultCallBack;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.utils.CLog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class IMModel {
    private static final String TAG = IMModel.class.getSimpleName();
    /**
     * Subscription of the running join retry loop, or null when no loop is active.
     */
    private Subscription mTxEnterSbtion;
    /**
     * Account whose room is joined or being joined; null once the room is left.
     */
    private IMAccount imAccount;
    /**
     * Created with the looper of the thread that builds this model, so posted runnables run on
     * that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Only the account's room id is used to join.
     */
    private void enterIMRoom(IMAccount imAccount, final Runnable... runnables) {
        ennterTXRoom(imAccount.TXRoomID, runnables);
    }

    /**
     * Despite the name it only writes an error-level log line and shows nothing on screen.
     */
    private void toast(String s) {
        CLog.e(TAG,s);
    }

    /**
     * 退出腾讯IM房间
     */
    public void outIMRoom() {

        // The loop is stopped first so no new join request starts after the room is quit.
        if (mTxEnterSbtion != null) {
            mTxEnterSbtion.unsubscribe();
            mTxEnterSbtion = null;
        }
        if (imAccount == null) {
            return;
        }

        // Uses the stored room id, so the account is cleared only after this call.
        IMManager.getInstance().quitRoomTX(imAccount.TXRoomID);
        imAccount = null;
        toast("退出房间");
    }

    public void onDestroy() {

        outIMRoom();
        imAccount = null;
        // Discards a success Runnable that was posted but has not run yet.
        mHandler.removeCallbacksAndMessages(null);
        if (mTxEnterSbtion != null) {
            mTxEnterSbtion.unsubscribe();
            mTxEnterSbtion = null;
        }
    }

    /**
     * 更新IM帐号
     */
    public  synchronized void updateIMAccount(IMAccount imAccount1, Runnable... runnables) {

        // Example: current room "A", new room "A" returns false and nothing happens; new room "B"
        // leaves A, stores the new account and starts joining B.
        if (!isAccountChange(imAccount1)) {
            return;
        }
        outIMRoom();
        // A null account only leaves the current room and keeps imAccount null.
        if (imAccount1 != null) {
            imAccount = imAccount1;
            enterIMRoom(imAccount1,  runnables);
        }
    }

    public synchronized IMAccount getIMAccount() {
        return imAccount;
    }

    /**
     * 判断更改的IM是否有变化，若无变化不需再做出房间操作
     */
    private boolean isAccountChange(IMAccount imAccount1) {
        // A null account or one with an empty room id always counts as a change.
        if (imAccount1 == null || TextUtils.isEmpty(imAccount1.TXRoomID)) {
            return true;
        }
        IMAccount curIMAccount = getIMAccount();
        if (curIMAccount == null || TextUtils.isEmpty(curIMAccount.TXRoomID)) {
            return true;
        }
        return !TextUtils.equals(curIMAccount.TXRoomID,imAccount1.TXRoomID);
    }



    /**
     * 申请登录TX房间，每5秒重试直到成功
     */
    private void ennterTXRoom(final String imTXRoomId, final Runnable... runnables) {
        // Ensures only one retry loop runs at a time.
        if (mTxEnterSbtion != null) {
            mTxEnterSbtion.unsubscribe();
            mTxEnterSbtion = null;
        }
        // The first tick fires at 0 ms, then every 5000 ms; each tick sends a new request with a
        // fresh callback, so several requests may be pending before one answers.
        mTxEnterSbtion = Observable
                .interval(0, 5 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .observeOn(RxjavaHelp.getSubscribeOnSchedule())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        IMManager.getInstance().applyJoinRoomTx(imTXRoomId, new TXResultCallBack(imTXRoomId,runnables));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error only prints the stack trace, and the subscription ends with no
                        // further ticks.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Remembers the room id it was created for, so a late answer can be matched against the
     * current account.
     */
    public class TXResultCallBack implements ResultCallBack {
        private String TXRoomID;
        private Runnable[] runnableArray;

        public TXResultCallBack(String TXRoomID, Runnable... runnables) {
            this.TXRoomID=TXRoomID;
            runnableArray = runnables;
        }
        @Override
        public void success(Object... obj) {

            toast("加入TX房间成功"+TXRoomID);
            // A join answered for a room that is no longer the current one leaves the current loop alone.
            IMAccount curIMAccount = getIMAccount();
            if (curIMAccount == null || !TextUtils.equals(curIMAccount.TXRoomID, TXRoomID)) {
                return;
            }
            // Stops further join attempts once the current room is confirmed.
            if (mTxEnterSbtion != null) {
                mTxEnterSbtion.unsubscribe();
                mTxEnterSbtion = null;
            }

            // Only the first Runnable is posted; any later ones in the array are ignored.
            if (runnableArray != null && runnableArray.length > 0) {
                mHandler.post(runnableArray[0]);
            }
        }

        @Override
        public void failed(Object... obj) {
            toast("加入TX房间失败"+TXRoomID);
        }
    }
}
