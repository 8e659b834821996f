/*
 * Turns a WeChat SDK response into a bundle and delivers it to the app under test through the
 * SDK's message channel, then lets the phone process it.
 */
package com.beltato.xylive;

import android.content.ContextWrapper;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;

/** The WeChat app: it hands its answer to the app's WXEntryActivity through the WeChat SDK's channel. */
public final class WeChat {

    public static void answers(Phone phone, BaseResp resp) throws Exception {
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        // The wrapper reports the WeChat package name, so the message is sent as if it came from
        // WeChat.
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Settling lets the app handle the answer before the caller checks the screen.
        phone.settle();
    }
}
