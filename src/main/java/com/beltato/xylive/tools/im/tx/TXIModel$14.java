/*
 * Room-exit callback that only logs its result under the TXIModel tag: the code and message on
 * failure, or a fixed line on success.
 */
package com.beltato.xylive.tools.im.tx;

import com.beltato.xylive.tools.utils.CLog;
import com.tencent.imsdk.TIMCallBack;

class TXIModel$14 implements TIMCallBack {
    final TXIModel this$0;

    TXIModel$14(TXIModel model) {
        this$0 = model;
    }

    @Override
    public void onError(int i, String s) {
        CLog.e("TXIModel", "退出房间错误  code: " + i + " errmsg: " + s);
    }

    @Override
    public void onSuccess() {
        CLog.e("TXIModel", "退出房间成功 ");
    }
}
