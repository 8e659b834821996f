package com.zalrezo.core.http;

/**
 * 结果异常（返回体或 Code 为空 -1001 等），在 rx 链中抛出后到达 onError
 */
public class ApiExection extends RuntimeException implements IExection {

    public int code;

    /**
     * Unchecked, so it can be thrown inside rx operators; the message reads like "code:-1001".
     */
    public ApiExection(int code) {
        super("code:" + code);
        this.code = code;
    }
}
