/*
 * Receives callbacks from the Tencent push SDK and logs only two of them: incoming text messages,
 * and notifications clicked in the notification bar. The SDK calls each override independently,
 * and no state is kept between calls. Every other result callback (shown, unregister, tags,
 * accounts, attributes, register) is accepted and does nothing.
 */
package com.beltato.xylive.tpush;

import android.content.Context;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class MxtXGPushBaseReceiver extends XGPushBaseReceiver {
    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        // Logs content, custom content and title joined without separators; a null field appears
        // as the text "null" in the line.
        com.beltato.download.util.Log.e("mxtReceiver", "getContent" + xgPushTextMessage.getContent() + "getCustomContent" + xgPushTextMessage.getCustomContent() + "getTitle" + xgPushTextMessage.getTitle());
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        // Returns early on a null context or result, so the action-type check below never reads
        // from a null result.
        if (context == null || xgPushClickedResult == null) {
            return;
        }
        // Only the clicked action is logged; any other action type falls through silently. The
        // whole result object is serialized to JSON so every field appears in the log.
        if (xgPushClickedResult.getActionType() == com.tencent.android.tpush.NotificationAction.clicked
                .getType()) {
            //通知在通知栏被点击
            String objectToString = JsonUtil.objectToString(xgPushClickedResult);
            String s = "通知被打开 :" + objectToString;
            com.beltato.download.util.Log.e("mxtReceiver", "广播接收到通知:" + s);
        }
    }

    /**
     * Accepted with no action, as are the remaining result callbacks below.
     */
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
    }

    @Override
    public void onUnregisterResult(Context context, int i) {
    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {
    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {
    }

    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {

    }

    @Override
    public void onQueryTagsResult(Context context, int i, String s, String s1) {

    }

    @Override
    public void onDeleteAttributeResult(Context context, int i, String s) {
    }

    @Override
    public void onDeleteAccountResult(Context context, int i, String s) {
    }

    @Override
    public void onSetAccountResult(Context context, int i, String s) {
    }

    @Override
    public void onSetAttributeResult(Context context, int i, String s) {
    }

}
