/*
 * Callbacks an authentication fragment calls on its host screen to report an upload result, go
 * back or on to the next step, read the auth state and close the flow.
 */
package com.beltato.xylive.function.authentication.inf;

import com.beltato.xylive.bean.respone.RealNameAuthResultInfo;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public interface IAuthActivity {
    void onUploadResult(RealNameAuthResultInfo authResultInfo);

    void back();

    boolean nextToLive(RealNameAuthResultInfo authResultInfo, boolean nextToCert);

    void myFinish();

    int getAuthState();

    void showCertFragment();

    boolean isAnchorAuth();

    RxAppCompatActivity getCurActivity();
}
