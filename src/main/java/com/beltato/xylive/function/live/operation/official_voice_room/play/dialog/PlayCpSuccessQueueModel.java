/*
 * Thin wrapper that stores CP-success messages in a QueueHelp and hands them back as MsgBaseInfo.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.dialog;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.ixmelia.anim.QueueHelp;

/**
 * 队列
 */
public class PlayCpSuccessQueueModel {
    private QueueHelp queueHelp = new QueueHelp();

    public PlayCpSuccessQueueModel() {
    }

    public void addNode(MsgBaseInfo noticeInfo){
        queueHelp.putMessage(noticeInfo);
    }


    public MsgBaseInfo getNextNode() {
        // Returns null on an empty queue, which the queue helper treats as the end of the chain.
        if(queueHelp.isEmpty()){
            return null;
        }
        MsgBaseInfo qunQueueInfo = (MsgBaseInfo) queueHelp.getMessage();

        return  qunQueueInfo;
    }

    public void clear() {
        if (this.queueHelp != null) {
            queueHelp.clear();
        }
    }
}
