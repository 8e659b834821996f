/*
 * Holds untyped messages in an unbounded ConcurrentLinkedQueue in first-in, first-out order.
 * getMessage returns null when the queue is empty.
 */
package com.ixmelia.anim;

import java.util.concurrent.ConcurrentLinkedQueue;

public class QueueHelp {
    private ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    public void putMessage(Object msg) {
        try {
            // ConcurrentLinkedQueue rejects null with a NullPointerException, which is caught and
            // printed here, so a null message is dropped.
            this.queue.offer(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Object getMessage() {
        Object msg = null;
        try {
            // poll also returns null on an empty queue, so a race between these two calls still
            // yields null.
            if (this.queue.isEmpty()) {
                return null;
            }
            msg = this.queue.poll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public int size() {
        return this.queue.size();
    }

    public void clear() {
        this.queue.clear();
    }
}
