/*
 * Reports a sent chat message to the server through `HttpUtil.SaveChatContent` with its room and
 * the targeted users. The result is discarded.
 */
package com.beltato.xylive.function.live.operation.chat.help;

import com.beltato.xylive.tools.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 发出一条聊天后把内容报给服务端 (SkApp/SaveChatContent): 房间号, 房间类型, 以及被@/私聊的用户
 */
public class IMRemindModel {
    private String content;
    private long roomId;
    private int roomType;
    private List<Long> userIds;

    public IMRemindModel(String content, long roomId, int roomType, List<Long> userIds) {
        this.content = content;
        this.roomId = roomId;
        this.roomType = roomType;
        this.userIds = userIds;
    }

    public IMRemindModel(String content, long roomId, int roomType, long userId) {
        // Wraps the single user ID in a new list, so `userIds` is non-empty.
        this(content, roomId, roomType, new ArrayList<Long>());
        userIds.add(userId);
    }

    public void remind() {
        try {
            // True only for a non-empty list. A null or empty list sends false and passes the list
            // through unchanged.
            boolean isSpecify = userIds != null && !userIds.isEmpty();
            // The empty subscriber starts the request and drops both result and error. Only
            // exceptions thrown while building the call reach the catch.
            HttpUtil.SaveChatContent(content, roomId, roomType, isSpecify, userIds).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Object o) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
