/*
 * Forwards a successful string to the enclosing object's val$callBack.success. onError is empty,
 * so failures never reach that callback.
 */
package com.beltato.xylive.tools.im.tx;

import com.tencent.imsdk.TIMValueCallBack;

class TXIModel$8$1 implements TIMValueCallBack<String> {
    final TXIModel$8 this$1;

    TXIModel$8$1(TXIModel$8 outer) {
        this$1 = outer;
    }

    @Override
    public void onSuccess(String s) {
        this$1.val$callBack.success(s);
    }

    @Override
    public void onError(int i, String s) {
    }
}
