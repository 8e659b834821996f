// Stand-in for the Aliyun face check SDK (com.aliyun.aliyunface): a device check; it answers failed unless a test sets the answer.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    /** 1000 means the face check passed. */
    public int code;
    public String reason;
}
