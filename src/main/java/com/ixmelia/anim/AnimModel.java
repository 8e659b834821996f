/*
 * Wraps a QueueHelp as a queue of AnimBean items that are added, taken one at a time (null when
 * empty) or cleared.
 */
package com.ixmelia.anim;

/**
 * 队列Model层
 */
public class AnimModel {

    private QueueHelp queueHelp;

    public AnimModel() {
        queueHelp = new QueueHelp();
    }

    public void addNode(AnimBean animBean) {

        queueHelp.putMessage(animBean);
    }

    public AnimBean getNextNode() {
        if (queueHelp.isEmpty()) {
            return null;
        }
        return (AnimBean) queueHelp.getMessage();
    }

    public void clear() {
        if(queueHelp!=null){
            queueHelp.clear();
        }
    }

}
