package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 带 UserID 与 AccessToken 的请求，即 BaseUserInfoRequestInfo
 */
public class BaseUserIDAndATReqInfo extends BaseUserInfoRequestInfo {

    public BaseUserIDAndATReqInfo() {
    }

    /**
     * Reads nothing of its own. The parcel layout is the superclass's.
     */
    protected BaseUserIDAndATReqInfo(Parcel in) {
        super(in);
    }
}
