/*
 * Reports whether a message id was filtered, and starts overdue-message cleanup that returns an
 * RxJava Subscription.
 */
package com.beltato.xylive.tools.im.inf;

import rx.Subscription;

public interface IMsgFilterModel {
    /**
     * 清理过期消息
     */
    Subscription clearOverdueMsgTask();

    boolean isMsgFilterEd(String msgId);
}
