/*
 * Sends a follow operation for one target user. When the request emits a response, it refreshes
 * the cached follow and friend data and posts an EventBus event carrying the target ID and Op.
 * Request errors produce no refresh and no event, and init is empty.
 */
package com.beltato.xylive.mxt.function.model;

import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.tools.http.HttpUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MyFocusModel {

    public void init() {
    }

    public void focusAction(final long TargetUserID, final int Op) {
        try {
            // The try covers only building and subscribing; errors raised later arrive in onError,
            // which ignores them.
            HttpUtil.toFocus(TargetUserID, Op)
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Object obj) {
                            ContactLiveData.get().updateFoucsAndFriend();
                            EventBus.getDefault().post(new Event.refreshMyFocusState(TargetUserID, Op));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
