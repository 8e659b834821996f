/*
 * Lets an IMsgHandler be bound to and unbound from the implementer.
 */
package com.beltato.xylive.tools.im.inf;

public interface IMsgBHandler {

    void binderIMsgHandler(IMsgHandler iMsgHandler);

    void unBinderIMsgHandler(IMsgHandler iMsgHandler);
}
