/*
 * Retrofit converter factory for callback-wrapped JSON. It cuts the text from the first '{' to the
 * last '}' and parses that with Gson into the requested type.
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
 * QQ 开放平台返回 JSONP：callback( {...} ); 取出括号内的 JSON 再解析
 */
public class QQLoadConverterFactory extends Converter.Factory {

    public static QQLoadConverterFactory create() {
        return new QQLoadConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> fromResponseBody(final Type type, Annotation[] annotations) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                String result = value.string();
                CLog.d("QQLoadConverter", "result--" + result);
                // E.g. cb( {"a":1} ); gives start 4 and end 10, so the substring is {"a":1}.
                int start = result.indexOf('{');
                int end = result.lastIndexOf('}');
                // With no braces, or with '}' before '{', the text is parsed unchanged.
                if (start >= 0 && end > start) {
                    result = result.substring(start, end + 1);
                }
                return new Gson().fromJson(result, type);
            }
        };
    }
}
