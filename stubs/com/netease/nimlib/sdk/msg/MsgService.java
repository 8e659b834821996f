// Stand-in for the NetEase NIM SDK public API (com.netease.nimlib.sdk): the served 3.2.0 build needs native code and a server.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MsgService {
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    InvocationFuture<Void> revokeMessage(IMMessage message);
}
