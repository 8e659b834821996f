// Stand-in for the NetEase NIM SDK public API (com.netease.nimlib.sdk): the served 3.2.0 build needs native code and a server.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft(-1), sending(0), success(1), fail(2), read(3), unread(4);

    private final int value;

    MsgStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The status with this value; unknown values count as sending. */
    public static MsgStatusEnum statusOfValue(int value) {
        for (MsgStatusEnum status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return sending;
    }
}
