// Stand-in for the NetEase NIM SDK (com.netease.nimlib): NIMClient and its services, relaying in process.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;






import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Logins, chat rooms and messages are kept in memory. Each account logged in keeps the observers
 * registered while it is the current login; a message sent by the current account reaches the
 * receive observers of its P2P peer or of the other room members. Results come on the main looper.
 */
public class NIMClient {
    static final int CODE_UNLOGIN = 1000;
    static final int CODE_NOT_IN_ROOM = 13002;
    static final int CODE_NOT_FOUND = 404;

    /** The observers one login holds, per kind. */
    private static class Observers {
        final Map<String, List<Observer<?>>> byKind = new HashMap<>();

        List<Observer<?>> of(String kind) {
            List<Observer<?>> list = byKind.get(kind);
            if (list == null) {
                list = new ArrayList<>();
                byKind.put(kind, list);
            }
            return list;
        }
    }

    private static final String P2P = "p2p", ROOM = "room", STATUS = "status", ROOM_STATUS = "roomStatus", ONLINE = "online";

    private static boolean initialized;
    private static String account;
    private static final Observers registered = new Observers();
    private static final Map<String, Observers> sessions = new HashMap<>();
    private static final Map<String, Set<String>> rooms = new HashMap<>();
    private static final Map<String, IMMessage> messages = new HashMap<>();

    public static synchronized void init(Context context, LoginInfo info, SDKOptions options) {
        initialized = true;
        if (info != null) {
            login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) return (T) AUTH;
        if (clazz == AuthServiceObserver.class) return (T) AUTH_OBSERVER;
        if (clazz == MsgService.class) return (T) MSG;
        if (clazz == MsgServiceObserve.class) return (T) MSG_OBSERVER;
        if (clazz == ChatRoomService.class) return (T) ROOM_SERVICE;
        if (clazz == ChatRoomServiceObserver.class) return (T) ROOM_OBSERVER;
        throw new IllegalArgumentException("no service " + clazz);
    }

    static synchronized String account() {
        return account;
    }

    private static synchronized boolean login(LoginInfo info) {
        // Any non-empty account and token log in here, and no credentials are checked, unlike the
        // SDK, which has its server verify the token.
        if (!initialized || info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return false;
        }
        account = info.getAccount();
        Observers session = new Observers();
        for (Map.Entry<String, List<Observer<?>>> kind : registered.byKind.entrySet()) {
            session.of(kind.getKey()).addAll(kind.getValue());
        }
        sessions.put(account, session);
        deliver(account, ONLINE, StatusCode.LOGINED);
        return true;
    }

    private static synchronized void observe(String kind, Observer<?> observer, boolean register) {
        List<Observer<?>> current = account != null ? sessions.get(account).of(kind) : null;
        if (register) {
            registered.of(kind).add(observer);
            if (current != null) current.add(observer);
        } else {
            registered.of(kind).remove(observer);
            if (current != null) current.remove(observer);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(String to, String kind, final Object event) {
        Observers session = sessions.get(to);
        if (session == null) {
            return;
        }
        for (final Observer observer : new ArrayList<>(session.of(kind))) {
            post(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(event);
                }
            });
        }
    }

    private static synchronized Future<Void> send(IMMessage message) {
        NimMessage sent = (NimMessage) message;
        sent.fromAccount = account;
        if (account == null) {
            sent.setStatus(MsgStatusEnum.fail);
            return new Future<>(CODE_UNLOGIN, null);
        }
        List<String> receivers = new ArrayList<>();
        if (sent.getSessionType() == SessionTypeEnum.ChatRoom) {
            Set<String> members = rooms.get(sent.getSessionId());
            if (members == null || !members.contains(account)) {
                sent.setStatus(MsgStatusEnum.fail);
                deliver(account, ROOM_STATUS, sent);
                return new Future<>(CODE_NOT_IN_ROOM, null);
            }
            receivers.addAll(members);
            receivers.remove(account);
        } else {
            receivers.add(sent.getSessionId());
        }
        sent.setStatus(MsgStatusEnum.success);
        messages.put(sent.getUuid(), sent);
        String kind = sent.getSessionType() == SessionTypeEnum.ChatRoom ? ROOM : P2P;
        for (String receiver : receivers) {
            NimMessage copy = sent.receivedCopy();
            deliver(receiver, kind, Collections.singletonList(copy));
        }
        deliver(account, kind == ROOM ? ROOM_STATUS : STATUS, sent);
        return new Future<>(0, null);
    }

