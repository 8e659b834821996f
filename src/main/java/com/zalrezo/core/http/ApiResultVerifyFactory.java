/*
 * Holds a reusable RxJava 1 Func1 that passes a BaseResultWrapper through unchanged when it and
 * its Code are non-null, and otherwise throws ApiExection(-1001).
 */
package com.zalrezo.core.http;

import com.zalrezo.core.http.bean.BaseResultWrapper;

import rx.functions.Func1;

public class ApiResultVerifyFactory {


    /**
     * 结果验证
     */
    public static class ApiResultVerify implements Func1<BaseResultWrapper, BaseResultWrapper> {

        @Override
        public BaseResultWrapper call(BaseResultWrapper mBaseResultWrapper) {
            // Any Code value passes here, including non-zero ones.
            if (mBaseResultWrapper != null && mBaseResultWrapper.Code != null) {
                return mBaseResultWrapper;
            } else {
                throw new ApiExection(-1001);
            }
        }
    }

}
