/*
 * Shows CP-success messages one dialog at a time. addNode enqueues a message and tries to show it,
 * and each dialog's finish callback frees the slot and, after a short delay, shows the next one.
 * isRunning keeps a second addNode from opening a dialog while one is up, and onDestory stops the
 * chain.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.dialog;

import android.content.Context;
import android.os.Handler;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;

/**
 * CP队列
 */
public class PlayCpSuccessDialogQueueHelp {

    private PlayCpSuccessQueueModel queueModel; //队列对象
    private boolean isRunning = false;

    private boolean isClose = false;
    private Context context;
    public PlayCpSuccessDialogQueueHelp(Context context) {
        this.queueModel = new PlayCpSuccessQueueModel();
        this.context = context;
    }

    public void addNode(MsgBaseInfo msgBaseInfo) {
        if (queueModel != null) {
            queueModel.addNode(msgBaseInfo);
            showDialog(context);
        }
    }

    private void showDialog(final Context context) {
        // After onDestory, queueModel is null, so any pending delayed call does nothing.
        if (queueModel != null && !isRunning) {
            isRunning = true;
            MsgBaseInfo node = queueModel.getNextNode();
            // Empty queue: isRunning is reset so the next addNode can start the chain again.
            if (node == null) {
                isRunning = false;
                return;
            }
            PlayCpSuccessDialog.showDialog(context, PlayKillFragmentPresenter.getInstance().getLiveModel(), node, new PlayCpSuccessDialog.PlayCpSuccessListener() {
                @Override
                public void finish() {
                    isRunning = false;
                    if (isClose) {
                        return;
                    }
                    //等一会再显示
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (context != null) {
                                showDialog(context);
                            }
                        }
                    }, 50);
                }
            });
        }
    }

    public void onDestory() {
        isClose = true;
        if (queueModel != null) {
            queueModel.clear();
            queueModel = null;
        }
        context = null;
    }
}
