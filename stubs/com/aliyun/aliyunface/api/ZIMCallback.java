// Stand-in for the Aliyun face check SDK (com.aliyun.aliyunface): a device check; it answers failed unless a test sets the answer.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
