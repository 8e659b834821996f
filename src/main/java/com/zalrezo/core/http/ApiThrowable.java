/*
 * Checked error carrying the server Code; its message is errorMsg and may be null.
 */
package com.zalrezo.core.http;

/**
 * 接口返回非 0 的 Code 时发出的错误，带着 Code 和（可选的）Msg
 */
public class ApiThrowable extends Throwable implements IExection {

    public int code;

    public String errorMsg;

    /**
     * Leaves both errorMsg and the message null.
     */
    public ApiThrowable(int code) {
        this(code, null);
    }

    public ApiThrowable(int code, String errorMsg) {
        super(errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }
}
