// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): the served build is native and does not load here.
// It keeps logins, groups and conversations in memory and relays messages within the process: each user logged
// in keeps the message listeners registered while it is the current login, and a message sent by the current
// user reaches the listeners of the other members of the group (or of the C2C peer). Callbacks and deliveries
// run on the main looper, as the real SDK's do. C2C messages to a user who is not logged in are kept and delivered
// at that user's next login, as the real service delivers offline messages; forceOffline is the service side
// ending a session (the same account logged in on another device).
package com.tencent.imsdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final TIMManager instance = new TIMManager();

    private boolean initialized;
    private TIMUserConfig userConfig;
    private String loginUser;
    /** Listeners registered now; they belong to the current login. */
    private final List<TIMMessageListener> listeners = new ArrayList<>();
    private final Map<String, List<TIMMessageListener>> userListeners = new HashMap<>();
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final Map<String, List<TIMMessage>> offline = new HashMap<>();

    public static TIMManager getInstance() {
        return instance;
    }

    public synchronized boolean init(Context context, TIMSdkConfig config) {
        initialized = context != null && config != null;
        return initialized;
    }

    public synchronized void setUserConfig(TIMUserConfig config) {
        this.userConfig = config;
    }

    public synchronized void login(String identifier, String userSig, TIMCallBack callBack) {
        if (!initialized) {
            postError(callBack, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            postError(callBack, ERR_INVALID_PARAMETERS, "invalid identifier or userSig");
            return;
        }
        loginUser = identifier;
        userListeners.put(identifier, new ArrayList<>(listeners));
        postSuccess(callBack);
        List<TIMMessage> kept = offline.remove(identifier);
        if (kept != null) {
            deliver(userListeners.get(identifier), kept);
        }
    }

    /** The service's own send (its REST API): a C2C message from an account of the service to a user. */
    public synchronized void sendFromService(String from, String to, TIMMessage msg) {
        msg.sentBy(from, new TIMConversation(TIMConversationType.C2C, to));
        relay(to, new TIMMessage(msg, new TIMConversation(TIMConversationType.C2C, from)));
    }

    /** The service's own send to a group (its REST API): it reaches every member of the group. */
    public synchronized void sendToGroupFromService(String from, String groupId, TIMMessage msg) {
        TIMConversation group = new TIMConversation(TIMConversationType.Group, groupId);
        msg.sentBy(from, group);
        Set<String> members = groupMembers.get(groupId);
        for (String member : members == null ? Collections.<String>emptySet() : members) {
            relay(member, new TIMMessage(msg, group));
        }
    }

    /** The service ends this user's session, as when the account logs in on another device. */
    public synchronized void forceOffline(String identifier) {
        if (identifier == null || !identifier.equals(loginUser)) {
            return;
        }
        userListeners.remove(loginUser);
        loginUser = null;
        final TIMUserStatusListener listener = userConfig == null ? null : userConfig.userStatusListener;
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onForceOffline();
                }
            });
        }
    }

    public synchronized void logout(TIMCallBack callBack) {
        if (loginUser == null) {
            postError(callBack, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        userListeners.remove(loginUser);
        for (Set<String> members : groupMembers.values()) {
            members.remove(loginUser);
        }
        loginUser = null;
        postSuccess(callBack);
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
        if (loginUser != null) {
            userListeners.get(loginUser).add(listener);
        }
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
        if (loginUser != null) {
            userListeners.get(loginUser).remove(listener);
        }
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    synchronized void joinGroup(String groupId, TIMCallBack callBack) {
        if (loginUser == null) {
            postError(callBack, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Set<String> members = groupMembers.get(groupId);
        if (members == null) {
            members = new LinkedHashSet<>();
            groupMembers.put(groupId, members);
        }
        members.add(loginUser);
        postSuccess(callBack);
    }

    synchronized void quitGroup(String groupId, TIMCallBack callBack) {
        if (loginUser == null) {
            postError(callBack, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Set<String> members = groupMembers.get(groupId);
        if (members == null || !members.remove(loginUser)) {
            postError(callBack, ERR_NOT_GROUP_MEMBER, "not a group member");
            return;
        }
        postSuccess(callBack);
    }

    synchronized void send(TIMConversation conversation, final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        if (loginUser == null) {
            postError(callBack, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (msg == null || msg.getElementCount() == 0 || TextUtils.isEmpty(conversation.getPeer())) {
            postError(callBack, ERR_INVALID_PARAMETERS, "invalid message or peer");
            return;
        }
        String sender = loginUser;
        Map<String, TIMConversation> receivers = new HashMap<>();
        if (conversation.getType() == TIMConversationType.Group) {
            Set<String> members = groupMembers.get(conversation.getPeer());
            if (members == null || !members.contains(sender)) {
                postError(callBack, ERR_NOT_GROUP_MEMBER, "not a group member");
                return;
            }
            for (String member : members) {
                receivers.put(member, conversation);
            }
        } else {
            receivers.put(conversation.getPeer(), new TIMConversation(TIMConversationType.C2C, sender));
        }
        receivers.remove(sender);
        msg.sentBy(sender, conversation);
        for (Map.Entry<String, TIMConversation> receiver : receivers.entrySet()) {
            relay(receiver.getKey(), new TIMMessage(msg, receiver.getValue()));
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(msg);
            }
        });
    }

    /** Delivers to the user's listeners, or keeps a C2C message for the user's next login. */
    private void relay(String user, TIMMessage received) {
        List<TIMMessageListener> targets = userListeners.get(user);
        if (targets != null) {
            deliver(targets, Collections.singletonList(received));
        } else if (received.getConversation().getType() == TIMConversationType.C2C) {
            if (!offline.containsKey(user)) {
                offline.put(user, new ArrayList<TIMMessage>());
            }
            offline.get(user).add(received);
        }
    }

    private static void deliver(List<TIMMessageListener> targets, final List<TIMMessage> received) {
        for (final TIMMessageListener listener : new ArrayList<>(targets)) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onNewMessages(new ArrayList<>(received));
                }
            });
        }
    }

    static String fileUrl(String path) {
        return Uri.fromFile(new File(path)).toString();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void postSuccess(final TIMCallBack callBack) {
        if (callBack != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess();
                }
            });
        }
    }

    static void postError(final TIMCallBack callBack, final int code, final String desc) {
        if (callBack != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(code, desc);
                }
            });
        }
    }

    static void postError(final TIMValueCallBack<?> callBack, final int code, final String desc) {
        if (callBack != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(code, desc);
                }
            });
        }
    }
}
