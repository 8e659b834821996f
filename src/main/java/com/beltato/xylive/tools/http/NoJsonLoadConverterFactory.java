/*
 * Retrofit converter factory for plain responses: it reads the whole body as a string and logs it.
 * It returns the string as is when String was asked for, and otherwise parses it with Gson into
 * the requested type.
 */
package com.beltato.xylive.tools.http;

import com.google.gson.Gson;
import com.beltato.xylive.tools.utils.CLog;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Converter;

/**
 * 不经 SignUtil 解码的明文接口：String 原样返回，其它类型按 JSON 解析
 */
public class NoJsonLoadConverterFactory extends Converter.Factory {

    public static NoJsonLoadConverterFactory create() {
        return new NoJsonLoadConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> fromResponseBody(final Type type, Annotation[] annotations) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // string() reads the whole body into memory and consumes it, so it is read only
                // once.
                String result = value.string();
                CLog.d("NoJsonLoadConverter", "result--" + result);
                if (type == String.class) {
                    return result;
                }
                // A new Gson for each response; text that does not match the type raises Gson's
                // parse exception to the caller.
                return new Gson().fromJson(result, type);
            }
        };
    }
}