    private static final AuthService AUTH = new AuthService() {
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            return NIMClient.login(info) ? new Future<>(0, info) : new Future<LoginInfo>(CODE_UNLOGIN, null);
        }

        @Override
        public void logout() {
            synchronized (NIMClient.class) {
                if (account == null) return;
                deliver(account, ONLINE, StatusCode.UNLOGIN);
                sessions.remove(account);
                for (Set<String> members : rooms.values()) {
                    members.remove(account);
                }
                account = null;
            }
        }
    };

    private static final AuthServiceObserver AUTH_OBSERVER = new AuthServiceObserver() {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(ONLINE, observer, register);
        }
    };

    private static final MsgService MSG = new MsgService() {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            // The resend flag is ignored, and the message is relayed in process at once, whereas
            // the SDK uses the flag to mark a repeat send of an earlier message.
            return send(message);
        }

        @Override
        public InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
            // No file is fetched: the attachment counts as transferred only if its local path
            // already exists, and otherwise the call fails with 404, whereas the SDK downloads the
            // file from its server.
            boolean present = message.getAttachment() instanceof FileAttachment
                    && ((FileAttachment) message.getAttachment()).getPath() != null
                    && new File(((FileAttachment) message.getAttachment()).getPath()).exists();
            message.setAttachStatus(present ? AttachStatusEnum.transferred : AttachStatusEnum.fail);
            return new Future<>(present ? 0 : CODE_NOT_FOUND, null);
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            // Only messages sent through this class and not yet revoked are found, unlike the SDK,
            // which looks them up in its stored message history.
            List<IMMessage> found = new ArrayList<>();
            synchronized (NIMClient.class) {
                for (String uuid : uuids) {
                    if (messages.containsKey(uuid)) found.add(messages.get(uuid));
                }
            }
            return found;
        }

        @Override
        public InvocationFuture<Void> revokeMessage(IMMessage message) {
            synchronized (NIMClient.class) {
                return new Future<>(messages.remove(message.getUuid()) != null ? 0 : CODE_NOT_FOUND, null);
            }
        }
    };

    private static final MsgServiceObserve MSG_OBSERVER = new MsgServiceObserve() {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(P2P, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            observe(STATUS, observer, register);
        }

        /** Files stay local in process, so no transfer progress is ever reported. */
        @Override
        public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        }
    };

    private static final ChatRoomService ROOM_SERVICE = new ChatRoomService() {
        @Override
        public InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
            synchronized (NIMClient.class) {
                if (account == null) {
                    return new Future<>(CODE_UNLOGIN, null);
                }
                Set<String> members = rooms.get(data.getRoomId());
                if (members == null) {
                    members = new LinkedHashSet<>();
                    rooms.put(data.getRoomId(), members);
                }
                members.add(account);
                return new Future<>(0, new EnterChatRoomResultData(data.getRoomId()));
            }
        }

        @Override
        public void exitChatRoom(String roomId) {
            synchronized (NIMClient.class) {
                Set<String> members = rooms.get(roomId);
                if (members != null) members.remove(account);
            }
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            return send(message);
        }
    };

    private static final ChatRoomServiceObserver ROOM_OBSERVER = new ChatRoomServiceObserver() {
        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            observe(ROOM, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register) {
            observe(ROOM_STATUS, observer, register);
        }

        /** Files stay local in process, so no transfer progress is ever reported. */
        @Override
        public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        }
    };

    /** An outcome already known (code 0 = success), handed to the callback on the main looper. */
    private static class Future<T> implements InvocationFuture<T> {
        private final int code;
        private final T result;

        Future(int code, T result) {
            this.code = code;
            this.result = result;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) return;
            post(new Runnable() {
                @Override
                public void run() {
                    // onException is never called in this stub, though the SDK reports exceptions
                    // thrown during a request through it.
                    if (code == 0) callback.onSuccess(result);
                    else callback.onFailed(code);
                }
            });
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
